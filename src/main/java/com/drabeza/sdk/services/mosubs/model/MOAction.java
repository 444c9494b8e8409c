package com.drabeza.sdk.services.mosubs.model;

/**
 * MO action to be performed on the customer's subscription or the customer's identification.
 */
public enum MOAction {

	SUBSCRIBE, IDENTIFY

}
