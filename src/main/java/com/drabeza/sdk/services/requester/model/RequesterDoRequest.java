/*
 * Describes an HTTP call for the requester service to perform, marshalled by JAXB as the root
 * element request when RequesterClientImpl posts it. Annotated getters fix the element names, and
 * the requestType field is exposed as the method element through getMethodType and setMethodType.
 * Headers pass through MapJsonJaxbAdapter. equals, hashCode and toString all work by reflection
 * over the instance fields.
 */
package com.drabeza.sdk.services.requester.model;

import com.drabeza.sdk.services.requester.model.enums.RequestType;
import com.drabeza.sdk.util.MapJsonJaxbAdapter;
import com.sun.xml.txw2.annotation.XmlCDATA;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "request")
public class RequesterDoRequest implements Serializable {

	private static final long serialVersionUID = -5757352020809611906L;

	private String clientLabel;

	private String requestURL;

	private RequestType requestType;

	private String requestBody;

	private String contentType;

	private Integer maxRetry;

	private Integer retryInterval;

	/**
	 * Defaults to true, so a request built without calling setUnsuccessRetry carries true rather
	 * than null.
	 */
	private Boolean unsuccessRetry = true;

	private String validationExpr;

	private Date scheduleDatetime;

	private String returnURL;

	private Integer timeout;

	private String message;

	private Map<String, String> headers;

	/**
	 * The element name method differs from the field name requestType; renaming it changes the XML
	 * the service receives.
	 */
	@XmlElement(name = "method")
	public RequestType getMethodType() {
		return requestType;
	}

	public void setMethodType(RequestType methodType) {
		this.requestType = methodType;
	}

	@XmlElement(name = "requestBody")
	public String getRequestBody() {
		return requestBody;
	}

	public void setRequestBody(String requestBody) {
		this.requestBody = requestBody;
	}

	@XmlElement(name = "contentType")
	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	@XmlElement(name = "maxRetry")
	public Integer getMaxRetry() {
		return maxRetry;
	}

	public void setMaxRetry(Integer maxRetry) {
		this.maxRetry = maxRetry;
	}

	@XmlElement(name = "retryInterval")
	public Integer getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(Integer retryInterval) {
		this.retryInterval = retryInterval;
	}

	@XmlElement(name = "unsuccessRetry")
	public Boolean getUnsuccessRetry() {
		return unsuccessRetry;
	}

	public void setUnsuccessRetry(Boolean unsuccessRetry) {
		this.unsuccessRetry = unsuccessRetry;
	}

	@XmlCDATA
	public String getValidationExpr() {
		return validationExpr;
	}

	public void setValidationExpr(String validationExpr) {
		// Blank input such as "" or "   " is stored as null, so a blank validation expression is
		// left out rather than sent as an empty element.
		if (StringUtils.isNotBlank(validationExpr)) {
			this.validationExpr = validationExpr;
		} else {
			this.validationExpr = null;
		}
	}

	@XmlCDATA
	public String getReturnURL() {
		return returnURL;
	}

	public void setReturnURL(String returnURL) {
		this.returnURL = returnURL;
	}

	public Integer getTimeout() {
		return timeout;
	}

	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	@XmlElement(name = "message")
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setScheduleDatetime(Date scheduleDatetime) {
		this.scheduleDatetime = scheduleDatetime;
	}

	@XmlElement(name = "scheduleDatetime")
	public Date getScheduleDatetime() {
		return scheduleDatetime;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	@XmlCDATA
	public String getRequestURL() {
		return requestURL;
	}

	public void setClientLabel(String clientLabel) {
		this.clientLabel = clientLabel;
	}

	@XmlElement(name = "clientLabel")
	public String getClientLabel() {
		return clientLabel;
	}

	/**
	 * The headers map is converted by MapJsonJaxbAdapter instead of JAXB's default handling, which
	 * cannot bind a Map directly.
	 */
	@XmlElement(name = "headers")
	@XmlJavaTypeAdapter(MapJsonJaxbAdapter.class)
	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	/**
	 * Reflection-based, so each instance field takes part, and a field added later is included
	 * without editing this method.
	 */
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
		// This string appears in the client's log lines, so requestBody and headers are printed as
		// they are.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
