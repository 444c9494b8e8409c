/*
 * Holds the result of a billing call, bound by JAXB to a billingResponse element. It reports the
 * billing id, the confirmation and returned codes, the date, credit and price figures. It may also
 * nest a Subscription, together with flags and a message about how that subscription was handled.
 * Values arrive only through setters or unmarshalling, and sufficientCredit is the only field with
 * a preset value.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "billingResponse")
public class BillResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Exposed in XML under the element name id, not billingId, through the getter's annotation.
	 */
	private Long billingId;
	private String confirmationCode;
	private String returnedCode;
	/**
	 * Starts as Boolean.FALSE, so a response whose XML omits sufficientCredit reads as false
	 * rather than null.
	 */
	private Boolean sufficientCredit = Boolean.FALSE;
	private Date billingDate;
	private String userPlan;
	private String subscriptionCharge;
	/**
	 * Price and subscription charge are kept as text while credit is a Double, so comparing them
	 * requires parsing the strings first.
	 */
	private String price;
	private Double credit;
	/**
	 * Marshalled as a nested subscription element; it stays null when the response carries none.
	 */
	private Subscription subscription;
	/**
	 * Wrapper Booleans with no default: unlike sufficientCredit they stay null when not supplied,
	 * so callers that unbox them must check for null first.
	 */
	private Boolean subscriptionCreditWithdraw;
	private Boolean subscriptionError;
	private String subscriptionErrorMessage;

	@XmlElement(name = "id")
	public Long getBillingId() {
		return billingId;
	}

	public void setBillingId(Long billingId) {
		this.billingId = billingId;
	}

	@XmlElement(name = "sufficientCredit")
	public Boolean getSufficientCredit() {
		return sufficientCredit;
	}

	public void setSufficientCredit(Boolean sufficientCredit) {
		this.sufficientCredit = sufficientCredit;
	}

	@XmlElement(name = "confirmationCode")
	public String getConfirmationCode() {
		return confirmationCode;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	@XmlElement(name = "returnedCode")
	public String getReturnedCode() {
		return returnedCode;
	}

	public void setReturnedCode(String returnedCode) {
		this.returnedCode = returnedCode;
	}

	@XmlElement(name = "billingDate")
	public Date getBillingDate() {
		return billingDate;
	}

	public void setBillingDate(Date billingDate) {
		this.billingDate = billingDate;
	}

	@XmlElement(name = "userPlan")
	public String getUserPlan() {
		return userPlan;
	}

	public void setUserPlan(String userPlan) {
		this.userPlan = userPlan;
	}
	
	@XmlElement(name = "subscriptionCreditWithdraw")
	public Boolean getSubscriptionCreditWithdraw() {
		return subscriptionCreditWithdraw;
	}

	public void setSubscriptionCreditWithdraw(Boolean subscriptionCreditWithdraw) {
		this.subscriptionCreditWithdraw = subscriptionCreditWithdraw;
	}

	@XmlElement(name = "subscriptionError")
	public Boolean getSubscriptionError() {
		return subscriptionError;
	}

	public void setSubscriptionError(Boolean subscriptionError) {
		this.subscriptionError = subscriptionError;
	}

	@XmlElement(name = "subscriptionErrorMessage")
	public String getSubscriptionErrorMessage() {
		return subscriptionErrorMessage;
	}

	public void setSubscriptionErrorMessage(String subscriptionErrorMessage) {
		this.subscriptionErrorMessage = subscriptionErrorMessage;
	}

	@XmlElement(name = "subscription")
	public Subscription getSubscription() {
		return subscription;
	}

	public void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}

	@XmlElement(name = "subscriptionCharge")
	public String getSubscriptionCharge() {
		return subscriptionCharge;
	}

	public void setSubscriptionCharge(String subscriptionCharge) {
		this.subscriptionCharge = subscriptionCharge;
	}

	@XmlElement(name = "price")
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	@XmlElement(name = "credit")
	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}
}
