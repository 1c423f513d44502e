/*
 * Immutable EventBus message carrying one string fixed at construction. Nothing is parsed here, so
 * receivers interpret the string themselves.
 */
package com.Valmetor.LMTram.eventbus;

/**
 * A push notification: its type ("new_notification" on arrival) or, on a click, its JSON content.
 */
public class EventStartActivity {
    private final String type;

    public EventStartActivity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
