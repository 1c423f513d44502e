/*
 * Immutable event carrying one message string, set once in the constructor and read back through
 * getMsg.
 */
package com.Valmetor.LMTram.brand.event;

/**
 * The result of the car model picker: "成功" once a model has been chosen.
 */
public class CarModelEvent {
    private final String msg;

    public CarModelEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
