/*
 * Mutable health record: addError and addSuccess each log one attempt, keep a streak counter for
 * the current outcome, clear the opposite streak and set status to match. attemptsCount grows on
 * both calls and is never reset here, while the setters let callers overwrite counts, status and
 * timestamp directly. Equality, hash and string form are computed by reflection over every
 * instance field.
 */
package com.drabeza.sdk.services.odin.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class MonitorHealth implements Serializable {

	public static enum MonitorHealthStatus {
		OK,
		ERROR
	}

	private static final long serialVersionUID = -8158231532652500827L;

	/**
	 * Counts consecutive errors since the last success, and addSuccess resets it. It must stay
	 * non-null, since both add methods unbox it.
	 */
	private Integer errorCount = 0;

	private Integer successCount = 0;

	private Integer attemptsCount = 0;

	/**
	 * Null until the first add call or setStatus.
	 */
	private MonitorHealthStatus status;

	private Date lastSuccessfulReload;

	public void addError() {
		// Only a positive streak is cleared, so a negative value set through the setter survives.
		// Example: success, success, error leaves successCount 0, errorCount 1, attemptsCount 3.
		if (this.successCount > 0) {
			this.successCount = 0;
		}
		
		this.status = MonitorHealthStatus.ERROR;
		
		this.errorCount++;
		
		this.attemptsCount++;
	}

	public void addSuccess() {
		if (this.errorCount > 0) {
			this.errorCount = 0;
		}
		
		this.status = MonitorHealthStatus.OK;
		
		this.successCount++;
		
		// Stamped with the current time on successes only; errors leave the previous timestamp in
		// place.
		this.lastSuccessfulReload = new Date();
		
		this.attemptsCount++;
	}

	/**
	 * @return the errorCount
	 */
	
	public Integer getErrorCount() {
		return errorCount;
	}

	/**
	 * @param errorCount
	 *            the errorCount to set
	 */
	public void setErrorCount(Integer errorCount) {
		this.errorCount = errorCount;
	}

	/**
	 * @return the lastSuccessfulReload
	 */
	public Date getLastSuccessfulReload() {
		return lastSuccessfulReload;
	}

	/**
	 * @param lastSuccessfulReload
	 *            the lastSuccessfulReload to set
	 */
	public void setLastSuccessfulReload(Date lastSuccessfulReload) {
		this.lastSuccessfulReload = lastSuccessfulReload;
	}

	/**
	 * @return the successCount
	 */
	public Integer getSuccessCount() {
		return successCount;
	}

	/**
	 * @param successCount
	 *            the successCount to set
	 */
	public void setSuccessCount(Integer successCount) {
		this.successCount = successCount;
	}

	/**
	 * @return the status
	 */
	public MonitorHealthStatus getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(MonitorHealthStatus status) {
		this.status = status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Reflection compares all fields, including attemptsCount and the timestamp, so two
		// records with equal counters but different reload times are unequal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
