/*
 * Immutable message with one flag. MyPageFragment.renewUI reloads only when the flag is true and
 * the adapter already exists.
 */
package com.Valmetor.LMTram.eventbus;

/**
 * Asks the Mine page to reload the user's data after a change elsewhere (profile, posts, collections).
 */
public class EventRenewUIMyPageFragment {
    private final boolean renew;

    public EventRenewUIMyPageFragment(boolean renew) {
        this.renew = renew;
    }

    public boolean isRenew() {
        return renew;
    }
}
