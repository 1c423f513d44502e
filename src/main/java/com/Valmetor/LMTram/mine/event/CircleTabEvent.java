/*
 * Immutable event carrying a single tab index fixed at construction; nothing here checks that it
 * lies in the documented range.
 */
package com.Valmetor.LMTram.mine.event;

/**
 * The community tab's page: 0 the recommended videos (dark bottom bar), 1 follow, 2 community.
 */
public class CircleTabEvent {
    private final int position;

    public CircleTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
