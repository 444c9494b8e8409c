/*
 * Carries a carrier id, keyword and external id as one serializable, mutable request value. The
 * plain setters and the chaining with-methods write the same three fields on the same instance.
 * equals, hashCode and toString all read those three fields, so two requests with matching values
 * compare and hash alike.
 */
package com.drabeza.sdk.services.campaign.manager.mapper.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CampaignManagerMapperRequest implements Serializable {

    /**
     * Fixed so that the serialized form stays readable across recompiles, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -7952457196372520892L;
    private String carrierId;
    private String keyword;
    private String externalId;
    
    public CampaignManagerMapperRequest() {
        super();
    }

    /**
     * @return the carrierId
     */
    public String getCarrierId() {
        return carrierId;
    }

    /**
     * @param carrierId
     *            the carrierId to set
     */
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * @return the keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * @param keyword
     *            the keyword to set
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Sets the field on this instance and returns it, so calls chain as new
     * CampaignManagerMapperRequest().withCarrierId(a).withKeyword(b); no copy is made.
     */
    public CampaignManagerMapperRequest withCarrierId(String carrierId) {
        this.carrierId = carrierId;
        return this;
    }

    public CampaignManagerMapperRequest withKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public CampaignManagerMapperRequest withExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so equal objects get equal hash
        // codes; null fields are accepted.
        return new HashCodeBuilder().append(carrierId).append(keyword).append(externalId).toHashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        // Requires an exact class match, so a subclass instance is never equal to a base instance,
        // even with the same values.
        if (obj.getClass() != getClass()) {
            return false;
        }

        CampaignManagerMapperRequest rhs = (CampaignManagerMapperRequest) obj;
        // The field comparison is null-safe: two null keywords count as equal, while a null and a
        // non-null do not.
        return new EqualsBuilder().append(this.carrierId, rhs.carrierId).append(this.keyword, rhs.keyword).append(this.externalId, rhs.externalId).isEquals();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reflection picks up the three instance fields and skips the static serialVersionUID,
        // giving output such as
        // CampaignManagerMapperRequest[carrierId=1,keyword=promo,externalId=<null>].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
