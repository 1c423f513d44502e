/*
 * Draws a grey full ring and, over it, a dark arc that runs clockwise from the top with a sweep
 * that follows progress.
 */
package com.Valmetor.LMTram.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形上传进度条（0-100）
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The width is in pixels and is not scaled by density.
        paint.setStrokeWidth(6);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the stroke, which is drawn centred on the oval's
        // outline, inside the view.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1B, 0x21, 0x23));
        // -90 degrees is the top, and each percent adds 3.6 degrees, so a progress of 25 sweeps a
        // quarter turn.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
