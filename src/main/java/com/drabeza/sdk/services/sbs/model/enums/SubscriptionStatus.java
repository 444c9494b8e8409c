/*
 * Maps each subscription status constant to a numeric id and finds a constant by id, returning
 * null when none matches. JAXB binds the constants by name, so the ids are used only through getId
 * and getStatusById.
 */
package com.drabeza.sdk.services.sbs.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum(String.class)
public enum SubscriptionStatus {
    
    ACTIVE,
    RENEW_CANCELLED,
    WAITING_RENEW,
    CANCELLED_BY_USER,
    CANCELLED_BY_LIFECYCLE,
    CANCELLED_BY_SYSTEM,
    CANCELLED_BY_CRM,
    CANCELLED_BY_INACTIVE,
    CANCELLED_BY_PORTABILITY,
    CANCELLED_BY_CARRIER,
    CANCELLED_BY_PROMOTION_END,
    CANCELLED_BY_BLACKLIST,
    PARTICIPATING_IN_PROMOTION,
    PENDING_CONFIRMATION,
    PENDING_CONFIRMED,
    PENDING_NOT_CONFIRMED;

    private Long statusId;
    static {
        ACTIVE.statusId = 0L;
        RENEW_CANCELLED.statusId = 1L;
        WAITING_RENEW.statusId = 2L;
        CANCELLED_BY_USER.statusId = 3L;
        CANCELLED_BY_LIFECYCLE.statusId = 4L;
        CANCELLED_BY_SYSTEM.statusId = 5L;
        CANCELLED_BY_CRM.statusId = 6L;
        CANCELLED_BY_INACTIVE.statusId = 7L;
        CANCELLED_BY_PORTABILITY.statusId = 8L;
        CANCELLED_BY_CARRIER.statusId = 9L;
        CANCELLED_BY_PROMOTION_END.statusId = 10L;
        PARTICIPATING_IN_PROMOTION.statusId = 11L;
        PENDING_CONFIRMATION.statusId = 12L;
        PENDING_CONFIRMED.statusId = 13L;
        PENDING_NOT_CONFIRMED.statusId = 14L;
        CANCELLED_BY_BLACKLIST.statusId = 15L;
    }

    public Long getId() {
        return statusId;
    }

    public static SubscriptionStatus getStatusById(Long statusId) {
        for (SubscriptionStatus status : values()) {
            // Calling equals on the stored Long means a null statusId matches nothing, so the
            // method returns null.
            if (status.getId().equals(statusId)) {
                return status;
            }
        }

        return null;
    }
}
