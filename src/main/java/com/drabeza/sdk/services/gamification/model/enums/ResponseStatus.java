/*
 * Outcome codes of a gamification response, bound by JAXB to each constant's name.
 */
package com.drabeza.sdk.services.gamification.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ResponseStatus {
	
	OK,
	ERROR,
	PARAMETER_ERROR,
	FORBIDDEN,
	REQUEST_REJECTED;
	
    private ResponseStatus() {
    }
}
