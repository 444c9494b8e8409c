/*
 * Response of the campaign manager mapper. It holds a keyword, a carrierId and an externalId, all
 * as Strings. JAXB binds them by field under the root element campaignManagerMapperResponse. The
 * class overrides no equals or hashCode, so instances compare by identity.
 */
package com.drabeza.sdk.services.campaign.manager.mapper.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "campaignManagerMapperResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class CampaignManagerMapperResponse implements Serializable {

    private static final long serialVersionUID = -2248195632357614529L;

    private String keyword;
    /**
     * carrierId is a String here, while Campaign holds its carrierId as a Long, so matching the
     * two needs a conversion.
     */
    private String carrierId;
    private String externalId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
