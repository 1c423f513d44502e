/*
 * Immutable result holder. It is built only through success or error, and its state is read from
 * public final fields.
 */
package com.Valmetor.LMTram.conversation.interfaceOrImplement;

/**
 * The outcome of an IM request that a view model hands to its screen: the data, or why it failed.
 */
public class Resource<T> {
    public final T data;
    public final String message;

    /**
     * Private, so a Resource carries either data or a message, never both set by a factory.
     */
    private Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(null, message);
    }

    /**
     * Success depends only on message being null; success(null) still counts as a success with no
     * data.
     */
    public boolean isSuccess() {
        return message == null;
    }
}
