/*
 * Holds one mutable int, upData, set by the constructor and replaceable later.
 */
package com.Valmetor.LMTram.sellcars.event;

public class DraftEvent {
    int upData;

    public DraftEvent(int upData) {
        this.upData = upData;
    }

    public int getUpData() {
        return upData;
    }

    public void setUpData(int upData) {
        this.upData = upData;
    }
}
