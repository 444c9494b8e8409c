/*
 * Builds a URL string from a host, an appended path and a query string, through fluent calls that
 * return the same builder. Path pieces are appended in call order and never reset, and parameters
 * with a null value or a blank name are silently skipped. Values are form-encoded as UTF-8 unless
 * the caller passes enc as false.
 */
package com.drabeza.sdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UrlBuilder {

    private static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");
    private static final String ENCODE_TYPE = "UTF-8";
    
    private String host;
    private StringBuilder path = new StringBuilder();
    /**
     * Seeded with "?", so a length of 1 means no parameter has been added yet.
     */
    private StringBuilder params = new StringBuilder("?");
    
	public static UrlBuilder urlBuilder() {
		return new UrlBuilder();
	}
	
	public String getHost() {
		return host;
	}
	
	public void setHost(String host) {
		this.host = host;
	}
	
	public String getPath() {
		return path.toString();
	}

	/**
	 * Appends rather than replaces, so calling it twice joins both paths.
	 */
	public void setURI(String path) {
		this.path.append(path);
	}

	public UrlBuilder addURIParam(Object value) {
	    if (value != null) {
	        // Each value is followed by "/": addURIParam("users").addURIParam(5) adds "users/5/".
	        this.path.append(value).append("/");
	    }
		return this;
	}
	
	public UrlBuilder withURI(String uri) {
		this.path.append(uri);
		return this;
	}
	
	public UrlBuilder withHost(String host) {
		this.host = host;
		return this;
	}
	
	public UrlBuilder addParam(String param, String value) {
	    // An empty string is turned into null, so the parameter is dropped rather than added with
	    // no value.
	    String nonEmptyValue = null;
        if (StringUtils.isNotEmpty(value)) {
	        nonEmptyValue = value;
        }
	    
	    return addParam(param, (Object) nonEmptyValue);
	}
	
	public UrlBuilder addParam(String param, Object value) {
		return addParam(param, value, true);
	}
	
	private UrlBuilder internalAddParam(String param, Object value) {
		if (StringUtils.isNotBlank(param) && value != null) {
		    this.params.append("&").append(param).append("=").append(value);
		}
		return this;
	}
	
	public UrlBuilder addParam(String param, Object value, boolean enc) {
	    Object resultValue = value;
		// Form encoding turns a value of "a b&c" into "a+b%26c"; with enc false the value's
		// toString is inserted as is.
		if (enc && value != null) {
		    resultValue = getEncodedValue(value);
		}
		return this.internalAddParam(param, resultValue);
	}

	public String getQueryString() {
        // Returns an empty string when only the seed "?" is present, so getUrl never ends in a
        // bare "?".
        return this.params.length() > 1 ? this.params.toString() : "";
    }

	public String getUrl() {
		return this.host + this.path.toString() + getQueryString();
	}

	public String build() {
		return getUrl();
	}
	
	private static String getEncodedValue(final Object parameter) {
	    String encodedValue;
        try {
            encodedValue = URLEncoder.encode(ObjectUtils.toString(parameter, ""), ENCODE_TYPE);
        } catch (UnsupportedEncodingException e) {
            // This should never really happen
            EXCEPTIONS_LOGGER.trace("catching e={}", e.getClass().getName(), e);
            
            // give a chance to the actual call, will probably introduce an error, but won't stop this execution path
            encodedValue = "";
        }
        return encodedValue;
    }
}
