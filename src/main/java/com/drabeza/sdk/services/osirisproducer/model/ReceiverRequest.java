/*
 * Serializable parameter bean holding the thirteen values that OsirisProducerUrlBuilder copies
 * into query parameters for the receiver call. It has no validation or defaults: every field
 * starts null and each setter stores its argument as given. Equality, hash and string form are
 * derived by reflection, so any field added later joins them without editing those methods.
 */
package com.drabeza.sdk.services.osirisproducer.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ReceiverRequest implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible field changes; change it only
     * when the serialized form must break.
     */
    private static final long serialVersionUID = -7347863339055898676L;

    /**
     * Numeric identifiers use Long wrappers rather than long, so an unset value stays null instead
     * of defaulting to zero.
     */
    private Long prizeApplicationId;
    private Long sbsApplicationId;
    private Long userId;
    /**
     * Text fields reach addParam exactly as stored; nothing here trims them or checks their
     * length.
     */
    private String genericUserId;
    private String referenceId;
    private Long carrierId;
    private String extraInfo;
    private Long campaignId;
    private Long serieId;
    private String ruleProfile;
    private String adPartner;
    private String onDemandCommand;
    private String charge;

    public Long getPrizeApplicationId() {
        return this.prizeApplicationId;
    }

    public void setPrizeApplicationId(Long prizeApplicationId) {
        this.prizeApplicationId = prizeApplicationId;
    }

    public Long getSbsApplicationId() {
        return this.sbsApplicationId;
    }

    public void setSbsApplicationId(Long sbsApplicationId) {
        this.sbsApplicationId = sbsApplicationId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getGenericUserId() {
        return this.genericUserId;
    }

    public void setGenericUserId(String genericUserId) {
        this.genericUserId = genericUserId;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public Long getCarrierId() {
        return this.carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Long getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public Long getSerieId() {
        return this.serieId;
    }

    public void setSerieId(Long serieId) {
        this.serieId = serieId;
    }

    public String getRuleProfile() {
        return this.ruleProfile;
    }

    public void setRuleProfile(String ruleProfile) {
        this.ruleProfile = ruleProfile;
    }

    public String getAdPartner() {
        return this.adPartner;
    }

    public void setAdPartner(String adPartner) {
        this.adPartner = adPartner;
    }

    public String getOnDemandCommand() {
        return this.onDemandCommand;
    }

    public void setOnDemandCommand(String onDemandCommand) {
        this.onDemandCommand = onDemandCommand;
    }

    public String getCharge() {
        return this.charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    @Override
    public int hashCode() {
        // Hash uses the same reflected fields as equals, keeping the two consistent for sets and
        // map keys; mutating a field after insertion changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public String toString() {
        // Short-prefix style prints the simple class name and every field, null ones included; the
        // client's trace log on entry formats the request through this.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
