/*
 * EventBus message with a single refresh flag, set when constructed and readable or replaceable
 * afterwards.
 */
package com.Valmetor.LMTram.carrental.event;

public class EventRefreshAuditingUI {
    boolean isRefresh;

    public EventRefreshAuditingUI(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
