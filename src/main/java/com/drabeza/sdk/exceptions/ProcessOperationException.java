/*
 * Checked exception wrapping a message and cause, declared by the Apolo bundle operations.
 */
package com.drabeza.sdk.exceptions;

public class ProcessOperationException extends Exception {

	public ProcessOperationException(String msg, Throwable exception) {
		super(msg, exception);
	}
	
}
