/*
 * Holds a parsed creditCheckResponse: whether the user has enough credit, a returned code and the
 * user plan, next to whatever AbstractResponse carries. JAXB fills it through the annotated
 * getters and the matching setters.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "creditCheckResponse")
public class CreditCheckResponse extends AbstractResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so a response without this element leaves it null rather than false; callers must
	 * check for null before unboxing.
	 */
	private Boolean sufficientCredit;
	private String returnedCode;
	private String userPlan;

	
	@XmlElement(name = "sufficientCredit")
	public Boolean getSufficientCredit() {
		return sufficientCredit;
	}
	
	public void setSufficientCredit(Boolean sufficientCredit) {
		this.sufficientCredit = sufficientCredit;
	}

	@XmlElement(name = "returnedCode")
	public String getReturnedCode() {
		return returnedCode;
	}

	public void setReturnedCode(String returnedCode) {
		this.returnedCode = returnedCode;
	}
	
	@XmlElement(name = "userPlan")
	public String getUserPlan() {
		return userPlan;
	}

	public void setUserPlan(String userPlan) {
		this.userPlan = userPlan;
	}

}
