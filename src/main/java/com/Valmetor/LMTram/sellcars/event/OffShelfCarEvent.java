/*
 * Wraps one boolean, isUpData, set when created, read through isUpData() and replaceable with
 * setUpData.
 */
package com.Valmetor.LMTram.sellcars.event;

public class OffShelfCarEvent {
    boolean isUpData;

    public OffShelfCarEvent(boolean isUpData) {
        this.isUpData = isUpData;
    }

    public boolean isUpData() {
        return isUpData;
    }

    public void setUpData(boolean upData) {
        isUpData = upData;
    }
}
