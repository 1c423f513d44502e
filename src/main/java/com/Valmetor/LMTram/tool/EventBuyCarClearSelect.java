/*
 * Immutable one-field event; the flag is fixed at construction and only read afterwards.
 */
package com.Valmetor.LMTram.tool;

/**
 * Asks the buy-car page to drop its filters before it is shown from elsewhere.
 */
public class EventBuyCarClearSelect {
    private final boolean clear;

    public EventBuyCarClearSelect(boolean clear) {
        this.clear = clear;
    }

    public boolean isClear() {
        return clear;
    }
}
