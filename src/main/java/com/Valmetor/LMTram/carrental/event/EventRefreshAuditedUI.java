/*
 * EventBus message with one refresh flag, and AuditedFragment starts a refresh of its list when
 * the flag is true.
 */
package com.Valmetor.LMTram.carrental.event;

public class EventRefreshAuditedUI {
    boolean isRefresh;

    public EventRefreshAuditedUI(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
