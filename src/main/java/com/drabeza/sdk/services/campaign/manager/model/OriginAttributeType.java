/*
 * Names three origin attribute kinds, bound to XML by their constant names.
 */
package com.drabeza.sdk.services.campaign.manager.model;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum(String.class)
public enum OriginAttributeType {
    MEDIA_TYPE,
    MEDIA_ORIGIN,
    SECONDARY_ORIGIN;
}
