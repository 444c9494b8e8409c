package com.drabeza.sdk.services.sbs.model.enums;

/**
 * Error kinds; the enum defines a single constant, UNKNOW_ERROR.
 */
public enum ErrorType {
	UNKNOW_ERROR;
}
