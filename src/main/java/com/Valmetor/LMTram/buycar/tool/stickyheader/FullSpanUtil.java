/*
 * Two static hooks, to be called from an adapter's onAttachedToRecyclerView and
 * onViewAttachedToWindow, that give rows of one view type the full width. For a GridLayoutManager
 * the span lookup is replaced once; for a StaggeredGridLayoutManager each matching row is marked
 * full-span as it attaches. Other layout managers are left unchanged.
 */
package com.Valmetor.LMTram.buycar.tool.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Makes the rows of one view type (the section headers) span the whole width of a grid or
 * staggered grid.
 */
public class FullSpanUtil {

    public static void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // Replaces any span lookup already set. Example: with 3 spans, a header takes all 3
            // and every other row takes 1. The layout manager must be set before this call, or the
            // check finds none and nothing changes.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItemViewType(position) == pinnedHeaderType ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Runs each time a row attaches, because staggered grids have no span lookup and the
        // full-span flag lives on the row's own LayoutParams.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams
                && adapter.getItemViewType(holder.getLayoutPosition()) == pinnedHeaderType) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
