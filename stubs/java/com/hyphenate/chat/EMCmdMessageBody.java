// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): the content of a command message, an
// action for the client rather than a line to show.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public void deliverOnlineOnly(boolean deliverOnlineOnly) {
        this.deliverOnlineOnly = deliverOnlineOnly;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }
}
