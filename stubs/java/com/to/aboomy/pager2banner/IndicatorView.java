// Stand-in for the pager2banner library (com.to.aboomy.pager2banner), which is not served:
// written from the app's calls, with only what they need.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page, the current page's dot in the selector colour.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float radius;
    private float spacing;
    private int indicatorColor = 0x88FFFFFF;
    private int selectorColor = Color.WHITE;
    private int count;
    private int selected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    /**
     * The colour of the current page's dot.
     */
    public void setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
    }

    /**
     * The colour of the other dots.
     */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * The gap between two dots, in dp.
     */
    public void setIndicatorSpacing(float dp) {
        spacing = dp * density;
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        selected = Math.min(selected, Math.max(0, count - 1));
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + radius + i * (2 * radius + spacing);
            paint.setColor(i == selected ? selectorColor : indicatorColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
