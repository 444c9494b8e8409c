/*
 * Two-valued outcome flag, OK or ERROR, carrying no data or behaviour of its own.
 */
package com.drabeza.sdk.services.hephaestus.model;

public enum ResponseStatus {
	OK, ERROR;
}
