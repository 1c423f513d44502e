/*
 * Immutable EventBus message with a flag fixed at construction. AddVehicleActivity posts it with
 * true after a successful save.
 */
package com.Valmetor.LMTram.eventbus;

/**
 * Asks My Garage to reload its list after a car was added, edited or sent for certification.
 */
public class EventRenewUIMyGarage {
    private final boolean renewUI;

    public EventRenewUIMyGarage(boolean renewUI) {
        this.renewUI = renewUI;
    }

    public boolean isRenewUI() {
        return renewUI;
    }
}
