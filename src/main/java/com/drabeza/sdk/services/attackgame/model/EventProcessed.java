/*
 * Holds one processed command event as a mutable bean: msisdn, carrier, command, result and
 * interface ids, the instance name, the inserted and processed times, and a result-mask JSON
 * string that is stored as raw text and never parsed here. The class can be Java-serialized and
 * marshalled as a JAXB root element. Equality, hashing and toString are all derived by reflection
 * over the fields. commandType is transient, so it is left out of all three and out of Java
 * serialization.
 */
package com.drabeza.sdk.services.attackgame.model;

import com.drabeza.sdk.services.attackgame.model.enums.CommandType;
import com.drabeza.sdk.services.attackgame.model.enums.ResultType;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement
public class EventProcessed implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8854792636603596657L;

	private Date insertedTime;
	
	private String instance;
	private Date processedTime;
	private Long msisdn;
	private Long gameCarrierId;
	private Long commandId;
	private ResultType resultType;
	private Long interfaceId;
	private Long cronJobMappingId;
	private String resultMasksJson;
	private Boolean childRresponse;
	/**
	 * Being transient, this field is null after Java deserialization, and the reflection-based
	 * equals, hashCode and toString below skip it.
	 */
	private transient CommandType commandType;
	
	
	public CommandType getCommandType() {
		return commandType;
	}

	public void setCommandType(CommandType commandType) {
		this.commandType = commandType;
	}

	public Boolean getChildRresponse() {
		return childRresponse;
	}

	public void setChildRresponse(Boolean childRresponse) {
		this.childRresponse = childRresponse;
	}

	public String getResultMasksJson() {
		return resultMasksJson;
	}

	public void setResultMasksJson(String resultMasksJson) {
		this.resultMasksJson = resultMasksJson;
	}

	public Long getCronJobMappingId() {
		return cronJobMappingId;
	}

	public void setCronJobMappingId(Long cronJobMappingId) {
		this.cronJobMappingId = cronJobMappingId;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this object and its
	 * hash.
	 */
	public Date getInsertedTime() {
		return insertedTime;
	}

	public void setInsertedTime(Date insertedTime) {
		this.insertedTime = insertedTime;
	}

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public Date getProcessedTime() {
		return processedTime;
	}

	public void setProcessedTime(Date processedTime) {
		this.processedTime = processedTime;
	}

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public Long getGameCarrierId() {
		return gameCarrierId;
	}

	public void setGameCarrierId(Long gameCarrierId) {
		this.gameCarrierId = gameCarrierId;
	}

	public Long getCommandId() {
		return commandId;
	}

	public void setCommandId(Long commandId) {
		this.commandId = commandId;
	}

	public ResultType getResultType() {
		return resultType;
	}

	public void setResultType(ResultType resultType) {
		this.resultType = resultType;
	}

	public Long getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(Long interfaceId) {
		this.interfaceId = interfaceId;
	}

	@Override
	public int hashCode() {
		// The hash covers every non-transient field, so setting any of them after the object is
		// used as a HashSet element or HashMap key changes its hash, and the entry can no longer
		// be found.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
