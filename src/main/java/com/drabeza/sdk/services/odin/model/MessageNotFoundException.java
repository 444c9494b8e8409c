/*
 * Unchecked exception, so callers need not declare or catch it; each constructor hands whatever
 * message or cause it takes straight to RuntimeException.
 */
package com.drabeza.sdk.services.odin.model;

public class MessageNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 5208417340712690361L;

    public MessageNotFoundException() {
        super();
    }

    public MessageNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessageNotFoundException(String message) {
        super(message);
    }

    public MessageNotFoundException(Throwable cause) {
        super(cause);
    }

}
