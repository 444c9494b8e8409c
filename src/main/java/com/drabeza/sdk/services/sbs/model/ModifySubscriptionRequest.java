/*
 * Request body for changing an existing subscription, marshalled as modifySubscriptionRequest. The
 * constructor fixes the phone, application, carrier and origin id. Every other field starts null,
 * and because JAXB leaves null elements out by default, a field is only sent once its setter has
 * been called. Most properties reach JAXB through annotated getters. getStatus is derived from
 * statusId rather than stored. Two setters reshape their input: a null sequential index becomes 0,
 * and the deprecated setBalance(String) writes the strategy id.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.Origin;
import com.drabeza.sdk.services.sbs.model.enums.SubscriptionStatus;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "modifySubscriptionRequest")
public class ModifySubscriptionRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	// Propriedades
	private String externalReferenceId;
	private String subscriptionId;
	private Long originId;
	private String adPartner;
	private String adDetail;
	private String extraInfo;
	/**
	 * A Boolean here, whereas CreateRequest uses an Integer under the same name. Code that copies
	 * values between the two requests must convert the type itself.
	 */
	private Boolean freeUser;
	private String billingShare;
	private Long cpa;
	private Long currencyId;
	private Long currentLifecycleId;
	/**
	 * Only the numeric status id is stored and marshalled as statusId; getStatus maps it to a
	 * SubscriptionStatus on every call instead of caching the result.
	 */
	private Long statusId;
	private Long chargeId;

	private Date creationDate;
	private Date activedDate;
	private Date lastCreditDate;
	private Date lastValidationDate;
	private Date lastSuccessfullyTransaction;
	private Date timeoutDate;
	private Date cancelledDate;
	private Date lastRenewAttempt;

	private Boolean createdAsFreeUser;
	private Long totalCredit;
	private Long billingCount;
	private Long renewCount;
	private Boolean enabled;
	/**
	 * An Integer with its own setter. The setBalance(String) overload further down writes
	 * strategyId and never touches this field.
	 */
	private Integer balance;
	private String userAgent;
	private Integer sequentialIndex;
	/**
	 * Has no initializer, unlike CreateRequest where it starts as FALSE, so a modify request
	 * leaves it null, and out of the XML, until setCancelAfterPromotion is called.
	 */
	private Boolean cancelAfterPromotion;
	private String optin;
	private Integer chargePriority;
	/**
	 * Written both by setStrategyId and by the deprecated setBalance(String).
	 */
	private String strategyId;
	private String relatedSubscriptionId;

	/**
	 * Private so that JAXB can instantiate the class while callers must provide phone,
	 * application, carrier and origin.
	 */
	private ModifySubscriptionRequest() {
	}

	/**
	 * Keeps only origin.getId(), so a null origin throws NullPointerException here. Phone,
	 * applicationId and carrierId go into the inherited AbstractRequest fields, and everything
	 * else stays null until its setter is called.
	 */
	public ModifySubscriptionRequest(String phone, Long applicationId,
			Long carrierId, Origin origin) {
		this.phone = phone;
		this.applicationId = applicationId;
		this.carrierId = carrierId;
		this.originId = origin.getId();
	}

	@XmlElement(name = "cancelAfterPromotion")
	public Boolean getCancelAfterPromotion() {
		return cancelAfterPromotion;
	}

	public void setCancelAfterPromotion(Boolean cancelAfterPromotion) {
		this.cancelAfterPromotion = cancelAfterPromotion;
	}

	@XmlElement(name = "sequentialIndex")
	public Integer getSequentialIndex() {
		return sequentialIndex;
	}

	public void setSequentialIndex(java.lang.Integer sequentialIndex) {
		// A null argument is stored as 0, so after this setter has run the field is never null and
		// a sequentialIndex element is always written. Before any call it is still null. Example:
		// setSequentialIndex(null) stores 0, while setSequentialIndex(3) stores 3.
		this.sequentialIndex = sequentialIndex != null ? sequentialIndex : 0;
	}

	@XmlElement(name = "subscriptionId")
	public String getSubscriptionId() {
		return this.subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	@XmlElement(name = "externalReferenceId")
	public String getExternalReferenceId() {
		return this.externalReferenceId;
	}

	public void setExternalReferenceId(String externalReferenceId) {
		this.externalReferenceId = externalReferenceId;
	}

	@XmlElement(name = "originId")
	public java.lang.Long getOriginId() {
		return this.originId;
	}

	/**
	 * Replaces the id taken from the Origin in the constructor and accepts any Long, including
	 * null.
	 */
	public void setOriginId(java.lang.Long originId) {
		this.originId = originId;
	}

	/**
	 * Identificador alfanumerico usado para identificar o parceiro responsavel
	 * pela promocao
	 * 
	 * @return
	 */
	@XmlElement(name = "adPartner")
	public java.lang.String getAdPartner() {
		return this.adPartner;
	}

	public void setAdPartner(java.lang.String adPartner) {
		this.adPartner = adPartner;
	}

	/**
	 * Identificador alfanumerico usado para diferenciar formas usadas para
	 * fazer divulgacao, como, por exemplo, banner.
	 * 
	 * @return
	 */
	@XmlElement(name = "adDetail")
	public java.lang.String getAdDetail() {
		return this.adDetail;
	}

	public void setAdDetail(java.lang.String adDetail) {
		this.adDetail = adDetail;
	}

	/**
	 * campo alfanumerico para que o parceiro possa caracterizar a assinatura
	 * preenchendo livremente esse campo.
	 * 
	 * @return
	 */
	@XmlElement(name = "extraInfo")
	public java.lang.String getExtraInfo() {
		return this.extraInfo;
	}

	public void setExtraInfo(java.lang.String extraInfo) {
		this.extraInfo = extraInfo;
	}

	@XmlElement(name = "freeUser")
	public Boolean getFreeUser() {
		return this.freeUser;
	}

	public void setFreeUser(Boolean freeUser) {
		this.freeUser = freeUser;
	}

	@XmlElement(name = "billingShare")
	public java.lang.String getBillingShare() {
		return this.billingShare;
	}

	public void setBillingShare(java.lang.String billingShare) {
		this.billingShare = billingShare;
	}

	@XmlElement(name = "cpa")
	public java.lang.Long getCpa() {
		return this.cpa;
	}

	public void setCpa(java.lang.Long cpa) {
		this.cpa = cpa;
	}

	@XmlElement(name = "currencyId")
	public java.lang.Long getCurrencyId() {
		return this.currencyId;
	}

	public void setCurrencyId(java.lang.Long currencyId) {
		this.currencyId = currencyId;
	}

	@XmlElement(name = "currentLifecycleId")
	public java.lang.Long getCurrentLifecycleId() {
		return this.currentLifecycleId;
	}

	public void setCurrentLifecycleId(java.lang.Long currentLifecycleId) {
		this.currentLifecycleId = currentLifecycleId;
	}

	@XmlElement(name = "statusId")
	public java.lang.Long getStatusId() {
		return this.statusId;
	}

	/**
	 * A derived property marshalled next to statusId. It has no field or setter of its own and
	 * always follows the current statusId.
	 */
	@XmlElement(name = "status")
	public SubscriptionStatus getStatus() {
		// Starts null so that any exception from the lookup yields null instead of propagating to
		// the caller or the marshaller.
		SubscriptionStatus result = null;
		try {
			// For example, if statusId holds an id the lookup rejects by throwing, getStatus
			// returns null. Otherwise, whatever the lookup returns is passed through unchanged.
			result = SubscriptionStatus.getStatusById(statusId);
		} catch (Exception e) {
		}
		return result;
	}

	public void setStatusId(java.lang.Long statusId) {
		this.statusId = statusId;
	}

	@XmlElement(name = "chargeId")
	public java.lang.Long getChargeId() {
		return this.chargeId;
	}

	public void setChargeId(java.lang.Long chargeId) {
		this.chargeId = chargeId;
	}

	@XmlElement(name = "creationDate")
	public java.util.Date getCreationDate() {
		return this.creationDate;
	}

	public void setCreationDate(java.util.Date creationDate) {
		this.creationDate = creationDate;
	}

	@XmlElement(name = "activedDate")
	public java.util.Date getActivedDate() {
		return this.activedDate;
	}

	public void setActivedDate(java.util.Date activedDate) {
		this.activedDate = activedDate;
	}

	@XmlElement(name = "lastCreditDate")
	public java.util.Date getLastCreditDate() {
		return this.lastCreditDate;
	}

	public void setLastCreditDate(java.util.Date lastCreditDate) {
		this.lastCreditDate = lastCreditDate;
	}

	@XmlElement(name = "lastValidationDate")
	public java.util.Date getLastValidationDate() {
		return this.lastValidationDate;
	}

	public void setLastValidationDate(java.util.Date lastValidationDate) {
		this.lastValidationDate = lastValidationDate;
	}

	@XmlElement(name = "lastSuccessfullyTransaction")
	public java.util.Date getLastSuccessfullyTransaction() {
		return this.lastSuccessfullyTransaction;
	}

	public void setLastSuccessfullyTransaction(java.util.Date lastSuccessfullyTransaction) {
		this.lastSuccessfullyTransaction = lastSuccessfullyTransaction;
	}

	@XmlElement(name = "timeoutDate")
	public java.util.Date getTimeoutDate() {
		return this.timeoutDate;
	}

	public void setTimeoutDate(java.util.Date timeoutDate) {
		this.timeoutDate = timeoutDate;
	}

	@XmlElement(name = "cancelledDate")
	public java.util.Date getCancelledDate() {
		return this.cancelledDate;
	}

	public void setCancelledDate(java.util.Date cancelledDate) {
		this.cancelledDate = cancelledDate;
	}

	@XmlElement(name = "lastRenewAttempt")
	public java.util.Date getLastRenewAttempt() {
		return this.lastRenewAttempt;
	}

	public void setLastRenewAttempt(java.util.Date lastRenewAttempt) {
		this.lastRenewAttempt = lastRenewAttempt;
	}

	@XmlElement(name = "createdAsFreeUser")
	public java.lang.Boolean getCreatedAsFreeUser() {
		return this.createdAsFreeUser;
	}

	public void setCreatedAsFreeUser(java.lang.Boolean createdAsFreeUser) {
		this.createdAsFreeUser = createdAsFreeUser;
	}

	@XmlElement(name = "totalCredit")
	public java.lang.Long getTotalCredit() {
		return this.totalCredit;
	}

	public void setTotalCredit(java.lang.Long totalCredit) {
		this.totalCredit = totalCredit;
	}

	@XmlElement(name = "billingCount")
	public java.lang.Long getBillingCount() {
		return this.billingCount;
	}

	public void setBillingCount(java.lang.Long billingCount) {
		this.billingCount = billingCount;
	}

	@XmlElement(name = "renewCount")
	public java.lang.Long getRenewCount() {
		return this.renewCount;
	}

	public void setRenewCount(java.lang.Long renewCount) {
		this.renewCount = renewCount;
	}

	@XmlElement(name = "enabled")
	public java.lang.Boolean getEnabled() {
		return this.enabled;
	}

	public void setEnabled(java.lang.Boolean enabled) {
		this.enabled = enabled;
	}

	@XmlElement(name = "balance")
	public java.lang.Integer getBalance() {
		return this.balance;
	}

	public void setBalance(java.lang.Integer balance) {
		this.balance = balance;
	}

	public void setUserAgent(java.lang.String userAgent) {
		// Stored as given. Unlike CreateRequest.setUserAgent, which keeps only the first 255
		// characters of a longer string, no length limit is applied here.
		this.userAgent = userAgent;
	}

	/**
	 * User-agent do browser onde foi capturado o OptIn. Para optins gerados por
	 * SMS, colocar "sms".
	 * 
	 * @return
	 */
	public java.lang.String getUserAgent() {
		return this.userAgent;
	}

	public String getOptin() {
		return optin;
	}

	public void setOptin(String optin) {
		this.optin = optin;
	}

	@XmlElement(name = "chargePriority")
	public Integer getChargePriority() {
		return chargePriority;
	}

	public void setChargePriority(Integer chargePriority) {
		this.chargePriority = chargePriority;
	}

	@XmlElement(name = "strategyId")
	public String getStrategyId() {
		return strategyId;
	}

	/**
	 * @deprecated Utilize {@link #setStrategyId(String)}
	 */
	@Deprecated
	public void setBalance(String strategyId) {
		// Despite its name, this writes strategyId exactly as setStrategyId does and leaves
		// balance alone. Example: setBalance("s1") makes getStrategyId() return "s1" while
		// getBalance() keeps its previous value.
		this.strategyId = strategyId;
	}

	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}

	@XmlElement(name = "relatedSubscriptionId")
	public String getRelatedSubscriptionId() {
		return relatedSubscriptionId;
	}

	public void setRelatedSubscriptionId(String relatedSubscriptionId) {
		this.relatedSubscriptionId = relatedSubscriptionId;
	}

}
