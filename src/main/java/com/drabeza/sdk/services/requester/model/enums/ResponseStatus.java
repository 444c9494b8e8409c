/*
 * Statuses a requester response can report; the client sets ERROR on failure.
 */
package com.drabeza.sdk.services.requester.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ResponseStatus {
    OK,
    ERROR
}
