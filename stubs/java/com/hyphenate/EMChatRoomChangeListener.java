// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): the listener of chat room changes. The
// app has no chat rooms, so nothing calls it.
package com.hyphenate;

public interface EMChatRoomChangeListener {
}
