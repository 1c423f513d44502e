// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): the translation of a message.
package com.hyphenate.chat;

public class EMTranslationResult {
}
