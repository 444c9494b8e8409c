/*
 * Holds the string values of a request as a mutable bean with one getter and one setter per field,
 * and every field starts as null. Equality, hash code and text form all come from Commons Lang
 * reflection over the instance fields. A field added later therefore takes part in all three
 * without further code, and every setter call changes what equals and hashCode report.
 */
package com.drabeza.sdk.services.clarocdc.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CdcRequest implements Serializable {
	
	/**
	 * Keeps the serialization version fixed, so adding fields does not by itself stop older
	 * serialized instances from being read back; change it only for incompatible changes to the
	 * field set.
	 */
	private static final long serialVersionUID = -6500958850065595513L;
	
	/**
	 * Every field is a plain String with no validation or defaulting, so callers must supply each
	 * value they need, and unset ones stay null.
	 */
	private String carrierId;
	
	private String msisdn;
	
	private String appId;
	
	private String referenceId;
	
	private String externalReferenceId;
	
	private String origin;
	
	private String adPartner;
	
	private String userAgent;
	
	private String userTransactionId;
	
	private String keyword;
	
	private String pixelNombre;
	
	private String pixelParams;
	
	private String urlCancel;
	
	private String urlError;
	
	private String urlUnsusc;
	
	private String urlOk;

	public String getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getExternalReferenceId() {
		return externalReferenceId;
	}

	public void setExternalReferenceId(String externalReferenceId) {
		this.externalReferenceId = externalReferenceId;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getUserTransactionId() {
		return userTransactionId;
	}

	public void setUserTransactionId(String userTransactionId) {
		this.userTransactionId = userTransactionId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getPixelNombre() {
		return pixelNombre;
	}

	public void setPixelNombre(String pixelNombre) {
		this.pixelNombre = pixelNombre;
	}

	public String getPixelParams() {
		return pixelParams;
	}

	public void setPixelParams(String pixelParams) {
		this.pixelParams = pixelParams;
	}

	public String getUrlCancel() {
		return urlCancel;
	}

	public void setUrlCancel(String urlCancel) {
		this.urlCancel = urlCancel;
	}

	public String getUrlError() {
		return urlError;
	}

	public void setUrlError(String urlError) {
		this.urlError = urlError;
	}

	public String getUrlUnsusc() {
		return urlUnsusc;
	}

	public void setUrlUnsusc(String urlUnsusc) {
		this.urlUnsusc = urlUnsusc;
	}

	public String getUrlOk() {
		return urlOk;
	}

	public void setUrlOk(String urlOk) {
		this.urlOk = urlOk;
	}
	
	/**
	 * The hash is derived from the current value of every field. Mutating an instance after it has
	 * been placed in a HashSet or used as a HashMap key makes it unfindable there.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Compares each non-static, non-transient field of both objects by value. Two requests whose
	 * fields are all null are equal, and a null argument gives false.
	 */
	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
