/*
 * Holds the reply to an authentication call, bound by JAXB to an authResponse element. It carries
 * the auth transaction id, code, code status, protocol, charge unit name and reference id. Besides
 * the XML form, toJson renders a fixed set of these values as one flat JSON object in text.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "authResponse")
public class AuthResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 8562389612715846811L;

	private String transactionIdAuth;

	private String authCode;

	private String authCodeStatus;

	private String protocol;

	private String chargeUnitName;

	private String referenceId;

	@XmlElement(name = "protocol")
	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	@XmlElement(name = "authCode")
	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	
	public void setTransactionIdAuth(String transactionIdAuth) {
		this.transactionIdAuth = transactionIdAuth;
	}

	@XmlElement(name = "transactionIdAuth")
	public String getTransactionIdAuth() {
		return transactionIdAuth;
	}

	@XmlElement(name = "authCodeStatus")
	public String getAuthCodeStatus() {
		return authCodeStatus;
	}

	public void setAuthCodeStatus(String authCodeStatus) {
		this.authCodeStatus = authCodeStatus;
	}

	@XmlElement(name = "chargeUnitName")
	public String getChargeUnitName() {
		return chargeUnitName;
	}

	public void setChargeUnitName(String chargeUnitName) {
		this.chargeUnitName = chargeUnitName;
	}

	@XmlElement(name = "referenceId")
	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	/**
	 * Builds the JSON by hand in a fixed key order, writing each null field as an empty string so
	 * every key is always present. The transactionId key is read from the inherited transactionId
	 * field, not from transactionIdAuth. For example, authCode 1234 with a null protocol yields
	 * "authCode":"1234" and "protocol":"" in the output.
	 */
	public String toJson() {
		StringBuilder sb = new StringBuilder();
		sb.append("{ ");
		sb.append("\"transactionId\":\"").append(transactionId == null ? "" : transactionId).append("\",");
		sb.append("\"authCode\":\"").append(authCode == null ? "" : authCode).append("\",");
		sb.append("\"protocol\":\"").append(protocol == null ? "" : protocol).append("\",");
		sb.append("\"authCodeStatus\":\"").append(authCodeStatus == null ? "" : authCodeStatus).append("\",");
		sb.append("\"chargeUnitName\":\"").append(chargeUnitName == null ? "" : chargeUnitName).append("\",");
		sb.append("\"referenceId\":\"").append(referenceId == null ? "" : referenceId).append("\"");
		sb.append(" }");
		return sb.toString();
	}
}
