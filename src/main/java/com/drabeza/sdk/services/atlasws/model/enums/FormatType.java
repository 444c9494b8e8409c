/*
 * Named phone number layout patterns, each holding a template string built from the tokens CCC,
 * AC, N1 and N2 with fixed separators; getFormat returns the template unchanged.
 */
package com.drabeza.sdk.services.atlasws.model.enums;

/**
 * Enum representing the format types that the PhoneHelperService uses.
 *
 */
public enum FormatType {
	
	
	DEFAULT("CCCACN1N2"), WITHOUT_CCC("ACN1N2"), LOCAL("0ACN1N2"), MIDDLE("(AC) N1N2"), MIDDLE_DASH("(AC) N1-N2"), MIDDLE_DOT("(AC) N1.N2"),
	FULL("+CCC (AC) N1N2"), FULL_DASH("+CCC (AC) N1-N2"), FULL_DOT("+CCC (AC) N1.N2");
	
	private String format;
	
	FormatType(String format) {
		this.format = format;
	}
	
	public String getFormat() {
		return format;
	}
}
