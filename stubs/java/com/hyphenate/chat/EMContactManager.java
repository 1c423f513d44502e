// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat), which runs only on a phone with its
// native code and the vendor's server: the contacts of the logged-in user, kept in memory. No
// other client runs here to answer a friend request, so the request is taken as accepted, as a
// client set to accept invitations always would.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private final List<String> contacts = new ArrayList<>();

    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(201, "not logged in");
        }
        if (toAddUsername.equals(me)) {
            throw new HyphenateException(204, "can not add yourself");
        }
        if (!contacts.contains(toAddUsername)) {
            contacts.add(toAddUsername);
        }
    }

    /**
     * This returns the kept list at once, while the SDK's call blocks on a server request.
     */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(contacts);
    }
}
