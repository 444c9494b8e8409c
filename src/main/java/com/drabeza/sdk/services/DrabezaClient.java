/*
 * Base class for service clients that hold a Configuration, read their settings under a per-client
 * key prefix and derive connect and read timeouts. The constructor stores the configuration and
 * then immediately calls the subclass hook doPostConstruct, so subclasses set up their transport
 * from within the superclass constructor. Timeout values are configured in seconds and returned in
 * milliseconds.
 */
package com.drabeza.sdk.services;

import com.drabeza.sdk.util.ConfigurationProvider;

import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DrabezaClient {

	protected static final Logger DRABEZA_SDK_LOGGER = LoggerFactory.getLogger("drabeza_sdk");
	protected static final Logger REQUESTS_PERFORMED_LOGGER = LoggerFactory.getLogger("requests_performed"); 
	protected static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");

	protected Configuration properties;

	public DrabezaClient(String propertiesLocation) {
		this(ConfigurationProvider.getConfiguration(propertiesLocation));
	}

	public DrabezaClient(Configuration properties) {
		// The reflection dump is built before trace() is called, so it is computed even when trace
		// logging is off.
		DRABEZA_SDK_LOGGER.trace("ClientName={}; Received properties={}", this.getClass().getName(), ToStringBuilder.reflectionToString(properties, ToStringStyle.SHORT_PREFIX_STYLE));
		this.properties = properties;
		// The hook runs before the subclass's own field initializers and constructor body. Because
		// properties is already set, the hook may read configuration. A subclass field that the
		// hook assigns must not also have an initializer, or that initializer will overwrite the
		// value afterwards.
		doPostConstruct();
	}	

	protected abstract String getClientName();

	protected abstract void doPostConstruct();

	/**
	 * Prefixes a key with the client name: "apolo" and "url" give "apolo.url". Being final,
	 * subclasses cannot change the key scheme.
	 */
	protected final String generatePropertyKey(String propertyKey) {
		return getClientName() + "." + propertyKey;
	}
	
	public Integer retrieveConnectTimeout() {
		DRABEZA_SDK_LOGGER.trace("entry");

		// Looks up "<name>.connecttimeout" first and falls back to the shared "<name>.timeout", so
		// one setting can cover both the connect and read timeouts.
		Integer timeout = this.properties.getInteger(generatePropertyKey("connecttimeout"), null);
		if (timeout==null) {
			timeout = this.properties.getInteger(generatePropertyKey("timeout"), null);
		}
		// When neither key is present, this throws. If it is called during construction, as the
		// Apolo bundle client does, the client cannot be built.
		if (timeout==null) {
			IllegalArgumentException e =new IllegalArgumentException("Connect Timeout value not specified. You must define a property " + getClientName() + ".connecttimeout");
			DRABEZA_SDK_LOGGER.trace("throwing e={}; e.message={}", e.getClass().getName(), e.getMessage());
			throw e;
		}
		else {
			// The configured value is in seconds, so 30 becomes 30000 ms. Above 2147483 seconds
			// the long result no longer fits in an int, and intValue keeps only its low 32 bits.
			Integer timeoutInMillis = Long.valueOf(TimeUnit.SECONDS.toMillis(timeout)).intValue();
			DRABEZA_SDK_LOGGER.trace("exit with({})", timeoutInMillis);
			return timeoutInMillis;
		}
	}

	public Integer retrieveReadTimeout() {
		DRABEZA_SDK_LOGGER.trace("entry");

		// Same lookup as for the connect timeout, but with "<name>.readtimeout" tried first. For
		// example, setting only apolo.timeout=10 yields 10000 for both timeouts.
		Integer timeout = this.properties.getInteger(generatePropertyKey("readtimeout"), null);
		if (timeout==null) {
			timeout = this.properties.getInteger(generatePropertyKey("timeout"), null);
		}
		if (timeout==null) {
			IllegalArgumentException e = new IllegalArgumentException("Read Timeout value not specified. You must define a property " + getClientName() + ".readtimeout");
			DRABEZA_SDK_LOGGER.trace("throwing e={}; e.message={}", e.getClass().getName(), e.getMessage());
			throw e;
		}
		else {
			Integer timeoutInMillis = Long.valueOf(TimeUnit.SECONDS.toMillis(timeout)).intValue();
			DRABEZA_SDK_LOGGER.trace("exit with({})", timeoutInMillis);
			return timeoutInMillis;
		}
	}
}
