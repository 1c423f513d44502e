/*
 * Immutable one-field event; the position is fixed at construction, and no range is checked here.
 */
package com.Valmetor.LMTram.tool;

/**
 * Asks MainActivity to show a bottom tab: 0 home, 1 buy cars, 5 the Mine page.
 */
public class HomeTabEvent {
    private final int position;

    public HomeTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
