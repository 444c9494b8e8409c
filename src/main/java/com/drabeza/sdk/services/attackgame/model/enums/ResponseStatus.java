/*
 * Three outcome codes for a service response, which JAXB maps as an XML enumeration.
 */
package com.drabeza.sdk.services.attackgame.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ResponseStatus {
	OK, INVALID_PARAMETERS, ERROR;

}
