/*
 * Collects the inputs of a billing call: phone, carrier and application from AbstractRequest, plus
 * origin, charge text and currency. It also holds many optional marketing, authorization and
 * subscription fields. Both constructors end in the one taking a currency id, so the enum form
 * only swaps Currency for its id. Origin is reduced to its numeric id both at construction and in
 * setOriginId, so only the id is kept. Unlike the other request types here, it carries no JAXB
 * annotations.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.AuthType;
import com.drabeza.sdk.services.sbs.model.enums.Currency;
import com.drabeza.sdk.services.sbs.model.enums.Origin;

import java.util.Date;

public class BillRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * Initialised to false so the getter returns a value rather than null until set; setNoCache
	 * accepts null, and the getter then returns null.
	 */
	private Boolean noCache = false;

	/**
	 * Starts true, the only flag in this class that is on by default.
	 */
	private Boolean applyPlugins = true;

	private String authCode;
	private Long originId;
	private Long cpa;
	private Long currencyId;
	private String charge;
	private String externalReferenceId;
	private String adPartner;
	private String adDetail;
	private String extraInfo;
	private String billingShare;
	private String transactionIdAuth;
	private AuthType authType;
	private Long promotionDays;

	private String extraArguments;

	private String userAgent;

	private Integer sequentialIndex;

	/**
	 * Like noCache, it starts false rather than null.
	 */
	private Boolean cancelAfterPromotion = false;

	private String optin;

	private Date optInDate;

	public BillRequest(String phone, Long carrierId, Long applicationId, Origin origin, String charge, Currency currency) {
		// Delegates to the currency-id constructor with currency.getId(); a null currency throws
		// NullPointerException before any field is set.
		this(phone, carrierId, applicationId, origin, charge, currency.getId());
	}

	public BillRequest(String phone, Long carrierId, Long applicationId, Origin origin, String charge, Long currencyId) {
		super();
		this.phone = phone;
		this.carrierId = carrierId;
		this.applicationId = applicationId;
		// Only the origin's id is stored; a null origin throws NullPointerException at this step.
		this.originId = origin.getId();
		this.charge = charge;
		this.currencyId = currencyId;
	}

	public Boolean getApplyPlugins() {
		return applyPlugins;
	}

	public void setApplyPlugins(Boolean applyPlugins) {
		this.applyPlugins = applyPlugins;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public Long getOriginId() {
		return originId;
	}

	/**
	 * The setter takes the Origin enum but stores its Long id, so setter and getter types differ.
	 * JavaBeans introspection, which pairs accessors by type, therefore sees originId as
	 * read-only.
	 */
	public void setOriginId(Origin origin) {
		this.originId = origin.getId();
	}

	public Long getCpa() {
		return cpa;
	}

	public void setCpa(Long cpa) {
		this.cpa = cpa;
	}

	public Long getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(Long currencyId) {
		this.currencyId = currencyId;
	}

	public String getCharge() {
		return charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public String getExternalReferenceId() {
		return externalReferenceId;
	}

	public void setExternalReferenceId(String externalReferenceId) {
		this.externalReferenceId = externalReferenceId;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public String getAdDetail() {
		return adDetail;
	}

	public void setAdDetail(String adDetail) {
		this.adDetail = adDetail;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public String getBillingShare() {
		return billingShare;
	}

	public void setBillingShare(String billingShare) {
		this.billingShare = billingShare;
	}

	public String getTransactionIdAuth() {
		return transactionIdAuth;
	}

	public void setTransactionIdAuth(String transactionIdAuth) {
		this.transactionIdAuth = transactionIdAuth;
	}

	public AuthType getAuthType() {
		return authType;
	}

	public void setAuthType(AuthType authType) {
		this.authType = authType;
	}

	public Boolean getNoCache() {
		return noCache;
	}

	public void setNoCache(Boolean noCache) {
		this.noCache = noCache;
	}

	public Long getPromotionDays() {
		return promotionDays;
	}

	public void setPromotionDays(Long promotionDays) {
		this.promotionDays = promotionDays;
	}

	public void setExtraArguments(String extraArguments) {
		this.extraArguments = extraArguments;
	}

	public String getExtraArguments() {
		return extraArguments;
	}

	public Integer getSequentialIndex() {
		return sequentialIndex;
	}

	public void setSequentialIndex(Integer sequentialIndex) {
		this.sequentialIndex = sequentialIndex;
	}

	public String getOptin() {
		return optin;
	}

	public void setOptin(String optin) {
		this.optin = optin;
	}

	/**
	 * A null argument is stored as null. For example, a 300-character string keeps characters 0 to
	 * 254 and drops the last 45.
	 */
	public void setUserAgent(String userAgent) {
		// values longer than 255 characters are cut to their first 255
		if (userAgent != null && userAgent.length() > 255) {
			this.userAgent = userAgent.substring(0, 255);
		} else {
			this.userAgent = userAgent;
		}		
	}

	public String getUserAgent() {
		return userAgent;
	}

	public Boolean getCancelAfterPromotion() {
		return cancelAfterPromotion;
	}

	public void setCancelAfterPromotion(Boolean cancelAfterPromotion) {
		this.cancelAfterPromotion = cancelAfterPromotion;
	}

	public Date getOptInDate() {
		return optInDate;
	}

	public void setOptInDate(Date optInDate) {
		this.optInDate = optInDate;
	}
}
