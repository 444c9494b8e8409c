/*
 * Acts as a single entry point that hands out service clients, all configured from one
 * Configuration. The SDK is built either from a configuration location, which
 * ConfigurationProvider resolves, or from a ready Configuration object. It keeps that object for
 * its whole lifetime. Every getter constructs a new client on each call and passes it the same
 * Configuration reference, so nothing is cached here and two calls never return the same instance.
 * Callers that want to reuse a client, along with any setup its constructor performs, must keep
 * the returned object themselves.
 */
package com.drabeza.sdk;

import com.drabeza.sdk.services.apolo.ApoloClient;
import com.drabeza.sdk.services.apolo.ApoloClientImpl;
import com.drabeza.sdk.services.atlasws.AtlasWSClient;
import com.drabeza.sdk.services.atlasws.AtlasWSClientImpl;
import com.drabeza.sdk.services.attackgame.AttackGameClient;
import com.drabeza.sdk.services.attackgame.AttackGameClientImpl;
import com.drabeza.sdk.services.campaign.manager.CampaignManagerClient;
import com.drabeza.sdk.services.campaign.manager.CampaignManagerClientImpl;
import com.drabeza.sdk.services.campaign.manager.mapper.CampaignManagerMapperClient;
import com.drabeza.sdk.services.campaign.manager.mapper.CampaignManagerMapperRepository;
import com.drabeza.sdk.services.campaign.manager.mapper.CampaignManagerMapperWebservice;
import com.drabeza.sdk.services.chub.ChubClient;
import com.drabeza.sdk.services.chub.ChubClientImpl;
import com.drabeza.sdk.services.chub.ChubClientV2;
import com.drabeza.sdk.services.chub.ChubClientV2Impl;
import com.drabeza.sdk.services.chub.admin.ChubAdminClient;
import com.drabeza.sdk.services.chub.admin.ChubAdminClientImpl;
import com.drabeza.sdk.services.chub.admin.ChubAdminClientV2;
import com.drabeza.sdk.services.chub.admin.ChubAdminClientV2Impl;
import com.drabeza.sdk.services.chub.validate.ChubValidationClientV2;
import com.drabeza.sdk.services.chub.validate.ChubValidationClientV2Impl;
import com.drabeza.sdk.services.chub.videopublisher.ChubVideoPublisherClient;
import com.drabeza.sdk.services.chub.videopublisher.ChubVideoPublisherClientImpl;
import com.drabeza.sdk.services.chub.videopublisher.ChubVideoPublisherClientV2;
import com.drabeza.sdk.services.chub.videopublisher.ChubVideoPublisherClientV2Impl;
import com.drabeza.sdk.services.clarocdc.ClaroCdcClient;
import com.drabeza.sdk.services.clarocdc.ClaroCdcClientImpl;
import com.drabeza.sdk.services.externaldatamapper.ExternalDataMapperClient;
import com.drabeza.sdk.services.externaldatamapper.ExternalDataMapperClientImpl;
import com.drabeza.sdk.services.gamification.GamificationClient;
import com.drabeza.sdk.services.gamification.GamificationClientImpl;
import com.drabeza.sdk.services.hephaestus.HephaestusClient;
import com.drabeza.sdk.services.hephaestus.HephaestusClientImpl;
import com.drabeza.sdk.services.hermes.HermesServiceClient;
import com.drabeza.sdk.services.hermes.HermesServiceClientImpl;
import com.drabeza.sdk.services.hydra.HydraClient;
import com.drabeza.sdk.services.hydra.HydraClientImpl;
import com.drabeza.sdk.services.mosubs.MOSubsWSClient;
import com.drabeza.sdk.services.mosubs.MOSubsWSClientImpl;
import com.drabeza.sdk.services.odin.OdinClient;
import com.drabeza.sdk.services.odin.OdinClientImpl;
import com.drabeza.sdk.services.osirisproducer.OsirisProducerClient;
import com.drabeza.sdk.services.osirisproducer.OsirisProducerClientImpl;
import com.drabeza.sdk.services.perseu.PerseuClient;
import com.drabeza.sdk.services.perseu.PerseuClientImpl;
import com.drabeza.sdk.services.pixelhandler.PixelHandlerClient;
import com.drabeza.sdk.services.pixelhandler.PixelHandlerClientImpl;
import com.drabeza.sdk.services.promotionhandler.PromotionHandlerClient;
import com.drabeza.sdk.services.promotionhandler.PromotionHandlerClientImpl;
import com.drabeza.sdk.services.publisher.PublisherClient;
import com.drabeza.sdk.services.quizmovile.QuizDrabezaClient;
import com.drabeza.sdk.services.quizmovile.QuizDrabezaClientImpl;
import com.drabeza.sdk.services.requester.RequesterClient;
import com.drabeza.sdk.services.requester.RequesterClientImpl;
import com.drabeza.sdk.services.sbs.SBSClient;
import com.drabeza.sdk.services.sbs.SBSClientImpl;
import com.drabeza.sdk.services.smartchannel.SmartChannelClient;
import com.drabeza.sdk.services.smartchannel.SmartChannelClientImpl;
import com.drabeza.sdk.services.smartchannel.SmartChannelIntegrationClient;
import com.drabeza.sdk.services.smartchannel.SmartChannelIntegrationClientImpl;
import com.drabeza.sdk.services.zendesk.ZendeskClient;
import com.drabeza.sdk.services.zendesk.ZendeskClientImpl;
import com.drabeza.sdk.util.ConfigurationProvider;

import org.apache.commons.configuration.Configuration;

public class DrabezaSDK {

	/**
	 * The one configuration that every client built here receives. It is final, so it cannot be
	 * swapped after construction; to use different settings, create another DrabezaSDK.
	 */
	private final Configuration properties;
	
	/**
	 * Delegates loading to ConfigurationProvider, so whatever errors it raises for a bad location
	 * surface here, when the SDK is constructed, rather than at the first getter call.
	 */
	public DrabezaSDK(String location) {
		this(ConfigurationProvider.getConfiguration(location));
	}

	/**
	 * No null check is made, so a null Configuration is accepted here and any failure it causes
	 * appears later, in the clients built from it.
	 */
	public DrabezaSDK(Configuration properties) {
		this.properties = properties;
	}

	/**
	 * Returns a fresh ApoloClientImpl on each call. The Apolo bundle-subscription operations are
	 * reached through the returned client's bundleSubscriptionClient method.
	 */
	public ApoloClient getApolo() {
		return new ApoloClientImpl(properties);
	}

	public AtlasWSClient getAtlasWS() {
		return new AtlasWSClientImpl(properties);
	}
	
	public AttackGameClient getAttackGame() {
		return new AttackGameClientImpl(properties);
	}

	public HydraClient getHydra() {
		return new HydraClientImpl(properties);
	}

	public OdinClient getOdin() {
		return new OdinClientImpl(properties);
	}

	public OsirisProducerClient getOsirisProducer() {
		return new OsirisProducerClientImpl(properties);
	}

	public PromotionHandlerClient getPromotionHandler() {
		return new PromotionHandlerClientImpl(properties);
	}

	/**
	 * Unlike the other getters, this instantiates the concrete PublisherClient class directly
	 * rather than an implementation behind an interface, so callers are bound to that class.
	 */
	public PublisherClient getPublisher() {
		return new PublisherClient(properties);
	}

	public QuizDrabezaClient getQuizDrabeza() {
		return new QuizDrabezaClientImpl(properties);
	}

	public RequesterClient getRequester() {
		return new RequesterClientImpl(properties);
	}

	public SBSClient getSBS() {
		return new SBSClientImpl(properties);
	}

	public MOSubsWSClient getMOSubsWS() {
		return new MOSubsWSClientImpl(properties);
	}

	public PerseuClient getPerseu() {
		return new PerseuClientImpl(properties);
	}

	public ClaroCdcClient getClaroCdc() {
		return new ClaroCdcClientImpl(properties);
	}

	public HermesServiceClient getHermesService() {
		return new HermesServiceClientImpl(properties);
	}

	public ExternalDataMapperClient getExternalDataMapper() {
		return new ExternalDataMapperClientImpl(properties);
	}

	/**
	 * The general SmartChannel client and the integration client below are separate types, and
	 * each one is built anew from the same configuration.
	 */
	public SmartChannelClient getSmartChannelClient() {
		return new SmartChannelClientImpl(properties);
	}

	public SmartChannelIntegrationClient getSmartChannelIntegrationClient() {
		return new SmartChannelIntegrationClientImpl(properties);
	}

	public GamificationClient getGamification() {
		return new GamificationClientImpl(properties);
	}

	public ZendeskClient getZendeskClient() {
		return new ZendeskClientImpl(properties);
	}

	public CampaignManagerClient getCampaignManagerClient() {
		return new CampaignManagerClientImpl(properties);
	}

	/**
	 * Returns the web-service implementation of CampaignManagerMapperClient. The cached getter
	 * below returns the repository implementation of the same interface, so callers can switch
	 * between the two without changing the type they hold.
	 */
	public CampaignManagerMapperClient getCampaignManagerMapperClient() {
		return new CampaignManagerMapperWebservice(properties);
	}

	public CampaignManagerMapperClient getCampaignManagerMapperCachedClient() {
		return new CampaignManagerMapperRepository(properties);
	}

	/**
	 * The Chub getters come in first-version and V2 pairs with distinct interfaces. Both versions
	 * stay available, and each call builds a new instance of the version chosen.
	 */
	public ChubClient getChub() {
		return new ChubClientImpl(properties);
	}

	public ChubVideoPublisherClient getChubVideoPublisher() {
		return new ChubVideoPublisherClientImpl(properties);
	}

	public ChubAdminClient getChubAdminClient() {
		return new ChubAdminClientImpl(properties);
	}

	public ChubClientV2 getChubV2() {
		return new ChubClientV2Impl(properties);
	}

	public ChubVideoPublisherClientV2 getChubVideoPublisherV2() {
		return new ChubVideoPublisherClientV2Impl(properties);
	}

	public ChubAdminClientV2 getChubAdminClientV2() {
		return new ChubAdminClientV2Impl(properties);
	}

	/**
	 * Among these getters, the validation client exists only in its V2 form.
	 */
	public ChubValidationClientV2 getChubValidationClientV2() {
		return new ChubValidationClientV2Impl(properties);
	}
	
	public PixelHandlerClient getPixelHandlerClient() {
		return new PixelHandlerClientImpl(properties);
	}

	public HephaestusClient getHephaestus() {
		return new HephaestusClientImpl(properties);
	}
}
