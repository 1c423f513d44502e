/*
 * Immutable event holding a single string value that is fixed when the event is built.
 */
package com.Valmetor.LMTram.buycar.event;

/**
 * The car source picked in the buy-car top menu: "1" owner, "2" shop, "0" none.
 */
public class BelongEvent {
    private final String belong;

    public BelongEvent(String belong) {
        this.belong = belong;
    }
}
