/*
 * Lists the outcome codes a response can report, mapped for JAXB XML binding.
 */
package com.drabeza.sdk.services.osirisproducer.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ResponseStatus {
		SUCCESS,
		ERROR,
		PARAMETER_ERROR,
		FORBIDDEN,
		REQUEST_REJECTED
}
