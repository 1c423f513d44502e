// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): the listener of changes to a group.
package com.hyphenate;

public interface EMGroupChangeListener {
    void onGroupDestroyed(String groupId, String groupName);

    void onOwnerChanged(String groupId, String newOwner, String oldOwner);
}
