/*
 * Holds the PackageResultCode of a package operation, bound through JAXB field access to a
 * "resultCode" element; it has no root element of its own. equals and hashCode compare the code by
 * reflection, so two results are equal exactly when their codes are equal, including when both are
 * null.
 */
package com.drabeza.sdk.services.quizmovile.model;

import com.drabeza.sdk.services.quizmovile.model.enums.PackageResultCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlAccessorType(XmlAccessType.FIELD)
public class PackageResult implements Serializable {

	private static final long serialVersionUID = 3804883921963243254L;

	private PackageResultCode resultCode;

	public PackageResultCode getResultCode() {
		return resultCode;
	}

	public void setResultCode(PackageResultCode resultCode) {
		this.resultCode = resultCode;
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
