/*
 * Holds the result of checking an authentication code: the code, its status, the protocol and the
 * auth transaction id. JAXB binds it to a root element named authResponse, the same name
 * AuthResponse uses. toJson gives a flat JSON text of part of this data.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "authResponse")
public class CheckAuthResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String authCode;

	private String authCodeStatus;

	private String protocol;

	private String transactionIdAuth;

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

	@XmlElement(name = "authCodeStatus")
	public String getAuthCodeStatus() {
		return authCodeStatus;
	}

	public void setAuthCodeStatus(String authCodeStatus) {
		this.authCodeStatus = authCodeStatus;
	}

	/**
	 * Keys come in a fixed order, with nulls written as empty strings. The transactionId key reads
	 * the inherited transactionId field, and transactionIdAuth is left out. For example, a null
	 * authCodeStatus gives "authCodeStatus":"".
	 */
	public String toJson() {
		StringBuilder sb = new StringBuilder();
		sb.append("{ ");
		sb.append("\"transactionId\":\"").append(transactionId == null ? "" : transactionId).append("\",");
		sb.append("\"authCode\":\"").append(authCode == null ? "" : authCode).append("\",");
		sb.append("\"authCodeStatus\":\"").append(authCodeStatus == null ? "" : authCodeStatus).append("\",");
		sb.append("\"protocol\":\"").append(protocol == null ? "" : protocol).append("\"");
		sb.append(" }");
		return sb.toString();
	}

	public void setTransactionIdAuth(String transactionIdAuth) {
		this.transactionIdAuth = transactionIdAuth;
	}

	@XmlElement(name = "transactionIdAuth")
	public String getTransactionIdAuth() {
		return transactionIdAuth;
	}	
	
}
