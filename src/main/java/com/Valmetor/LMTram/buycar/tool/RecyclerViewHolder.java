/*
 * A ViewHolder whose helpers look up a child view by id inside the row and set its text,
 * visibility or layout manager. Every call runs findViewById again, with no caching, and casts the
 * result. An id missing from the row's layout therefore throws NullPointerException, and a view of
 * another type throws ClassCastException.
 */
package com.Valmetor.LMTram.buycar.tool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of RecyclerViewAdapter, setting its child views by id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void setVisibility(int id, int visibility) {
        itemView.findViewById(id).setVisibility(visibility);
    }

    /**
     * Shows or hides the expand/retract arrow of a section header.
     */
    public void expandOrRetractImgSetVisibility(int id, int visibility) {
        // Behaves exactly like setVisibility; the separate name only marks the arrow's use.
        setVisibility(id, visibility);
    }

    public void setLayoutManager(int id, RecyclerView.LayoutManager layoutManager) {
        ((RecyclerView) itemView.findViewById(id)).setLayoutManager(layoutManager);
    }
}
