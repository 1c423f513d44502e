/*
 * Carries a single boolean flag, isUpData, given at construction and changeable through setUpData.
 */
package com.Valmetor.LMTram.sellcars.event;

public class GroundingCarEvent {
    boolean isUpData;

    public GroundingCarEvent(boolean isUpData) {
        this.isUpData = isUpData;
    }

    public boolean isUpData() {
        return isUpData;
    }

    public void setUpData(boolean upData) {
        isUpData = upData;
    }
}
