/*
 * Two outcome values for a response: success or error.
 */
package com.drabeza.sdk.services.smartchannel.model;

public enum ResponseKey {
	SUCCESS,
	ERROR;
}
