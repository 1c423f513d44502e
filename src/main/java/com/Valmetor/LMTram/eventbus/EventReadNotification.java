package com.Valmetor.LMTram.eventbus;

/**
 * Posted once notifications have been marked read, so the unread badges can be refreshed.
 */
public class EventReadNotification {
}
