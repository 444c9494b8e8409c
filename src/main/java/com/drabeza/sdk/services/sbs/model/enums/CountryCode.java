package com.drabeza.sdk.services.sbs.model.enums;

/**
 * Supported countries; each constant name is its two-letter country code.
 */
public enum CountryCode {
	AR, BR, CL, CO, MX, PE, US, UY;
}
