/*
 * Parsed modifyCreditResponse that exposes the totalCredits value returned by the service, in
 * addition to the fields of AbstractResponse.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "modifyCreditResponse")
public class ModifyCreditResponse extends AbstractResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private Long totalCredits;

	@XmlElement(name = "totalCredits")
	public Long getTotalCredits() {
		return totalCredits;
	}
	
	public void setTotalCredits(Long totalCredits) {
		this.totalCredits = totalCredits;
	}
}
