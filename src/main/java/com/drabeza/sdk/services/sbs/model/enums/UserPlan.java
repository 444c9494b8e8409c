/*
 * Pairs each user plan with an integer id; getById returns the plan with that id and falls back to
 * UNKNOWN for a null or unmatched id.
 */
package com.drabeza.sdk.services.sbs.model.enums;

public enum UserPlan {
    UNKNOWN(0), PRE(1), POST(2), CONTROL(3);

    private Integer id;

    private UserPlan(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public static UserPlan getById(Integer id) {
        for (UserPlan plan : UserPlan.values()) {
            if (plan.getId().equals(id)) {
                return plan;
            }
        }

        return UserPlan.UNKNOWN;
    }
}
