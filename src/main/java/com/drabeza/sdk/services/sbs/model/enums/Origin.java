/*
 * Maps each origin constant to a fixed numeric id and finds a constant by that id, returning null
 * when no constant has it. The ids are set in a static block after the constants exist, and they
 * run from 0 to 23 in declaration order. JAXB still binds the constants by their names, so the ids
 * matter only to getId and getOriginById.
 */
package com.drabeza.sdk.services.sbs.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum(String.class)
public enum Origin {
    WEB, WAP, SMS, SIMCARD, TV, SYSTEM, MMS, VIDEO_PORTAL, EXTERNAL_PARTNER, UNKNOWN_ORIGIN, GADGET, URA, USSD, WIB, LIVE_SCREEN, APP, SATPUSH, IVR, MERCHAND, BROADCAST, SMARTMESSAGE, BROAD_WIB, BROAD_SMS, BOT;
    private Long originId;

    static {
        WEB.originId = 0L;
        WAP.originId = 1L;
        SMS.originId = 2L;
        SIMCARD.originId = 3L;
        TV.originId = 4L;
        SYSTEM.originId = 5L;
        MMS.originId = 6L;
        VIDEO_PORTAL.originId = 7L;
        EXTERNAL_PARTNER.originId = 8L;
        UNKNOWN_ORIGIN.originId = 9L;
        GADGET.originId = 10L;
        URA.originId = 11L;
        USSD.originId = 12L;
        WIB.originId = 13L;
        LIVE_SCREEN.originId = 14L;
        APP.originId = 15L;
        SATPUSH.originId = 16L;
        IVR.originId = 17L;
        MERCHAND.originId = 18L;
        BROADCAST.originId = 19L;
        SMARTMESSAGE.originId = 20L;
        BROAD_WIB.originId = 21L;
        BROAD_SMS.originId = 22L;
        BOT.originId = 23L;
    }

    public Long getId() {
        return originId;
    }

    public static Origin getOriginById(Long originId) {
        for (Origin origin : values()) {
            // Long.compareTo unboxes its argument, so a null originId throws NullPointerException
            // instead of returning null; an id of 5 matches SYSTEM.
            if (origin.getId().compareTo(originId) == 0) {
                return origin;
            }
        }

        return null;
    }
}
