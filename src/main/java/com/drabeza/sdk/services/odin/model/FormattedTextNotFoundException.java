/*
 * Unchecked exception type with no state of its own; each of its four constructors passes the
 * optional message and cause straight to RuntimeException, so callers need not declare or catch
 * it.
 */
package com.drabeza.sdk.services.odin.model;

public class FormattedTextNotFoundException extends RuntimeException {

    private static final long serialVersionUID = -1264496393288783021L;

    public FormattedTextNotFoundException() {
        super();
    }

    public FormattedTextNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public FormattedTextNotFoundException(String message) {
        super(message);
    }

    public FormattedTextNotFoundException(Throwable cause) {
        super(cause);
    }

}
