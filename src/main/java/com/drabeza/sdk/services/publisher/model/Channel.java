package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * This class represents the SMS Gateway Channel.
 */
public class Channel implements Serializable,Comparable<Channel> {

    /**
     * Supported Channel Types.
     */
    public static enum ChannelType {
        /**
         * Enum constants serialize by name, so renaming one breaks deserialization and any valueOf
         * lookup of the old text.
         */
        FEED, SIMPLE, SEQUENTIAL, MMS, SEQUENTIAL_MMS
    }

    /**
     * Changing this value makes previously serialized Channel instances fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 7966184882379631470L;
    /**
     * ID Channel from database.
     */
    private Long id;
    /**
     * The application id.
     */
    private Long applicationId;
    /**
     * The reference id.
     */
    private Long referenceId;
    /**
     * Channel name.
     */
    private String name;
    /**
     * A brief channel description.
     */
    private String display;

    /**
     * The default period of time when messages of that channel should expire.
     */
    private Integer defaultExpirationOffset;
    /**
     * When the channel was inserted.
     */
    private Date insertedTime;

    /**
     * The channel type: FEED, SIMPLE, SEQUENTIAL, MMS or SEQUENTIAL_MMS.
     */
    private ChannelType type;
    /**
     * This is true if the channel has active status. And false if it is
     * inactive.
     */
    private Boolean active = true;    

    /**
     * Specifies the default prefix of the message.
     */
    private String prefix;

    /**
     * Default suffix for messages created in this channel.
     */
    private String suffix;

    private Long lastUserId;

    /**
     * Represents the partner id to which this channel belongs.
     */
    private Long partnerId;

    /**
     * Indicates the maximum possible length of content per message.
     */
    private Integer maxMessageLength;

    /**
     * The maximum number of messages.
     */
    private Integer messagesLimit;

    /**
     * Channel default priority of messages.
     */
    private Integer defaultPriority;

    /**
     * Indicates the higher priority a message from this channel can be set to.
     */
    private Integer highPriority;

    /**
     * True if the channel allows per message definition of the priority.
     */
    private Boolean canChangePriority;
    
    /**
     * True if the channel allows per message definition between Premium and Normal. 
     */
    private Boolean canChangeBilling;
    
    /**
     * Distribution type for this channel, either SUBSCRIPTION, DEMAND or BOTH
     */
    public static enum DistributionType {SUBSCRIPTION, DEMAND, BOTH};
    
    /**
     * Distribution filter for this channel. Only message with the given filter will be distributed.
     */
    public static enum DistributionFilter {ALL, ONLY_SUBSCRIPTION, ONLY_DEMAND};
    
    /**
     * Subscription distribution status for this channel.
     */
    private DistributionType distributionType;
    
    /**
     * Filter based on message distribution type.
     */
    private DistributionFilter distributionFilter;
    
    /**
     * Indicates that this channel matches a channel in SBS.
     */
    private Boolean isSmartChannel;
    
    /**
     * When the channel was last synchronized with SBS.
     */
    private Date lastSbsSync;

    private Integer sbsSyncDebt;

    private Boolean moderable;

    /**
     * A new channel starts with active set to true; every other field, including the other Boolean
     * flags, starts null.
     */
    public Channel() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Integer getDefaultExpirationOffset() {
        return defaultExpirationOffset;
    }

    public void setDefaultExpirationOffset(Integer defaultExpirationOffset) {
        this.defaultExpirationOffset = defaultExpirationOffset;
    }

    public Date getInsertedTime() {
        return insertedTime;
    }

    public void setInsertedTime(Date insertedTime) {
        this.insertedTime = insertedTime;
    }

    public Boolean getModerable() {
		return moderable;
	}

	public void setModerable(Boolean moderable) {
		this.moderable = moderable;
	}

	public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public ChannelType getType() {
        return type;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    public Long getLastUserId() {
        return lastUserId;
    }

    public void setLastUserId(Long lastUserId) {
        this.lastUserId = lastUserId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }
    
    public Long getReferenceId() {
        return referenceId;
    }
    
    public void setReferenceId(Long referenceId) {
        this.referenceId = referenceId;
    }
    
    public Integer getMessagesLimit() {
        return messagesLimit;
    }
    
    public void setMessagesLimit(Integer messagesLimit) {
        this.messagesLimit = messagesLimit;
    }

    public Integer getMaxMessageLength() {
        return maxMessageLength;
    }

    public void setMaxMessageLength(Integer maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }

    public Integer getDefaultPriority() {
        return defaultPriority;
    }

    public void setDefaultPriority(Integer defaultPriority) {
        this.defaultPriority = defaultPriority;
    }

    public Integer getHighPriority() {
        return highPriority;
    }

    public void setHighPriority(Integer highPriority) {
        this.highPriority = highPriority;
    }

    public Boolean getCanChangePriority() {
        return canChangePriority;
    }

    public void setCanChangePriority(Boolean canChangePriority) {
        this.canChangePriority = canChangePriority;
    }

    public DistributionType getDistributionType() {
        return distributionType;
    }
    
    public void setDistributionType(DistributionType distributionType) {
        this.distributionType = distributionType;
    }
    
    public DistributionFilter getDistributionFilter() {
        return distributionFilter;
    }
    
    public void setDistributionFilter(DistributionFilter distributionFilter) {
        this.distributionFilter = distributionFilter;
    }
    
    public Boolean getCanChangeBilling() {
        return canChangeBilling;
    }
    
    public void setCanChangeBilling(Boolean canChangeBilling) {
        this.canChangeBilling = canChangeBilling;
    }
    
    public Boolean getIsSmartChannel() {
        return isSmartChannel;
    }

    public void setIsSmartChannel(Boolean isSmartChannel) {
        this.isSmartChannel = isSmartChannel;
    }

    public Date getLastSbsSync() {
		return lastSbsSync;
	}

	public void setLastSbsSync(Date lastSbsSync) {
		this.lastSbsSync = lastSbsSync;
	}

    public Integer getSbsSyncDebt() {
		return sbsSyncDebt;
	}

	public void setSbsSyncDebt(Integer sbsSyncDebt) {
		this.sbsSyncDebt = sbsSyncDebt;
	}
    
    @Override
    public int hashCode() {
        // Built from every non-static, non-transient field, so any setter call changes the hash. A
        // channel that is mutated while held in a HashSet or used as a HashMap key can no longer
        // be found there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every field by reflection, including id, insertedTime and lastSbsSync. Two
        // records of the same channel that differ in any field are therefore unequal. Keep this
        // consistent with hashCode when adding fields.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public String toString() {
        // Lists every field by reflection, so a new field shows up here automatically.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

	@Override
	public int compareTo(Channel o) {
		// Orders by name only and throws a NullPointerException when either name is null. Two
		// channels with the same name compare as 0 even when equals is false, so a TreeSet or
		// TreeMap keeps only one of them.
		return this.name.compareTo(o.name);
	}
    
}
