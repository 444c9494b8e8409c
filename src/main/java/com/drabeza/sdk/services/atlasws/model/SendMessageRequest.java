/*
 * Holds the parameters of one message send as a mutable, serializable bean: addressing, text,
 * scheduling, delivery options and a list of allowed hours, each reached through a plain getter
 * and setter. Only getMessageText derives its value, prepending a delay marker whenever the delay
 * field is set. Equality, hashing and the string form come from Commons Lang reflection over the
 * instance fields, so a field added later joins them with no further code.
 */
package com.drabeza.sdk.services.atlasws.model;

import com.drabeza.sdk.services.atlasws.model.enums.MechanicsType;
import com.drabeza.sdk.services.atlasws.model.enums.TimeWindowHour;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class SendMessageRequest implements Serializable {

  /**
   * Fixed serialization id; changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 5613194010037145894L;

  /**
   * Template for the delay marker: getMessageText replaces the literal {0} with the delay number
   * and keeps every other character as written.
   */
  private static final String DELAY_PATTERN = "#\\d{0}/#";

  private String systemIdentifier;
  private MechanicsType mechanics;
  private String source;
  private String profile;
  private Integer carrierId;
  private Long destination;
  private Integer applicationId;
  private String referenceId;
  /**
   * Stored without the delay marker, so equals, hashCode and toString see this raw text, not what
   * getMessageText returns.
   */
  private String messageText;

  private String priority;
  private String url;
  private String expiresAt;
  private String flag;
  private String billingShare;
  private String deliveryEngine;
  private String deliveryEngineArguments;
  private String uuid;
  private String callbackConfiguration;
  private Long mmsId;
  private Boolean binaryMessage;
  private Date sendAfter;
  private Integer timeWindowFrom;
  private Integer timeWindowTo;
  private String key;
  private String sourceMapping;
  private String whitelist;
  private Integer delay;
  private Integer timeWindowHourMask;
  /**
   * Starts as an empty list rather than null, so addTimeWindowHours works on a new instance
   * without a prior set call.
   */
  private List<TimeWindowHour> timeWindowHours = new ArrayList<TimeWindowHour>();
  private String encryptionKey;

  public SendMessageRequest() {
  }

  public String getSystemIdentifier() {
    return systemIdentifier;
  }

  public void setSystemIdentifier(String systemIdentifier) {
    this.systemIdentifier = systemIdentifier;
  }

  public MechanicsType getMechanics() {
    return mechanics;
  }

  public void setMechanics(MechanicsType mechanics) {
    this.mechanics = mechanics;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getProfile() {
    return profile;
  }

  public void setProfile(String profile) {
    this.profile = profile;
  }

  public Integer getCarrierId() {
    return carrierId;
  }

  public void setCarrierId(Integer carrierId) {
    this.carrierId = carrierId;
  }

  public Long getDestination() {
    return destination;
  }

  public void setDestination(Long destination) {
    this.destination = destination;
  }

  public Integer getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(Integer applicationId) {
    this.applicationId = applicationId;
  }

  public String getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(String referenceId) {
    this.referenceId = referenceId;
  }

  public String getMessageText() {
    // Checks the field, then reads the number through getDelay. Example: delay 15 and text "Hi"
    // give "#\d15/#Hi"; with delay null the result is "Hi".
    if (delay != null) {
      return (DELAY_PATTERN.replace("{0}", String.valueOf(getDelay()))) + this.messageText;
    }

    return this.messageText;
  }

  /**
   * Stores the text as given; storing a value read from getMessageText while delay is set keeps
   * its marker, and the next get adds a second one.
   */
  public void setMessageText(String messageText) {
    this.messageText = messageText;
  }

  public String getPriority() {
    return priority;
  }

  public void setPriority(String priority) {
    this.priority = priority;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(String expiresAt) {
    this.expiresAt = expiresAt;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }

  public String getBillingShare() {
    return billingShare;
  }

  public void setBillingShare(String billingShare) {
    this.billingShare = billingShare;
  }

  public String getDeliveryEngine() {
    return deliveryEngine;
  }

  public void setDeliveryEngine(String deliveryEngine) {
    this.deliveryEngine = deliveryEngine;
  }

  public String getDeliveryEngineArguments() {
    return deliveryEngineArguments;
  }

  public void setDeliveryEngineArguments(String deliveryEngineArguments) {
    this.deliveryEngineArguments = deliveryEngineArguments;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getCallbackConfiguration() {
    return callbackConfiguration;
  }

  public void setCallbackConfiguration(String callbackConfiguration) {
    this.callbackConfiguration = callbackConfiguration;
  }

  public Long getMmsId() {
    return mmsId;
  }

  public void setMmsId(Long mmsId) {
    this.mmsId = mmsId;
  }

  public Boolean getBinaryMessage() {
    return binaryMessage;
  }

  public void setBinaryMessage(Boolean binaryMessage) {
    this.binaryMessage = binaryMessage;
  }

  public Date getSendAfter() {
    return sendAfter;
  }

  public void setSendAfter(Date sendAfter) {
    this.sendAfter = sendAfter;
  }

  public Integer getTimeWindowFrom() {
    return timeWindowFrom;
  }

  public void setTimeWindowFrom(Integer timeWindowFrom) {
    this.timeWindowFrom = timeWindowFrom;
  }

  public Integer getTimeWindowTo() {
    return timeWindowTo;
  }

  public void setTimeWindowTo(Integer timeWindowTo) {
    this.timeWindowTo = timeWindowTo;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getSourceMapping() {
    return sourceMapping;
  }

  public void setSourceMapping(String sourceMapping) {
    this.sourceMapping = sourceMapping;
  }

  public String getWhitelist() {
    return whitelist;
  }

  public void setWhitelist(String whitelist) {
    this.whitelist = whitelist;
  }

  public Integer getDelay() {
    return delay;
  }

  public void setDelay(Integer delay) {
    this.delay = delay;
  }

  public Integer getTimeWindowHourMask() {
    return timeWindowHourMask;
  }

  public void setTimeWindowHourMask(Integer timeWindowHourMask) {
    this.timeWindowHourMask = timeWindowHourMask;
  }

  /**
   * Returns the live list, so a caller's changes alter this request and its equals and hashCode.
   */
  public List<TimeWindowHour> getTimeWindowHours() {
    return timeWindowHours;
  }

  /**
   * Keeps the caller's list itself; after a null argument addTimeWindowHours throws
   * NullPointerException, and after a fixed-size list it throws UnsupportedOperationException.
   */
  public void setTimeWindowHours(List<TimeWindowHour> timeWindowHours) {
    this.timeWindowHours = timeWindowHours;
  }

  public void addTimeWindowHours(TimeWindowHour timeWindowHour) {
    this.timeWindowHours.add(timeWindowHour);
  }

  public void setTimeWindowHours(TimeWindowHour... timeWindowHours) {
    // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the argument
    // array; the copy lets later addTimeWindowHours calls succeed.
    this.timeWindowHours = new ArrayList<TimeWindowHour>(Arrays.asList(timeWindowHours));
  }

  public String getEncryptionKey() {
    return encryptionKey;
  }

  public void setEncryptionKey(String encryptionKey) {
    this.encryptionKey = encryptionKey;
  }

  @Override
  public int hashCode() {
    // Hashes every non-static, non-transient field, so any setter call changes the hash; an
    // instance held in a HashSet or as a HashMap key must not be modified there.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public boolean equals(Object obj) {
    // Compares every non-static, non-transient field with equals, timeWindowHours element by
    // element, and uses the raw messageText.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  @Override
  public String toString() {
    // Prints the simple class name and every field as name=value, with the raw messageText.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
