/*
 * Draws a vertical wheel of strings and tracks which one is centred. Touch moves feed moveBy,
 * which adds to offsetY and shifts curIndex each time the offset passes half a row. On release,
 * either a Scroller fling or snap() takes over; scrollTask drives both frame by frame by calling
 * moveBy with the scroller's change, then ends in snap() to bring offsetY back to zero. onDraw
 * reads curIndex and offsetY to place, scale and fade the rows around the centre. setDataList
 * resets this state.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.Valmetor.LMTram.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts that scrolls vertically and stops with one text in the middle, the picked one.
 * Attributes: epvTextSize, epvTextColor, epvTextPadding (the gap between texts), epvTextMaxScale
 * (the middle text's scale), epvTextMinAlpha (the outer texts' alpha), epvMaxShowNum (the texts in
 * view) and epvRecycleMode (the wheel wraps around).
 */
public class EasyPickerView extends View {
    private final float textSize;
    private final int textColor;
    private final int textPadding;
    private final float textMaxScale;
    private final float textMinAlpha;
    private final int maxShowNum;
    /**
     * Not final because setRecycleMode can change it at run time; moveBy and onDraw read it on
     * every call.
     */
    private boolean recycleMode;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;

    private final List<String> dataList = new ArrayList<>();
    /**
     * Index into dataList of the centred text. moveBy's modulo steps keep it within 0 to size - 1.
     */
    private int curIndex;
    /**
     * How far the middle text sits below the centre, in pixels, while the wheel moves.
     */
    private float offsetY;
    /**
     * Y of the previous touch event, so each move passes only the distance since the last one.
     */
    private float lastY;
    /**
     * The scroller's Y at the previous frame. It is reset to 0 before each fling or snap, because
     * both start the scroller at Y 0, so scrollTask hands moveBy only the change per frame.
     */
    private int lastScrollerY;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyPickerView);
        // Defaults are in dp times density: 16 dp at density 3 gives 48 px.
        textSize = a.getDimension(R.styleable.EasyPickerView_epvTextSize, 16 * density);
        textColor = a.getColor(R.styleable.EasyPickerView_epvTextColor, Color.BLACK);
        textPadding = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextPadding, (int) (14 * density));
        textMaxScale = a.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 1.3f);
        textMinAlpha = a.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        maxShowNum = a.getInt(R.styleable.EasyPickerView_epvMaxShowNum, 5);
        recycleMode = a.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, false);
        a.recycle();
        // Centre alignment makes the x given to drawText the middle of each text; onDraw sets that
        // x to the content's horizontal centre.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Releases slower than the minimum become snaps, and faster ones are capped at the maximum
        // in onTouchEvent.
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the wheel. Selection
     * returns to the first text and any running fling stops. requestLayout lets onMeasure size the
     * view for the new texts.
     */
    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        curIndex = 0;
        offsetY = 0;
        scroller.forceFinished(true);
        requestLayout();
        invalidate();
    }

    /**
     * Leaves curIndex and offsetY as they are; the new mode applies from the next draw or move.
     */
    public void setRecycleMode(boolean recycleMode) {
        this.recycleMode = recycleMode;
        invalidate();
    }

    /**
     * The index of the text in the middle, -1 when there is none.
     */
    public int getCurIndex() {
        return dataList.isEmpty() ? -1 : curIndex;
    }

    /**
     * Row height uses the text at its largest scale so the centred text fits its row: ascent to
     * descent rounded up, plus the padding. A 52.3 px font span with 42 px padding gives 53 + 42 =
     * 95. This call also changes the paint's text size, so onDraw sets the size again for every
     * row.
     */
    private int getItemHeight() {
        paint.setTextSize(textSize * textMaxScale);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent) + textPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is maxShowNum rows plus vertical padding: 5 rows of 95 px with no
        // padding give 475. The width is the widest text at the largest scale. resolveSize lets an
        // exact or at-most size from the parent win.
        int height = getItemHeight() * maxShowNum + getPaddingTop() + getPaddingBottom();
        float textWidth = 0;
        paint.setTextSize(textSize * textMaxScale);
        for (String text : dataList) {
            textWidth = Math.max(textWidth, paint.measureText(text));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // One extra row is drawn past each edge, so a row sliding in is already visible. With 5
        // texts shown, half is 3 and i runs from -3 to 3, giving seven rows.
        int half = maxShowNum / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = curIndex + i;
            if (recycleMode) {
                // The double modulo wraps negative indexes. With 10 texts and index -2: -2 % 10 is
                // -2, plus 10 is 8, and 8 % 10 is 8, the second-to-last text.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // fraction is 1 at the centre and falls linearly to 0 at half rows away. With half 3,
            // rows of 95 px and y 95 px from the centre, it is 1 - 95/285 ≈ 0.67.
            float fraction = Math.max(0f, 1f - Math.abs(y - centerY) / (half * itemHeight));
            // Size and alpha follow fraction. At 0.67, a maximum scale of 1.3 gives 1 + 0.3 × 0.67
            // ≈ 1.2 times the size, and a minimum alpha of 0.4 gives (0.4 + 0.6 × 0.67) × 255 ≈
            // 204.
            paint.setTextSize(textSize * (1 + (textMaxScale - 1) * fraction));
            // setColor also sets the alpha to the colour's own, so it must come before setAlpha on
            // each row.
            paint.setColor(textColor);
            paint.setAlpha((int) (255 * (textMinAlpha + (1 - textMinAlpha) * fraction)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting half of ascent plus descent shifts the baseline so the text's vertical
            // middle lands on y.
            canvas.drawText(dataList.get(index), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no texts the view ignores touches; moveBy's modulo by the list size needs at least
        // one text.
        if (dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event from down to up goes into the tracker, so the release velocity covers the
        // whole gesture.
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or snap in progress and drops the pending frame, so
                // the finger takes over at the current offset.
                scroller.forceFinished(true);
                removeCallbacks(scrollTask);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at the system maximum. The tracker is
                // released right after, so the next down obtains a new one.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                // The fling starts at 0 with very wide bounds, so only friction ends it;
                // scrollTask turns its positions into moveBy steps. Slower releases, including a
                // plain tap, just snap.
                if (Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postOnAnimation(scrollTask);
                } else {
                    snap();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the following move and up events coming to this
        // view.
        return true;
    }

    /**
     * Moves the wheel down by dy pixels (up when negative); a text that passes the centre by half
     * a row becomes the middle one. Without recycle mode the wheel stops at its first and last text.
     */
    private void moveBy(float dy) {
        int itemHeight = getItemHeight();
        offsetY += dy;
        // A loop rather than an if, because one large step such as a fast fling frame can cross
        // several rows. With rows of 95 px and offsetY 200, two passes move curIndex back by two
        // and leave offsetY at 10.
        while (offsetY > itemHeight / 2f) {
            if (!recycleMode && curIndex == 0) {
                break;
            }
            // Adding the size before the modulo keeps the result non-negative when curIndex is 0
            // in recycle mode.
            curIndex = (curIndex - 1 + dataList.size()) % dataList.size();
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2f) {
            if (!recycleMode && curIndex == dataList.size() - 1) {
                break;
            }
            curIndex = (curIndex + 1) % dataList.size();
            offsetY += itemHeight;
        }
        if (!recycleMode) {
            // At an end without recycle mode, any offset past the edge is dropped, so the wheel
            // cannot be dragged beyond its first or last text. An offset pointing back toward the
            // middle is kept.
            if (curIndex == 0 && offsetY > 0 || curIndex == dataList.size() - 1 && offsetY < 0) {
                offsetY = 0;
            }
        }
        invalidate();
    }

    /**
     * Glides the middle text back to the centre.
     */
    private void snap() {
        lastScrollerY = 0;
        if (Math.round(offsetY) != 0) {
            // The scroller starts at 0, so scrollTask's per-frame changes add up to -offsetY over
            // 200 ms. An offsetY of 30 scrolls by -30 and ends centred.
            scroller.startScroll(0, 0, 0, -Math.round(offsetY), 200);
            postOnAnimation(scrollTask);
        } else {
            // An offset under half a pixel is cleared at once instead of animated.
            offsetY = 0;
        }
        invalidate();
    }

    /**
     * Runs the fling or the snap frame by frame.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset is false once the scroller is done or was stopped by a touch or
            // by setDataList, and then the task ends without reposting.
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                moveBy(y - lastScrollerY);
                lastScrollerY = y;
                if (scroller.isFinished()) {
                    // After a fling this snap centres the nearest text. After a snap, the leftover
                    // offset rounds to 0, so this second snap only clears it and the chain stops.
                    snap();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };
}
