/*
 * Abstract callback base; subclasses supply onSuccess for the unwrapped data.
 */
package com.Valmetor.LMTram.conversation.interfaceOrImplement;

/**
 * Receives the data of a successful Resource; a failed one is shown as a toast by the screen.
 */
public abstract class OnResourceParseCallback<T> {
    public abstract void onSuccess(T data);
}
