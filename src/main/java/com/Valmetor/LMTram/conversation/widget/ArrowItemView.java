/*
 * Horizontal settings row built in code. It has a weighted title, a value text and an optional
 * arrow glyph. The initial texts and arrow visibility come from XML attributes. Callers change the
 * value afterwards through getTvContent.
 */
package com.Valmetor.LMTram.conversation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Valmetor.LMTram.R;

/**
 * A settings row: a title, a value on the right (getTvContent) and an arrow that says it opens
 * something.
 */
public class ArrowItemView extends LinearLayout {
    private final TextView tvContent;

    /**
     * Passes null attrs, so both texts start empty and the arrow is shown.
     */
    public ArrowItemView(Context context) {
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp converted to pixels for the current density; for example, density 2.0 gives 32 px
        // on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        // The TypedArray must be recycled once all attributes are read; that happens at the end of
        // the constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowItemView);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(a.getString(R.styleable.ArrowItemView_arrowItemTitle));
        tvTitle.setTextColor(getResources().getColor(R.color.color_1B2123));
        // setTextSize(float) uses sp, so text scales with the user's font setting.
        tvTitle.setTextSize(15);
        // Width 0 with weight 1 lets the title take the leftover width, pushing the value and
        // arrow to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvContent = new TextView(context);
        tvContent.setText(a.getString(R.styleable.ArrowItemView_arrowItemContent));
        tvContent.setTextColor(getResources().getColor(R.color.color_999DAE));
        tvContent.setTextSize(14);
        addView(tvContent);
        TextView arrow = new TextView(context);
        arrow.setText(" ›");
        arrow.setTextSize(18);
        arrow.setTextColor(getResources().getColor(R.color.color_999DAE));
        // The arrow defaults to visible; GONE also removes its space from the layout.
        arrow.setVisibility(a.getBoolean(R.styleable.ArrowItemView_arrowItemShowArrow, true) ? VISIBLE : GONE);
        addView(arrow);
        // Recycled only after the last read; reading from it afterwards is not allowed.
        a.recycle();
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
