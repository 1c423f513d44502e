// Stand-in for the Getui push SDK (not served): a notification shown in the status bar.
package com.igexin.sdk.message;

/**
 * Holds five strings; each getter returns the constructor's argument as given.
 */
public class GTNotificationMessage {
    private final String title;
    private final String content;
    private final String url;
    private final String intentUri;
    private final String payload;

    public GTNotificationMessage(String title, String content, String url, String intentUri, String payload) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.intentUri = intentUri;
        this.payload = payload;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIntentUri() {
        return intentUri;
    }

    public String getPayload() {
        return payload;
    }
}
