/*
 * Builds a horizontal settings row in code: a title read from the styled attribute
 * switchItemTitle, then a Switch placed after it. Callers reach the switch through getSwitch to
 * read its state or attach listeners.
 */
package com.Valmetor.LMTram.conversation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.Valmetor.LMTram.R;

/**
 * A settings row with a title and an on/off switch.
 */
public class SwitchItemView extends LinearLayout {
    private final Switch switchView;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16dp to pixels for the current density, e.g. 48px at a density of 3.0; the
        // vertical padding is half of that, 24px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        // With the one-argument constructor attrs is null, so no title is found and the TextView
        // shows empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(a.getString(R.styleable.SwitchItemView_switchItemTitle));
        tvTitle.setTextColor(getResources().getColor(R.color.color_1B2123));
        // The size is in sp by default, so the title follows the user's font scale.
        tvTitle.setTextSize(15);
        // Width 0 with weight 1 gives the title all the space the switch leaves, which pushes the
        // switch to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new Switch(context);
        addView(switchView);
        // Recycled only after the title string has been read; the TypedArray must not be used
        // after this call.
        a.recycle();
    }

    public Switch getSwitch() {
        return switchView;
    }
}
