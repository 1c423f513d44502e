/*
 * EventBus message with one refresh flag, which AuditedFragment posts with true after a car's
 * status or price changes.
 */
package com.Valmetor.LMTram.carrental.event;

public class EventRefreshListedUI {
    boolean isRefresh;

    public EventRefreshListedUI(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
