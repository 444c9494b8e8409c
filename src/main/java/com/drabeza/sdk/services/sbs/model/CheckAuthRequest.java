/*
 * Builds a request to check an authentication code, marshalled as a checkAuthRequest element. The
 * public constructor takes the phone, application and carrier, plus the auth transaction id and
 * code to verify. It stores the auth type as AuthType.getValue() and presets a fixed check charge
 * unit name. Extra arguments start null.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.AuthType;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "checkAuthRequest")
public class CheckAuthRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * Default charge unit for every request built through the public constructor;
	 * setChargeUnitName can replace it.
	 */
	private static final String CHECK_AUTH_CHARGE_UNIT_NAME = "DF_CHECK_AUTH_CHARGE_UNIT";

	private String transactionIdAuth;

	private String authCode;

	private String authType;

	private String chargeUnitName;

	private String extraArguments;

	/**
	 * Kept for JAXB unmarshalling; it leaves chargeUnitName and every other field null.
	 */
	private CheckAuthRequest() {
	}

	public CheckAuthRequest(String phone, Long applictaionId, Long carrierId, String transactionIdAuth, String authCode, AuthType authType) {
		super();

		this.chargeUnitName = CHECK_AUTH_CHARGE_UNIT_NAME;
		this.phone = phone;
		this.applicationId = applictaionId;
		this.carrierId = carrierId;
		this.authType = authType.getValue();
		this.transactionIdAuth = transactionIdAuth;
		this.authCode = authCode;
	}

	@XmlElement(name = "transactionIdAuth")
	public String getTransactionIdAuth() {
		return transactionIdAuth;
	}
	
	public void setTransactionIdAuth(String transactionIdAuth) {
		this.transactionIdAuth = transactionIdAuth;
	}

	@XmlElement(name = "authCode")
	public String getAuthCode() {
		return authCode;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	@XmlElement(name = "authType")
	public String getAuthType() {
		return authType;
	}
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	
	public String getChargeUnitName() {
		return chargeUnitName;
	}
	public void setChargeUnitName(String chargeUnitName) {
		this.chargeUnitName = chargeUnitName;
	}
	public String getExtraArguments() {
		return extraArguments;
	}
	public void setExtraArguments(String extraArguments) {
		this.extraArguments = extraArguments;
	}
}
