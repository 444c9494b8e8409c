package com.drabeza.sdk.services.sbs.model.enums;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Currencies with fixed numeric ids; JAXB writes each one by constant name, so the ids never reach
 * the XML.
 */
@XmlEnum(String.class)
public enum Currency {
	BRL(0L), USD(1L), MXN(2L), ARS(3L), COP(4L), UYU(5L), CLP(6L), PEN(7L);

	private Long id;

	private Currency(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}
}
