/*
 * Models one charge with its id, charge unit name, configuration id, credit, child-subscription
 * flag, charge type and subscription charge id. It is marshalled by JAXB as a charge element.
 * Equality, hash code and string form are all derived by reflection over the instance fields, so
 * they follow whatever fields the class holds.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "charge")
public class Charge implements Serializable {

	private static final long serialVersionUID = -5233202501473919474L;

	private Long id;

	private String chargeUnitName;

	private Long configurationId;

	private Long credit;

	private Boolean createSubscriptionChild;

	private Integer chargeTypeId;

	private Long subscriptionChargeId;
	
	/**
	 * Public no-argument constructor, which JAXB uses to create instances when unmarshalling.
	 */
	public Charge() {
		super();
	}

	public Charge(Long id) {
		super();
		this.id = id;
	}

	@XmlElement(name = "id")
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@XmlElement(name = "chargeUnitName")
	public String getChargeUnitName() {
		return chargeUnitName;
	}

	public void setChargeUnitName(String chargeUnitName) {
		this.chargeUnitName = chargeUnitName;
	}

	@XmlElement(name = "configurationId")
	public Long getConfigurationId() {
		return configurationId;
	}

	public void setConfigurationId(Long configurationId) {
		this.configurationId = configurationId;
	}

	@XmlElement(name = "credit")
	public Long getCredit() {
		return credit;
	}

	public void setCredit(Long credit) {
		this.credit = credit;
	}

	@XmlElement(name = "createSubscriptionChild")
	public Boolean getCreateSubscriptionChild() {
		return createSubscriptionChild;
	}

	public void setCreateSubscriptionChild(Boolean createSubscriptionChild) {
		this.createSubscriptionChild = createSubscriptionChild;
	}

	public Integer getChargeTypeId() {
		return chargeTypeId;
	}

	public void setChargeTypeId(Integer chargeTypeId) {
		this.chargeTypeId = chargeTypeId;
	}

	public Long getSubscriptionChargeId() {
		return subscriptionChargeId;
	}

	public void setSubscriptionChargeId(Long subscriptionChargeId) {
		this.subscriptionChargeId = subscriptionChargeId;
	}

	@Override
	public int hashCode() {
		// Combines every non-static, non-transient field, so the hash changes whenever a setter
		// changes a field. A Charge mutated while held in a HashSet or used as a HashMap key can
		// no longer be found there.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Two Charges are equal only if every field, id included, is equal; comparison with null
		// or an unrelated class returns false.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
