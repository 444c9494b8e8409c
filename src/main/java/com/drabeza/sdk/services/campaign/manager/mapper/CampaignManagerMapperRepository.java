/*
 * Resolves equivalences for a mapper request through an in-memory Guava LoadingCache placed in
 * front of a CampaignManagerMapperWebservice. doPostConstruct builds both the webservice and the
 * cache from the same Configuration, so it must run before getEquivalences. Each cache miss
 * triggers the loader, which calls the webservice. getEquivalences returns null when no mapping
 * exists and wraps load failures in ProcessOperationException.
 */
package com.drabeza.sdk.services.campaign.manager.mapper;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperRequest;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperResponse;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration.Configuration;

/**
 * Implementation of {@link CampaignManagerMapperClient} which caches results obtained from a {@link CampaignManagerMapperClient}.
 * It first attempts to recover information from the cache and, if not successful, calls the {@link CampaignManagerMapperWebservice}.
 * <p/>
 */
public class CampaignManagerMapperRepository extends DrabezaClient implements CampaignManagerMapperClient {

    /**
     * Remote source that the cache loader calls; it is created from this client's own properties
     * rather than passed in.
     */
    private CampaignManagerMapperWebservice client;
    private LoadingCache<CampaignManagerMapperRequest, CampaignManagerMapperResponse> cache;

    public CampaignManagerMapperRepository(final Configuration properties) {
        super(properties);
    }

    @Override
    protected void doPostConstruct() {
        client = new CampaignManagerMapperWebservice(properties);
        // Size and refresh period come from properties, with defaults of 1000 entries and 2 hours.
        // With the defaults, the 1001st distinct request evicts an older entry, and an entry
        // written 2 hours ago is reloaded on its next access; if that reload fails, Guava keeps
        // serving the old value.
        cache = CacheBuilder.newBuilder().maximumSize(properties.getInt(generatePropertyKey("maximumSize"), 1000))
                .refreshAfterWrite(properties.getInt(generatePropertyKey("refreshAfterHours"), 2), TimeUnit.HOURS)
                .build(new CacheLoader<CampaignManagerMapperRequest, CampaignManagerMapperResponse>() {
                    @Override
                    public CampaignManagerMapperResponse load(final CampaignManagerMapperRequest campaignManagerMapperRequest) throws Exception {
                        try {
                            return client.getEquivalences(campaignManagerMapperRequest);
                        } catch (Exception e) {
                            DRABEZA_SDK_LOGGER.error("Exception loading mapping entry for request {}: {}", campaignManagerMapperRequest, e.getMessage());
                            EXCEPTIONS_LOGGER.error("Exception loading mapping entry.", e);
                            // Rethrowing hands the failure to cache.get, which Guava reports as an
                            // ExecutionException or an unchecked wrapper, and nothing is stored
                            // for that key.
                            throw e;
                        }
                    }
                });
    }

    @Override
    public CampaignManagerMapperResponse getEquivalences(final CampaignManagerMapperRequest campaignManagerMapperRequest)
            throws ProcessOperationException {

        final CampaignManagerMapperResponse campaignManagerMapperResponse;
        try {
            campaignManagerMapperResponse = cache.get(campaignManagerMapperRequest);
        } catch (CacheLoader.InvalidCacheLoadException e) {
            // Guava raises this when the loader returns null. A request with no mapping therefore
            // yields null here and is not cached, so it is fetched again on every call.
            DRABEZA_SDK_LOGGER.debug("Mapping for request {} does not exist.", campaignManagerMapperRequest);
            return null;
        } catch (ExecutionException e) {
            DRABEZA_SDK_LOGGER.error("Execution exception loading mapping entry fro request {}: {}", campaignManagerMapperRequest, e.getMessage());
            EXCEPTIONS_LOGGER.error("Execution exception loading mapping entry.", e);
            throw new ProcessOperationException("Exception loading mapping entry.", e);
        } catch (RuntimeException e) {
            // This handler must follow the InvalidCacheLoadException handler, which is itself a
            // RuntimeException. It catches unchecked wrappers of loader failures and other cache
            // errors.
            DRABEZA_SDK_LOGGER.error("Exception loading mapping entry fro request {}: {}", campaignManagerMapperRequest, e.getMessage());
            EXCEPTIONS_LOGGER.error("Exception loading mapping entry.", e);
            throw new ProcessOperationException("Exception loading mapping entry.", e);
        }

        return campaignManagerMapperResponse;
    }

    @Override
    protected String getClientName() {
        return "campaignManager.api.cache";
    }
}
