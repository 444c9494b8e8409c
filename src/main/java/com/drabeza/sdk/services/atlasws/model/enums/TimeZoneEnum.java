/*
 * Lists time zones as constants, each tied to a zone id string, and turns a constant into a
 * java.util.TimeZone when asked. Nothing is cached: each call to getTimeZone performs a fresh
 * lookup by id.
 */
package com.drabeza.sdk.services.atlasws.model.enums;

import java.util.TimeZone;

/**
 * Enum with the local time zones of the countries in {@link CountryCode}.
 */
public enum TimeZoneEnum {

	/**
	 * The declaration order sets ordinal() and the order of values(), so inserting or reordering
	 * constants changes both.
	 */
	AMERICA_ARGENTINA_BUENOS_AIRES("America/Argentina/Buenos_Aires"),
	AUSTRALIA_SYDNEY("Australia/Sydney"),
	AMERICA_LA_PAZ("America/La_Paz"),
	AMERICA_SAO_PAULO("America/Sao_Paulo"),
	AMERICA_BELIZE("America/Belize"),
	AMERICA_SANTIAGO("America/Santiago"),
	AMERICA_BOGOTA("America/Bogota"),
	AMERICA_COSTA_RICA("America/Costa_Rica"),
	AMERICA_SANTO_DOMINGO("America/Santo_Domingo"),
	AMERICA_GUAYAQUIL("America/Guayaquil"),
	AMERICA_GUATEMALA("America/Guatemala"),
	AMERICA_TEGUCIGALPA("America/Tegucigalpa"),
	AMERICA_MEXICO_CITY("America/Mexico_City"),
	AMERICA_MANAGUA("America/Managua"),
	AMERICA_PANAMA("America/Panama"),
	AMERICA_LIMA("America/Lima"),
	AMERICA_PUERTO_RICO("America/Puerto_Rico"),
	AMERICA_ASUNCION("America/Asuncion"),
	AMERICA_EL_SALVADOR("America/El_Salvador"),
	AMERICA_MONTEVIDEO("America/Montevideo"),
	AMERICA_CARACAS("America/Caracas");

	/**
	 * Written only by the constructor. No setter exists.
	 */
	private String zoneId;

	TimeZoneEnum(String zoneId) {
		this.zoneId = zoneId;
	}

	/**
	 * TimeZone.getTimeZone falls back to GMT for an id the JDK does not recognize, so an unknown
	 * id gives GMT without any error.
	 */
	public TimeZone getTimeZone() {
		return TimeZone.getTimeZone(zoneId);
	}
}
