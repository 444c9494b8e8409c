package com.drabeza.sdk.services.hermes.enums;

/**
 * Codes are explicit and not consecutive, so ordinal() is not the status code: USER_NOT_FOUND has
 * ordinal 10 but code 29. Finding an entry by its code means scanning values().
 */
public enum ResultStatus {

	/**
	 * Means that the API call was done with success.
	 */
	SUCCESS(0),

	/**
	 * Means that the API call could not validate the token due the fact the the key was not found.
	 */
	KEY_NOT_FOUND(2),

	/**
	 * Means that the API call could not validate the token due the fact the the key was already validated.
	 */
	KEY_ALREADY_VALIDATED(3),

	/**
	 * Means that the API call could not validate the token due the fact that the user exceeded the maximum number of attempts
	 */
	MAX_RETRIES_EXCEEDED(5),

	/**
	 * Represents an error on the internal components of the Hermes.
	 */
	INTERNAL_ERROR(7),

	/**
	 * Represents that the subscription could not be identified
	 */
	COULD_NOT_READ_SUBSCRIPTION(11),

	/**
	 * Represents an error on the external services used by Hermes
	 */
	EXTERNAL_ERROR(13),

	/**
	 * Means that the integration parameters were not found
	 */
	INTEGRATION_PARAMETERS_NOT_FOUND(17),

	/**
	 * The application name provided by the generate key request does not match the application name of the key
	 */
	APPLICATION_ID_MISMATCH(19),

	/**
	 * Means that any of the necessary parameters was not provided by the user
	 */
	MISSING_PARAMETER(23),

	/**
	 * Means that the user was not found
	 */
	USER_NOT_FOUND(29);

	/**
	 * The status code
	 */
	private Integer statusCode;

	private ResultStatus(Integer statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * This returns a boxed Integer, so compare it with equals or intValue rather than ==.
	 */
	public Integer getStatusCode() {
		return statusCode;
	}

}
