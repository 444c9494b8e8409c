package com.drabeza.sdk.services.atlasws.model.enums;

/**
 * Enum with Atlas Response Status
 *
 */
public enum ResponseStatus {

	/**
	 * valueOf() needs these exact names, so renaming one breaks lookups by the old name.
	 */
	OK, ERROR, INVALID_PARAMETERS
	
}
