package com.drabeza.sdk.services.smartchannel;

import com.drabeza.sdk.services.smartchannel.model.PageListRequest;
import com.drabeza.sdk.services.smartchannel.model.PageListResponse;

/**
 * Listing contract for stored pages. SmartChannelIntegrationClient declares the same two methods.
 */
public interface SmartChannelClient {

    /**
     * List pages of content saved.
     * 
     * @param pageListModel
     *            object with all options expected for this method.
     * @return object with all information about pages.
     */
    public PageListResponse pageList(PageListRequest pageListModel);

    /**
     * Returns the client host informed on the properties.
     * 
     * @return The client host, from properties.
     */
    public String getClientHost();
}
