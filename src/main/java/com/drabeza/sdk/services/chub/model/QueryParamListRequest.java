/*
 * Groups query conditions into one request object. The list is never initialized, so getParams
 * returns null until setParams is called, unlike the list responses, which start empty.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class QueryParamListRequest implements Serializable {

	private static final long serialVersionUID = -4653939912275137870L;

	private List<QueryParam> params;

	public List<QueryParam> getParams() {
		return params;
	}

	public void setParams(List<QueryParam> params) {
		this.params = params;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
