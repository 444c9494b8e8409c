/*
 * Builds the XML body of a credit check. The constructor names the phone, application, carrier and
 * charge unit, and two optional flags for plugins and caching are set afterwards through their
 * setters.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "creditCheckRequest")
public class CreditCheckRequest extends AbstractRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String chargeUnitName;
	/**
	 * Left null unless set, and by default JAXB leaves null elements out of the marshalled XML, so
	 * the flag is only sent when a caller chooses a value.
	 */
	private Boolean applyPlugins;
	private Boolean noCache;

	/**
	 * Kept private so JAXB can still create instances when unmarshalling, while callers must
	 * supply the four required values.
	 */
	private CreditCheckRequest() {
	}

	public CreditCheckRequest(String phone, Long applicationId, Long carrierId, String chargeUnitName) {
		this.phone = phone;
		this.applicationId = applicationId;
		this.carrierId = carrierId;
		this.chargeUnitName = chargeUnitName;
	}

	@XmlElement(name="chargeUnitName")
	public String getChargeUnitName() {
		return chargeUnitName;
	}

	public void setChargeUnitName(String chargeUnitName) {
		this.chargeUnitName = chargeUnitName;
	}
	
	@XmlElement(name="applyPlugins")
	public Boolean getApplyPlugins() {
		return applyPlugins;
	}

	public void setApplyPlugins(Boolean applyPlugins) {
		this.applyPlugins = applyPlugins;
	}

	@XmlElement(name="noCache")
	public Boolean getNoCache() {
		return noCache;
	}

	public void setNoCache(Boolean noCache) {
		this.noCache = noCache;
	}

}
