/*
 * Plain AppCompatImageView subclass that adds no behavior; its two constructors only pass the
 * context and the XML attributes on to the superclass.
 */
package com.Valmetor.LMTram.conversation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a grid cell.
 */
public class RecyclingImageView extends AppCompatImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
