/*
 * Carries a list of Charge entries under a "listResponse" root, next to the inherited error and
 * transaction properties.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "listResponse")
public class ListChargesResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Charge> charges;

	/**
	 * Serialized as a "charges" wrapper holding one "charge" element per entry; the list is null
	 * until set.
	 */
	@XmlElementWrapper(name = "charges")
	@XmlElement(name = "charge")
	public List<Charge> getCharges() {
		return charges;
	}

	public void setCharges(List<Charge> charges) {
		this.charges = charges;
	}
}
