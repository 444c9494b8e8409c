package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.AuthType;
import com.drabeza.sdk.services.sbs.model.enums.Author;
import com.drabeza.sdk.services.sbs.model.enums.CountryCode;
import com.drabeza.sdk.services.sbs.model.enums.Origin;

import java.util.Date;

/**
 * Request model for creating a subscription. Phone, carrier, application, origin and author come
 * from the constructor. Every other field stays null until set, except cancelAfterPromotion, which
 * starts as FALSE.
 */
public class CreateRequest extends AbstractRequest {

	private static final long serialVersionUID = 1L;
	
	private String authCode;
	/**
	 * Integer here, while ModifySubscriptionRequest uses a Boolean freeUser.
	 */
	private Integer freeUser;
	private java.lang.Long authorId;
	private java.lang.Long originId;
	private java.lang.Long cpa;
	private java.lang.Long currencyId;
	private java.lang.Long promotionDays;
	private java.lang.String charge;
	private java.lang.String externalReferenceId;
	private java.lang.String adPartner;
	private java.lang.String adDetail;
	private java.lang.String extraInfo;
	private java.lang.String billingShare;
	private java.lang.String transactionIdAuth;
	private AuthType authType;
	private java.lang.String userAgent;
	private Integer sequentialIndex;
	/**
	 * Starts as FALSE, so the getter returns FALSE when the setter is never called. Passing null
	 * to the setter replaces it with null.
	 */
	private Boolean cancelAfterPromotion = Boolean.FALSE; 
	private String optin;
	private Date optInDate;
	private String countryCode;
	private Boolean immediateBilling;

	
	/**
	 * origin and author must be non-null, because only their ids are kept. A null argument throws
	 * NullPointerException.
	 */
	public CreateRequest(String phoneNumber, Long carrierId, Long applicationId, Origin origin, Author author){
		super();
		this.phone = phoneNumber;
		this.carrierId = carrierId;
		this.applicationId = applicationId;
		this.originId = origin.getId();
		this.authorId = author.getId();
	}

	public java.lang.String getAuthCode() {
		return this.authCode;
	}

	/**
	 * A null Long is ignored and keeps any earlier code, while the String overload stores null.
	 * For example, 1234L is stored as "1234".
	 */
	public void setAuthCode(Long authCode) {
		if (authCode != null)
			this.authCode = authCode.toString();
	}

	public void setAuthCode(java.lang.String authCode) {
		this.authCode = authCode;
	}

	
	/**
	 * usada para determinar se o usuario eh FreeUser ou Assinante. Caso seja null o usuario sera criado como Assinante.
	 * 
	 * @return
	 */
	
	public Integer getFreeUser() {
		return this.freeUser;
	}

	/**
	 * usada para determinar se o usuario eh FreeUser ou Assinante. Caso seja null o usuario sera criado como Assinante.
	 */
	public void setFreeUser(Integer freeUser) {
		this.freeUser = freeUser;
	}

	public java.lang.Long getAuthorId() {
		return this.authorId;
	}

	public void setAuthorId(java.lang.Long authorId) {
		this.authorId = authorId;
	}

	public java.lang.Long getOriginId() {
		return this.originId;
	}

	public void setOriginId(java.lang.Long originId) {
		this.originId = originId;
	}

	public java.lang.Long getCpa() {
		return this.cpa;
	}

	public void setCpa(java.lang.Long cpa) {
		this.cpa = cpa;
	}

	public java.lang.Long getCurrencyId() {
		return this.currencyId;
	}

	public void setCurrencyId(java.lang.Long currencyId) {
		this.currencyId = currencyId;
	}

	public java.lang.Long getPromotionDays() {
		return this.promotionDays;
	}

	public void setPromotionDays(java.lang.Long promotionDays) {
		this.promotionDays = promotionDays;
	}

	public java.lang.String getCharge() {
		return this.charge;
	}

	public void setCharge(java.lang.String charge) {
		this.charge = charge;
	}

	public java.lang.String getExternalReferenceId() {
		return this.externalReferenceId;
	}

	public void setExternalReferenceId(java.lang.String externalReferenceId) {
		this.externalReferenceId = externalReferenceId;
	}

	/**
	 * Identificador alfanumerico usado para identificar o parceiro responsavel pela promocao
	 * 
	 * @return
	 */
	public java.lang.String getAdPartner() {
		return this.adPartner;
	}

	public void setAdPartner(java.lang.String adPartner) {
		this.adPartner = adPartner;
	}

	/**
	 * Identificador alfanumerico usado para diferenciar formas usadas para fazer divulgacao, como, por exemplo, banner.
	 * 
	 * @return
	 */
	public java.lang.String getAdDetail() {
		return this.adDetail;
	}

	public void setAdDetail(java.lang.String adDetail) {
		this.adDetail = adDetail;
	}

	/**
	 * campo alfanumerico para que o parceiro possa caracterizar a assinatura preenchendo livremente esse campo.
	 * 
	 * @return
	 */
	public java.lang.String getExtraInfo() {
		return this.extraInfo;
	}

	public void setExtraInfo(java.lang.String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public java.lang.String getBillingShare() {
		return this.billingShare;
	}

	public void setBillingShare(java.lang.String billingShare) {
		this.billingShare = billingShare;
	}

	public java.lang.String getTransactionIdAuth() {
		return this.transactionIdAuth;
	}

	public void setTransactionIdAuth(java.lang.String transactionIdAuth) {
		this.transactionIdAuth = transactionIdAuth;
	}

	public AuthType getAuthType() {
		return this.authType;
	}

	public void setAuthType(AuthType authType) {
		this.authType = authType;
	}

	public Integer getSequentialIndex() {
		return this.sequentialIndex;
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
	 * Longer values are cut to their first 255 characters, so a 300-character agent keeps
	 * characters 0 to 254. Null and shorter values are stored as given.
	 */
	public void setUserAgent(java.lang.String userAgent) {
		if (userAgent != null && userAgent.length() > 255)
			this.userAgent = userAgent.substring(0, 255);
		else
			this.userAgent = userAgent;
	}

	/**
	 * User-agent do browser onde foi capturado o OptIn. Para optins gerados por SMS, colocar "sms".
	 * 
	 * @return
	 */
	public java.lang.String getUserAgent() {
		return this.userAgent;
	}
	
	/**
	 * @param cancelAfterPromotion flag usada para indicar se a assinatura deve ser cancelada apos o periodo promocional
	 * caso uma edicao de assinatura nao seja realizada ate essa data.
	 */
	public void setCancelAfterPromotion(Boolean cancelAfterPromotion) {
		this.cancelAfterPromotion = cancelAfterPromotion;
	}
	
	public Boolean getCancelAfterPromotion() {
		return cancelAfterPromotion;
	}

	public Date getOptInDate() {
		return optInDate;
	}

	public void setOptInDate(Date optInDate) {
		this.optInDate = optInDate;
	}

	/**
	 * @return the countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * @param countryCode the countryCode to set
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	
	/**
	 * Stores the constant's name(), the same text the String overload would receive. A null
	 * constant throws NullPointerException.
	 */
	public void setCountryCode(CountryCode countryCode) {
		this.countryCode = countryCode.name();
	}

	/**
	 * @return the immediateBilling
	 */
	public Boolean getImmediateBilling() {
		return immediateBilling;
	}

	/**
	 * flag para indicar a criacao de um usuario do tipo immediate billing. O qual preve uma cobranca de 
	 * usuario CPA na data da criacao da assinatura.
	 * 
	 * @param immediateBilling the immediateBilling to set
	 */
	public void setImmediateBilling(Boolean immediateBilling) {
		this.immediateBilling = immediateBilling;
	}
}
