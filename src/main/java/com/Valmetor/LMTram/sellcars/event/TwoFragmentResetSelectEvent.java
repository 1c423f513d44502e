/*
 * Holds one boolean, isReset, fixed at construction but changeable with setReset and read with
 * isReset().
 */
package com.Valmetor.LMTram.sellcars.event;

public class TwoFragmentResetSelectEvent {
    boolean isReset;

    public TwoFragmentResetSelectEvent(boolean isReset) {
        this.isReset = isReset;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }
}
