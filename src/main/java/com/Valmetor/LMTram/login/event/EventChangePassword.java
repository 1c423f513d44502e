/*
 * Holds one boolean flag, given at construction and readable or replaceable through its getter and
 * setter.
 */
package com.Valmetor.LMTram.login.event;

public class EventChangePassword {
     private boolean isChange;

    public EventChangePassword(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
