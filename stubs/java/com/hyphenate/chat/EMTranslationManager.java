// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): message translation, a paid service of
// the vendor's server that the app does not set up, so it holds no translations.
package com.hyphenate.chat;

public class EMTranslationManager {
    public boolean isInitialized() {
        return false;
    }

    public EMTranslationResult getTranslationResult(String messageId) {
        return null;
    }
}
