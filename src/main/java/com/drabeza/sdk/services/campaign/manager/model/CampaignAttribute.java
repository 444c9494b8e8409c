/*
 * A key and value pair attached to a campaign through campaignId. JAXB binds it under the root
 * element campaignAttribute through its fields. toString lists all three fields by reflection, and
 * identity serves as equality.
 */
package com.drabeza.sdk.services.campaign.manager.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "campaignAttribute")
@XmlAccessorType(XmlAccessType.FIELD)
public class CampaignAttribute implements Serializable {

    private static final long serialVersionUID = -1911362242836343494L;

    private Long campaignId;
    /**
     * Keys and values are free Strings. This class does not check for duplicate keys across a
     * campaign's list.
     */
    private String key;
    private String value;

    public Long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
