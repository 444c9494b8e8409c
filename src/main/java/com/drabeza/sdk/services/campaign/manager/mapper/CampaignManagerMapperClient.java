package com.drabeza.sdk.services.campaign.manager.mapper;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperRequest;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperResponse;

/**
 * Client interface for obtaining equivalences from different services.
 * <p/>
 */
public interface CampaignManagerMapperClient {

    /**
     * Returns known equivalences for the given request parameters.
     *
     * @param request the request parameters to use.
     * @return a class which map each equivalence to the corresponding service.
     * @throws ProcessOperationException
     */
    CampaignManagerMapperResponse getEquivalences(CampaignManagerMapperRequest request) throws ProcessOperationException;
}
