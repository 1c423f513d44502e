/*
 * Immutable event pairing a car id with a type code. Both are fixed in the constructor, and the
 * type is not checked against the two values listed below.
 */
package com.Valmetor.LMTram.mine.event;

/**
 * A tap on a garage row's default tick: the car's id, and 1 when it is not the default car, 2
 * when it is.
 */
public class MyGarageEvent {
    private final String id;
    private final int type;

    public MyGarageEvent(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
