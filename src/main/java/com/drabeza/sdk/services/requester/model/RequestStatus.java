package com.drabeza.sdk.services.requester.model;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Outcome of a queued request. ERROR means the result is still unknown, unlike UNSUCCESS.
 */
@XmlEnum
public enum RequestStatus {
    /**
     * A request performed was made with success. 
     */
    SUCCESS,
    /**
     * A request performed was not made with success.
     */
    UNSUCCESS,
    /**
     * A request performed until now does not knew what will be your condition
     */
    ERROR,
    /**
     * A request is canceled. 
     */
    CANCELED
}
