/*
 * Static helper that assembles the receiver endpoint URL. It sets the caller-supplied host,
 * appends the fixed receiver path and adds the thirteen request fields as named parameters,
 * leaving the joining to UrlBuilder.
 */
package com.drabeza.sdk.services.osirisproducer.builder;

import com.drabeza.sdk.services.osirisproducer.model.ReceiverRequest;
import com.drabeza.sdk.util.UrlBuilder;

public class OsirisProducerUrlBuilder {

    private static final String RECEIVER_URI = "/osiris-producer/receiver/";

    /**
     * request must be non-null, since each getter is called on it. How null field values are
     * treated is left to UrlBuilder.addParam.
     */
    public static String toUrlAsString(final ReceiverRequest request, final String clientHost) {
        final UrlBuilder urlBuilder = new UrlBuilder();

        urlBuilder.setHost(clientHost);
        urlBuilder.setURI(RECEIVER_URI);

        // These parameter names are literals, so renaming a ReceiverRequest field does not change
        // what is sent; they must match what the server reads.
        urlBuilder.addParam("prizeApplicationId", request.getPrizeApplicationId());
        urlBuilder.addParam("sbsApplicationId", request.getSbsApplicationId());
        urlBuilder.addParam("userId", request.getUserId());
        urlBuilder.addParam("genericUserId", request.getGenericUserId());
        urlBuilder.addParam("referenceId", request.getReferenceId());
        urlBuilder.addParam("carrierId", request.getCarrierId());
        urlBuilder.addParam("extraInfo", request.getExtraInfo());
        urlBuilder.addParam("campaignId", request.getCampaignId());
        urlBuilder.addParam("serieId", request.getSerieId());
        urlBuilder.addParam("ruleProfile", request.getRuleProfile());
        urlBuilder.addParam("adPartner", request.getAdPartner());
        urlBuilder.addParam("onDemandCommand", request.getOnDemandCommand());
        urlBuilder.addParam("charge", request.getCharge());

        return urlBuilder.getUrl();
    }
}
