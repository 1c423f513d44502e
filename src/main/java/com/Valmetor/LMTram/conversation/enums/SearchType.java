/*
 * Search modes; CHAT is currently the only value.
 */
package com.Valmetor.LMTram.conversation.enums;

/**
 * What a search screen looks for.
 */
public enum SearchType {
    CHAT
}
