/*
 * Four outcome codes: success, a general error and two specific failures.
 */
package com.drabeza.sdk.services.publisher.model;

public enum ResponseV2Status {
	SUCCESS,
	ERROR,
	INVALID_APPLICATION_REFERENCE,
	CHANNEL_IS_INACTIVE;
}
