/*
 * Holds one subscription record as a mutable bean that JAXB maps to and from a subscription XML
 * element, and that Java serialization can also carry. Each value sits in a private field with a
 * public getter and setter. The XML element names come from @XmlElement on the getters, so
 * marshalling reads values through the getters rather than straight from the fields. A few
 * getters, and one setter, turn null into zero, while equals, hashCode and toString use reflection
 * over the raw fields and so still see the nulls those getters hide.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.Currency;
import com.drabeza.sdk.services.sbs.model.enums.Origin;
import com.drabeza.sdk.services.sbs.model.enums.SubscriptionStatus;
import com.drabeza.sdk.services.sbs.model.enums.UserPlan;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "subscription")
public class Subscription implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 5158095632201772592L;

    private String id;

    private Long configurationId;

    private String phone;

    private Boolean enabled;

    private Origin origin;

    private Origin mediaOrigin;

    private SubscriptionStatus status;

    private Long currentLifecycleId;

    /**
     * Set to the construction time, so an object built by the no-arg constructor, including one
     * JAXB builds when the XML has no creationDate element, keeps that time instead of null.
     */
    private Date creationDate = new Date();

    private Date activedDate;

    private Date lastCreditDate;

    private Date lastValidationDate;

    private Date lastSuccessfullyTransaction;

    private Date timeoutDate;

    private Date cancelledDate;

    private Date lastRenewAttempt;

    private Boolean createdAsFreeUser;

    /**
     * Counters start at zero, but their setters accept null, so only the getters written to fall
     * back to zero hide a null stored later.
     */
    private Long totalCredit = 0L;

    private Long billingCount = 0L;

    private Long renewCount = 0L;

    private String extraInfo;

    private String adPartner;

    private String billingShare;

    private Long cpa = 0L;

    private Currency currency;

    private String referenceId;

    private String externalReferenceId;

    private String adDetail;

    private String relatedSubscriptionId;

    private Long chargeId;

    /**
     * Marshalled under the element name changeDate, not timestamp; see the mapping on
     * getTimestamp.
     */
    private Long timestamp;

    private String protocol;

    private Integer balance;

    private Integer totalDebtConsumed;

    private Integer debtConsumedToday;

    private Date lastPublicationProcessed;

    private Date lastBalanceChanged;

    private Long carrierId;

    private String carrierName;

    private Long applicationId;

    private String applicationName;

    /**
     * No initializer, so this stays null until setSequentialIndex is called, even though that
     * setter never stores null.
     */
    private Integer sequentialIndex;

    private String optin;

    private String userAgent;

    private Boolean cancelAfterPromotion;

    private Date optInDate;

    private UserPlan userPlan;

    private String chargePriority;

    private String strategyId;

    @XmlElement(name = "id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @XmlElement(name = "configurationId")
    public Long getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(Long configurationId) {
        this.configurationId = configurationId;
    }

    @XmlElement(name = "carrierId")
    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    @XmlElement(name = "carrierName")
    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    @XmlElement(name = "applicationId")
    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long appId) {
        this.applicationId = appId;
    }

    @XmlElement(name = "applicationName")
    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String appName) {
        this.applicationName = appName;
    }

    @XmlElement(name = "phone")
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @XmlElement(name = "enabled")
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @XmlElement(name = "origin")
    public Origin getOrigin() {
        return origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    @XmlElement(name = "mediaOrigin")
    public Origin getMediaOrigin() {
        return mediaOrigin;
    }

    public void setMediaOrigin(Origin mediaOrigin) {
        this.mediaOrigin = mediaOrigin;
    }

    @XmlElement(name = "status")
    public SubscriptionStatus getStatus() {
        return status;
    }

    public void setStatus(SubscriptionStatus status) {
        this.status = status;
    }

    @XmlElement(name = "currentLifecycleId")
    public Long getCurrentLifecycleId() {
        return currentLifecycleId;
    }

    public void setCurrentLifecycleId(Long currentLifecycleId) {
        this.currentLifecycleId = currentLifecycleId;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this
     * subscription and its hash code.
     */
    @XmlElement(name = "creationDate")
    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @XmlElement(name = "activedDate")
    public Date getActivedDate() {
        return activedDate;
    }

    public void setActivedDate(Date activedDate) {
        this.activedDate = activedDate;
    }

    @XmlElement(name = "lastCreditDate")
    public Date getLastCreditDate() {
        return lastCreditDate;
    }

    public void setLastCreditDate(Date lastCreditDate) {
        this.lastCreditDate = lastCreditDate;
    }

    @XmlElement(name = "lastValidationDate")
    public Date getLastValidationDate() {
        return lastValidationDate;
    }

    public void setLastValidationDate(Date lastValidationDate) {
        this.lastValidationDate = lastValidationDate;
    }

    @XmlElement(name = "lastSuccessfullyTransaction")
    public Date getLastSuccessfullyTransaction() {
        return lastSuccessfullyTransaction;
    }

    public void setLastSuccessfullyTransaction(
            final Date lastSuccessfullyTransaction) {
        this.lastSuccessfullyTransaction = lastSuccessfullyTransaction;
    }

    @XmlElement(name = "timeoutDate")
    public Date getTimeoutDate() {
        return timeoutDate;
    }

    public void setTimeoutDate(Date timeoutDate) {
        this.timeoutDate = timeoutDate;
    }

    @XmlElement(name = "cancelledDate")
    public Date getCancelledDate() {
        return cancelledDate;
    }

    public void setCancelledDate(Date cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    @XmlElement(name = "createdAsFreeUser")
    public Boolean getCreatedAsFreeUser() {
        return createdAsFreeUser;
    }

    public void setCreatedAsFreeUser(final Boolean createdAsFreeUser) {
        this.createdAsFreeUser = createdAsFreeUser;
    }

    /**
     * Falls back to 0 when a null was set, so callers can unbox without a null check. When
     * marshalling, a null field is therefore written as 0, and unmarshalling that XML stores 0, so
     * a null does not survive the round trip.
     */
    @XmlElement(name = "totalCredit")
    public Long getTotalCredit() {
        if (totalCredit == null) {
            return 0L;
        }
        return totalCredit;
    }

    public void setTotalCredit(Long totalCredit) {
        this.totalCredit = totalCredit;
    }

    /**
     * Unlike getTotalCredit, this returns the field as stored, so it yields null after
     * setBillingCount(null) despite the 0L initializer; renewCount and cpa behave the same way.
     */
    @XmlElement(name = "billingCount")
    public Long getBillingCount() {
        return billingCount;
    }

    public void setBillingCount(Long billingCount) {
        this.billingCount = billingCount;
    }

    @XmlElement(name = "lastRenewAttempt")
    public Date getLastRenewAttempt() {
        return lastRenewAttempt;
    }

    public void setLastRenewAttempt(Date lastRenewAttempt) {
        this.lastRenewAttempt = lastRenewAttempt;
    }

    @XmlElement(name = "renewCount")
    public Long getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(Long renewCount) {
        this.renewCount = renewCount;
    }

    @XmlElement(name = "extraInfo")
    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @XmlElement(name = "adPartner")
    public String getAdPartner() {
        return adPartner;
    }

    public void setAdPartner(String adPartner) {
        this.adPartner = adPartner;
    }

    @XmlElement(name = "billingShare")
    public String getBillingShare() {
        return billingShare;
    }

    public void setBillingShare(String billingShare) {
        this.billingShare = billingShare;
    }

    @XmlElement(name = "cpa")
    public Long getCpa() {
        return cpa;
    }

    public void setCpa(Long cpa) {
        this.cpa = cpa;
    }

    @XmlElement(name = "currency")
    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    @XmlElement(name = "referenceId")
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @XmlElement(name = "externalReferenceId")
    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    @XmlElement(name = "adDetail")
    public String getAdDetail() {
        return adDetail;
    }

    public void setAdDetail(String adDetail) {
        this.adDetail = adDetail;
    }

    @XmlElement(name = "relatedSubscriptionId")
    public String getRelatedSubscriptionId() {
        return relatedSubscriptionId;
    }

    public void setRelatedSubscriptionId(String relatedSubscriptionId) {
        this.relatedSubscriptionId = relatedSubscriptionId;
    }

    @XmlElement(name = "chargeId")
    public Long getChargeId() {
        return chargeId;
    }

    public void setChargeId(Long chargeId) {
        this.chargeId = chargeId;
    }

    /**
     * The Java property is timestamp, but the XML element is changeDate. Code or documents that
     * read the XML must use changeDate.
     */
    @XmlElement(name = "changeDate")
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @XmlElement(name = "protocol")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Falls back to 0 for null, like the two debt getters below. The matching setter appears
     * further down, and JAXB pairs the two by property name regardless of where they sit in the
     * class.
     */
    @XmlElement(name = "balance")
    public Integer getBalance() {
        return (balance != null) ? balance : 0;
    }

    @XmlElement(name = "totalDebtConsumed")
    public Integer getTotalDebtConsumed() {
        return (totalDebtConsumed != null) ? totalDebtConsumed : 0;
    }

    public void setTotalDebtConsumed(final Integer totalDebtConsumed) {
        this.totalDebtConsumed = totalDebtConsumed;
    }

    @XmlElement(name = "debtConsumedToday")
    public Integer getDebtConsumedToday() {
        return (debtConsumedToday != null) ? debtConsumedToday : 0;
    }

    public void setDebtConsumedToday(final Integer debtConsumedToday) {
        this.debtConsumedToday = debtConsumedToday;
    }

    @XmlElement(name = "lastPublicationProcessed")
    public Date getLastPublicationProcessed() {
        return lastPublicationProcessed;
    }

    public void setLastPublicationProcessed(
            final Date lastPublicationProcessed) {
        this.lastPublicationProcessed = lastPublicationProcessed;
    }

    @XmlElement(name = "lastBalanceChanged")
    public Date getLastBalanceChanged() {
        return lastBalanceChanged;
    }

    public void setLastBalanceChanged(final Date lastBalanceChanged) {
        this.lastBalanceChanged = lastBalanceChanged;
    }

    /**
     * Stores null as given; only getBalance maps it to 0, so equals still tells a null balance
     * apart from a zero one.
     */
    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    @XmlElement(name = "sequentialIndex")
    public Integer getSequentialIndex() {
        return sequentialIndex;
    }

    /**
     * Replaces null with 0 before storing. For example, setSequentialIndex(null) makes
     * getSequentialIndex() return 0, whereas before any call it returns null.
     */
    public void setSequentialIndex(Integer currentInstallmentIndex) {
        this.sequentialIndex = (currentInstallmentIndex != null) ? currentInstallmentIndex
                : 0;
    }

    public String getOptin() {
        return optin;
    }

    public void setOptin(final String optin) {
        this.optin = optin;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(final String userAgent) {
        this.userAgent = userAgent;
    }

    public Boolean getCancelAfterPromotion() {
        return cancelAfterPromotion;
    }

    public void setCancelAfterPromotion(final Boolean cancelAfterPromotion) {
        this.cancelAfterPromotion = cancelAfterPromotion;
    }

    @XmlElement(name = "optInDate")
    public Date getOptInDate() {
        return optInDate;
    }

    public void setOptInDate(final Date optInDate) {
        this.optInDate = optInDate;
    }

    @XmlElement(name = "userPlan")
    public UserPlan getUserPlan() {
        return userPlan;
    }

    public void setUserPlan(final UserPlan userPlan) {
        this.userPlan = userPlan;
    }

    @XmlElement(name = "chargePriority")
    public String getChargePriority() {
        return chargePriority;
    }

    public void setChargePriority(String chargePriority) {
        this.chargePriority = chargePriority;
    }

    @XmlElement(name = "strategyId")
    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Hashes every non-static, non-transient field found by reflection, so any field added later
     * joins the hash on its own. Because every field has a setter, the hash changes whenever a
     * setter runs. An instance must not be changed while it is a HashMap key or a HashSet member,
     * or it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Compares the same reflected fields as hashCode, which keeps the two consistent. It compares
     * raw field values, so two subscriptions whose totalCredit fields are null and 0 differ here
     * even though getTotalCredit returns 0 for both. Dates are compared by their millisecond
     * values and enums by identity.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);

    }

    /**
     * Prints every reflected field under the short class name, for example
     * Subscription[id=...,phone=...,creationDate=...], and shows raw nulls rather than the
     * getters' zero defaults.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
