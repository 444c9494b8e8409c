/*
 * Builds an authentication request for a phone within an application and carrier, marshalled as an
 * authRequest element. The public constructor stores the auth type as the string from
 * AuthType.getValue(). It also presets the charge unit name to a fixed default, which
 * setChargeUnitName can replace. The transaction id, parameters and extra arguments stay null
 * until set.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.AuthType;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "authRequest")
public class AuthRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * Default charge unit placed in every request built through the public constructor.
	 */
	private static final String AUTH_CHARGE_UNIT_NAME = "DF_AUTH_CHARGE_UNIT";

	private String transactionIdAuth;
	private String authType;
	private String parameters;
	private String chargeUnitName;
	private String extraArguments;

	/**
	 * Kept for JAXB unmarshalling; unlike the public constructor it leaves chargeUnitName null.
	 */
	private AuthRequest() {
	}

	public AuthRequest(String phone, Long applictaionId, Long carrierId, AuthType authType) {
		super();

		this.chargeUnitName = AUTH_CHARGE_UNIT_NAME;
		this.phone = phone;
		this.applicationId = applictaionId;
		this.carrierId = carrierId;
		// A null authType throws NullPointerException here, after phone, application and carrier
		// have already been assigned.
		this.authType = authType.getValue();
	}

	@XmlElement(name = "transactionIdAuth")
	public String getTransactionIdAuth() {
		return transactionIdAuth;
	}
	
	@XmlElement(name = "authType")
	public String getAuthType() {
		return authType;
	}

	@XmlElement(name = "parameters")
	public String getParameters() {
		return parameters;
	}

	@XmlElement(name = "extraArguments")
	public String getExtraArguments() {
		return extraArguments;
	}

	@XmlElement(name = "chargeUnitName")
	public String getChargeUnitName() {
		return chargeUnitName;
	}

	public void setTransactionIdAuth(String transactionIdAuth) {
		this.transactionIdAuth = transactionIdAuth;
	}
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public void setExtraArguments(String extraArguments) {
		this.extraArguments = extraArguments;
	}

	public void setChargeUnitName(String chargeUnitName) {
		this.chargeUnitName = chargeUnitName;
	}
}
