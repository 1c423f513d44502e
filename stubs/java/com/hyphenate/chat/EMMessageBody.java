// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
