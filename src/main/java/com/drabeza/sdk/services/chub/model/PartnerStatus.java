package com.drabeza.sdk.services.chub.model;

/**
 * Enum with possible values of partner status
 * 
 *
 */
public enum PartnerStatus {
    /**
     * Active partner
     */
    ACTIVE, PENDING, CANCELLED;

    /**
     * If the partner is active
     * 
     * @return true if the partner is active
     */
    public boolean isActive() {
        // Only ACTIVE counts as active. PENDING and CANCELLED both return false.
        return this == ACTIVE;
    }
}
