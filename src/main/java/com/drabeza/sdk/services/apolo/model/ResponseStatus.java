package com.drabeza.sdk.services.apolo.model;

/**
 * Possible outcomes of a CreateRequest. The constants carry no data, so renaming or reordering
 * them changes their name() and ordinal().
 */
public enum ResponseStatus {

	/**
	 * Returned when the processing of the {@link CreateRequest} succeeded.
	 */
	OK,

	/**
	 * Returned when an error occurred when processing a {@link CreateRequest}. It may be due to any error in the processing.
	 */
	ERROR,

	/**
	 * Returned when a parameter in the {@link CreateRequest} is missing or invalid.
	 */
	PARAMETER_ERROR,

	/**
	 * Returned when the user is forbidden from performing a {@link CreateRequest}.
	 */
	FORBIDDEN,

	/**
	 * Returned when a {@link CreateRequest} was rejected.
	 */
	REQUEST_REJECTED,

	/**
	 * Returned when the user already has a subscription of the requested service.
	 */
	SUBSCRIPTION_ALREADY_EXISTS;

}
