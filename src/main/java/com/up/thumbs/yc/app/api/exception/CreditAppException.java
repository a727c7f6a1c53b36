/*
 * An unchecked exception whose message is the backend's own refusal text, so callers need not
 * declare it.
 */
package com.up.thumbs.yc.app.api.exception;

/**
 * A request the backend refused with a message for the user (any code but 0 and 401).
 */
public class CreditAppException extends RuntimeException {
    public CreditAppException(String message) {
        super(message);
    }
}
