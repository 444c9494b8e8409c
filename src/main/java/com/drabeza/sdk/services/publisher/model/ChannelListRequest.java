/*
 * Holds the filters for a channel-list request: a partner login, an optional channel type, an
 * application id and a reference id. Each constructor fills more of these fields in the same
 * order, and any field a constructor skips stays null until its setter is called. The object is
 * Serializable and carries no validation, so a caller can send any mix of null and non-null
 * filters. The referenceId is held as a String here, while Channel keeps its referenceId as a
 * Long.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request used to list all channels from a given partner and application.
 */
public class ChannelListRequest implements Serializable {

	private static final long serialVersionUID = -8101251698091971275L;
    
    /**
     * Partner Name
     */
    private String login;
    
    private Channel.ChannelType type;
    
    /**
     * Application ID
     */
    private Long applicationId;
    
    /**
     * Reference
     */
    private String referenceId;
    
    public ChannelListRequest() {
    
	}
    
    public ChannelListRequest(String login) {
        this.login = login;
        // Leaves type null, just as the no-argument constructor does.
        this.type = null;
    }
    
    public ChannelListRequest(String login, Channel.ChannelType type) {
		this.login = login;
		this.type = type;
	}
    
    public ChannelListRequest(String login, Channel.ChannelType type, Long applicationId) {
        this.login = login;
        this.type = type;
        this.applicationId = applicationId;
    }

    public ChannelListRequest(String login, Channel.ChannelType type, Long applicationId, String referenceId) {
        this.login = login;
        this.type = type;
        this.applicationId = applicationId;
        this.referenceId = referenceId;
    }

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public Channel.ChannelType getType() {
		return type;
	}
	
	public void setType(Channel.ChannelType type) {
		this.type = type;
	}

	public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getRefenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }



    @Override
	public String toString() {
		// Reflection lists every instance field, nulls included, in a form like
		// ChannelListRequest[login=...,type=...].
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
