/*
 * Generic RecyclerView adapter for a flat list split into sections by header rows. Each row's view
 * type comes from its entity, and onCreateViewHolder inflates the layout that the subclass maps to
 * that type. onBindViewHolder scans back to the nearest header to find the row's offset in its
 * section, then calls the subclass's bindData with the entity's data.
 */
package com.Valmetor.LMTram.buycar.tool;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.buycar.tool.model.StickyHeadEntity;

import java.util.List;

/**
 * Base adapter of a sectioned list: each row's view type and data come from its StickyHeadEntity,
 * its layout from getItemLayoutId, and bindData gets the row's place within its section (the
 * header is 0).
 */
public abstract class RecyclerViewAdapter<T, E extends StickyHeadEntity<T>> extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Kept by reference, so after changing this list the caller must issue a notify call before
     * the RecyclerView shows the change.
     */
    protected final List<E> mData;

    public RecyclerViewAdapter(List<E> data) {
        mData = data;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, int positionInSection, T item);

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Walks back until it reaches a header row or index 0, so the cost grows with section
        // length. Example: with a header at 3, position 6 gives positionInSection 3. A row before
        // any header counts from index 0.
        int head = position;
        while (head > 0 && mData.get(head).getItemType() != StickyHeadEntity.TYPE_STICKY_HEAD) {
            head--;
        }
        bindData(holder, position, position - head, mData.get(position).getData());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView then asks for no rows.
        return mData == null ? 0 : mData.size();
    }
}
