/*
 * Immutable event bundling an int type, a request key, an id and two names, all fixed at
 * construction; the class declares no getters.
 */
package com.Valmetor.LMTram.buycar.event;

/**
 * A brand or series picked in the buy-car top menu: the request key it filters by, its id and
 * names.
 */
public class CarEvent {
    private final int type;
    private final String key;
    private final String id;
    private final String name;
    private final String nameCar;

    public CarEvent(int type, String key, String id, String name, String nameCar) {
        this.type = type;
        this.key = key;
        this.id = id;
        this.name = name;
        this.nameCar = nameCar;
    }
}
