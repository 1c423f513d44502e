/*
 * show() puts ten never-bound copies of the loaded layout into the list and freezes it unless
 * frozen(false) is set. Shimmer, duration and color are ignored, and SkeletonScreen lacks the
 * library's hide().
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Skeleton library (not served): show() fills the RecyclerView with copies of
 * a placeholder item layout until the caller sets its real adapter. No shimmer.
 */
public class Skeleton {
    private static final int COUNT = 10;

    public static Builder bind(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public static class Builder implements SkeletonScreen {
        private final RecyclerView recyclerView;
        private boolean frozen = true;
        private int layout;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public SkeletonScreen show() {
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View item = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                    return new RecyclerView.ViewHolder(item) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return COUNT;
                }
            });
            recyclerView.setLayoutFrozen(frozen);
            return this;
        }
    }
}
