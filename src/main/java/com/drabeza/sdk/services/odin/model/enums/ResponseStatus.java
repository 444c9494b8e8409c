/*
 * Three outcome values a service response can carry.
 */
package com.drabeza.sdk.services.odin.model.enums;

public enum ResponseStatus {
    SUCCESS,
    ERROR,
    PARAMETER_ERROR
}
