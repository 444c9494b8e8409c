/*
 * Shared base for sbs requests, holding phone, application, carrier and reference identifiers plus
 * protocol and key strings. JAXB binding is declared on the getters, each paired with a setter, so
 * subclasses inherit all six elements. Four of the fields are protected, so subclasses can read
 * them directly, while protocol and key are reachable only through their accessors.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

public abstract class AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String phone;
	protected Long applicationId;
	protected Long carrierId;
	protected String referenceId;
	private String protocol;
	private String key;

	@XmlElement(name = "phone")
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@XmlElement(name = "applicationId")
	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	@XmlElement(name = "carrierId")
	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	@XmlElement(name = "referenceId")
	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	@XmlElement(name = "protocol")
	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * Callers must use getkey and setkey exactly as spelled; the XML element name comes from the
	 * annotation, not from the method name.
	 */
	@XmlElement(name = "key")
	public String getkey() {
		return key;
	}

	public void setkey(String key) {
		this.key = key;
	}
}
