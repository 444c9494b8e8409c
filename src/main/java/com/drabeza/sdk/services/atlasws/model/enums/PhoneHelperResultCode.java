package com.drabeza.sdk.services.atlasws.model.enums;

/**
 * 
 * Enum representing the possible result codes of the phone helper service when
 * validating it
 * 
 */
public enum PhoneHelperResultCode {

  /**
   * Most generic valid number
   */
  VALID_NUMBER,

  /**
   * Generic invalid number
   */
  INVALID_NUMBER,

  /**
   * Number is valid, but doesn't belong to the country it was sent to
   */
  INVALID_NUMBER_WRONG_COUNTRY,

  /**
   * Number is valid, but doesn't belong to the carrier it has
   */
  INVALID_NUMBER_WRONG_CARRIER,

  /**
   * Number is valid, but doesn't match the carrier id
   */
  INVALID_CARRIER_ID,

  /**
   * Country is unknown
   */
  INVALID_COUNTRY_CODE,

  /**
   * Parameters are incomplete
   */
  INVALID_PARAMETERS,

  /**
   * Generic error from WebService
   */
  INTERNAL_ERROR

}
