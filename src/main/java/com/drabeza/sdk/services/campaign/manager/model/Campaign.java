/*
 * One campaign as exchanged with the campaign manager. It holds its id, a text identifier, an
 * enabled flag, links to a partner, a template, a user group, a carrier and an application, and a
 * list of attributes. JAXB binds it under the root element campaign through its fields. It
 * overrides no equals or hashCode.
 */
package com.drabeza.sdk.services.campaign.manager.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "campaign")
@XmlAccessorType(XmlAccessType.FIELD)
public class Campaign implements Serializable {

    private static final long serialVersionUID = 1414968878138845232L;

    private Long id;
    private String identifier;
    /**
     * A Boolean wrapper, so null is possible and differs from false.
     */
    private Boolean enabled;
    private Long partnerId;
    private Long campaignTemplateId;
    private Long userGroupId;
    private Long carrierId;
    private Long applicationId;
    /**
     * Each CampaignAttribute carries its own campaignId. Nothing here makes that id match this
     * campaign's id. With FIELD access and no wrapper annotation, JAXB writes each item as a
     * repeated attributes element. Java serialization of a Campaign succeeds only if the list
     * implementation it holds is serializable.
     */
    private List<CampaignAttribute> attributes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public Long getCampaignTemplateId() {
        return campaignTemplateId;
    }

    public void setCampaignTemplateId(Long campaignTemplateId) {
        this.campaignTemplateId = campaignTemplateId;
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public List<CampaignAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<CampaignAttribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        // The attributes list prints through its own toString, which calls each
        // CampaignAttribute's reflective toString, so nested attributes appear in short prefix
        // style.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
