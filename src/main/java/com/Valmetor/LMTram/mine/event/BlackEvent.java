/*
 * Immutable event carrying one id, stored as given by the constructor, null included.
 */
package com.Valmetor.LMTram.mine.event;

/**
 * A blocked user to take off the blacklist: the row's black_user_id.
 */
public class BlackEvent {
    private final String id;

    public BlackEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
