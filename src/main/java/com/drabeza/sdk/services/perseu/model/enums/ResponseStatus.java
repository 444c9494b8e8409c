/*
 * Lists the three outcome codes a Perseu response can report.
 */
package com.drabeza.sdk.services.perseu.model.enums;

public enum ResponseStatus {
		SUCCESS,
		ERROR,
		PARAMETER_ERROR;
}
