package com.drabeza.sdk.services.campaign.manager;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.campaign.manager.model.Campaign;
import com.drabeza.sdk.services.campaign.manager.model.CampaignAttribute;
import com.drabeza.sdk.services.campaign.manager.model.Partner;
import com.drabeza.sdk.services.campaign.manager.model.ResponseListCampaignTemplate;
import com.drabeza.sdk.services.campaign.manager.model.ResponseListPartners;
import com.drabeza.sdk.services.campaign.manager.model.UserGroup;

import java.util.Date;

/**
 * Interacts with Campaign Manager REST API
 * <p/>
 */
public interface CampaignManagerClient {

    /**
     * Get all partner data sources
     *
     * @return a collection of all partners
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    ResponseListPartners getListPartners() throws ProcessOperationException;

    /**
     * returns a single partner
     *
     * @param name which refers to the partner
     * @return the partner object
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    Partner getPartnerByName(String name) throws ProcessOperationException;

    /**
     * Sets the identifier of the campaign
     *
     * @param identifier the new identifier for this campaign
     * @param id         the id of the campaign that will be changed
     * @return the campaign with the identifier changed
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    Campaign updateCampaign(String id, String identifier) throws ProcessOperationException;

    /**
     * @param id         the id of the campaign that will be changed
     * @param identifier the new identifier for this campaign
     * @param enabled    if the campaign wants to be enabled
     * @return the campaign with the identifier changed
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    Campaign updateCampaign(String id, String identifier, Boolean enabled) throws ProcessOperationException;

    /**
     * get a campaign by a campaign id
     *
     * @param id the id of the campaign
     * @return the campaign
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    Campaign getCampaign(String id) throws ProcessOperationException;

    /**
     * get a campaign by a campaign id, carrier configuration and date
     *
     * @param id        the id of the campaign
     * @param carrierId the carrier configuration id
     * @param date      the date sent as a timestamp
     * @return the campaign
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    Campaign getCampaignByCarrierAndDate(String id, Long carrierId, Date date) throws ProcessOperationException;

    /**
     * Updates or inserts a new attribute with the key/value param for this campaign
     *
     * @param id    the campaign id
     * @param key   the name of this attribute
     * @param value the value of this attribute
     * @return the campaign
     * @throws ProcessOperationException
     */
    Campaign updateCampaignAtributeByCampaignId(String id, String key, String value) throws ProcessOperationException;

    /**
     * get the columns(key & value ) of a single campaign attribute
     *
     * @param id  the campaign id
     * @param key the name of this attribute
     * @return the campaignAttribute
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     *
     */
    CampaignAttribute getCampaignAttributeByCampaignIdAndKey(String id, String key) throws ProcessOperationException;

    /**
     * @param identifier         a unique identifier defined by the partner of the Campaign.
     * @param partnerId          the partner id which refers to this campaign
     * @param campaignTemplateId the id of the template of this campaign
     * @return the campaign
     */
    Campaign insertCampaign(String identifier, Long partnerId, Long campaignTemplateId) throws ProcessOperationException;

    /**
     * get the default user group, in which new campaigns are inserted.
     *
     * @return the user group
     */
    UserGroup getDefaultUserGroup() throws ProcessOperationException;

    /**
     * get a list of all existing Campaign Templates
     *
     * @return the list of all existing Campaign Templates
     */
    ResponseListCampaignTemplate getAllCampaignTemplates() throws ProcessOperationException;

    /**
     * get all properties of the default partner
     *
     * @return the default partner
     *
     */
    Partner getDefaultPartner() throws ProcessOperationException;

    /**
     * get a campaign by its identifier
     *
     * @return the campaign
     */
    Campaign getCampaignByIdentifier(String identifier) throws ProcessOperationException;

    /**
     * Inserts a new simcard campaign
     *
     * @param identifier    id of the campaign
     * @param partnerId     id of the partner
     * @param carrierId     id of the carrier
     * @param applicationId id of the application
     * @param enabled       if campaign is enabled to run or not
     * @return the campaign
     */
    Campaign insertSimcardCampaign(String identifier, Long partnerId, Long carrierId, Long applicationId, Boolean enabled) throws ProcessOperationException;

    /**
     * Updates a simcard campaign
     *
     * @param campaignId    id of the campaign
     * @param partnerId     id of the partner
     * @param carrierId     id of the carrier
     * @param applicationId id of the application
     * @param enabled       if campaign is enabled to run or not
     * @return the campaign
     */
    Campaign updateSimcardCampaign(Long campaignId, Long partnerId, Long carrierId, Long applicationId, Boolean enabled) throws ProcessOperationException;
}
