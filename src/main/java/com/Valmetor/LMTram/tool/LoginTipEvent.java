/*
 * Immutable carrier of one int code fixed at construction; nothing here limits it to the codes
 * listed.
 */
package com.Valmetor.LMTram.tool;

/**
 * Tells the pages that show a login tip that the login state changed: 2 logged in, 3 logged out.
 */
public class LoginTipEvent {
    private final int tip;

    public LoginTipEvent(int tip) {
        this.tip = tip;
    }

    public int getTip() {
        return tip;
    }
}
