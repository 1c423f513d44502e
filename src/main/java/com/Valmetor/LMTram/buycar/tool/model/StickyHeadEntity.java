/*
 * Immutable row wrapper that pairs a data item with an int view type. RecyclerViewAdapter compares
 * the type with TYPE_STICKY_HEAD to find where each section starts, so other row types must use
 * different numbers.
 */
package com.Valmetor.LMTram.buycar.tool.model;

/**
 * One row of a sectioned list: its data and its view type. Rows of type TYPE_STICKY_HEAD start a
 * section and stick to the top.
 */
public class StickyHeadEntity<T> {
    public static final int TYPE_STICKY_HEAD = 2;
    private final T data;
    private final int itemType;

    public StickyHeadEntity(T data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
