/*
 * An unchecked exception for a refused request; its message is the backend's text.
 */
package com.up.thumbs.yc.app.api.exception;

/**
 * A request the backend refused because the user is not logged in (code 401).
 */
public class NoLoginException extends RuntimeException {
    public NoLoginException(String message) {
        super(message);
    }
}
