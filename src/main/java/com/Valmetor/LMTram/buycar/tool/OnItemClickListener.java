/*
 * Generic callback for a tapped list item with its view, data and position.
 */
package com.Valmetor.LMTram.buycar.tool;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View view, T data, int pos);
}
