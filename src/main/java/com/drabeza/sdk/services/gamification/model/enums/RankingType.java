/*
 * Ranking periods (none, monthly or total), bound by JAXB to constant names.
 */
package com.drabeza.sdk.services.gamification.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum RankingType {
	
	NONE,
	MONTHLY,
	TOTAL;
	
    private RankingType() {
    }
}
