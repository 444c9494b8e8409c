/*
 * Result of an event history query. It carries a ResponseStatus and a list of EventProcessed
 * entries, and is bound by JAXB through its fields under the default root element name. Equality
 * and hashing come from lang3 reflection, so the events list is compared by List equality.
 */
package com.drabeza.sdk.services.attackgame.model;

import com.drabeza.sdk.services.attackgame.model.enums.ResponseStatus;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class EventHistoryResponse implements Serializable {

	private static final long serialVersionUID = -2087377942558624863L;

	private ResponseStatus status;
	/**
	 * Comparing this list uses EventProcessed's own equals for each element. The list stays null,
	 * not empty, when nothing sets or binds it.
	 */
	private List<EventProcessed> events;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public List<EventProcessed> getEvents() {
		return events;
	}

	/**
	 * Stores the caller's list itself, so later changes to it are seen here.
	 */
	public void setEvents(List<EventProcessed> events) {
		this.events = events;
	}

	@Override
	public int hashCode() {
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
