package com.drabeza.sdk.services.atlasws.model.enums;

/**
 * Enum representing the mechanics types that the service uses.
 * 
 */
public enum MechanicsType {

	/**
	 * Declaration order fixes ordinal() and compareTo(), so add new constants at the end.
	 */
	INTERACTIVITY, BROADCAST;
	
}
