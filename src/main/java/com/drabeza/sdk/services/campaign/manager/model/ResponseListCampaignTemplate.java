/*
 * Wraps a list of CampaignTemplate entries under the root element responseListCampaignTemplate.
 * JAXB binds the list through its field. The list is null, not empty, when the XML or caller
 * supplies none.
 */
package com.drabeza.sdk.services.campaign.manager.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "responseListCampaignTemplate")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResponseListCampaignTemplate implements Serializable {

    private static final long serialVersionUID = 1092203766595956963L;

    private List<CampaignTemplate> campaignTemplates;

    public List<CampaignTemplate> getCampaignTemplates() {
        return campaignTemplates;
    }

    public void setCampaignTemplates(List<CampaignTemplate> campaignTemplates) {
        this.campaignTemplates = campaignTemplates;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
