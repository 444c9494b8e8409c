/*
 * Maps two-letter codes to an upper-case display name and, for 21 entries, a Currency and a
 * TimeZone; every other entry passes null for both. Callers find a constant by code through
 * getByCode, which upper-cases the input and returns null on a miss. They can also find one by
 * name through getByName, which scans in declaration order ignoring case. The setters write into
 * the single shared enum constant, so a change is seen by every holder of that constant for the
 * rest of the JVM run.
 */
package com.drabeza.sdk.services.atlasws.model.enums;

import java.util.TimeZone;

/**
 * Enum with the list of all countries
 *
 */
public enum CountryCode {
	/**
	 * Arguments are name, currency and time zone, in that order. Entries without data pass null
	 * for both of the last two, so callers of getCurrency and getTimeZone must handle null.
	 */
	AC("ASCENSION ISLAND", null, null),
	AD("ANDORRA", null, null),
	AE("UNITED ARAB EMIRATES", null, null),
	AF("AFGHANISTAN", null, null),
	AG("ANTIGUA AND BARBUDA", null, null),
	AI("ANGUILLA", null, null),
	AL("ALBANIA", null, null),
	AM("ARMENIA", null, null),
	AN("NETHERLANDS ANTILLES", null, null),
	AO("ANGOLA", null, null),
	AQ("ANTARCTICA", null, null),
	/**
	 * The zone is resolved once, when the enum class initialises, by calling TimeZone.getTimeZone
	 * with a region ID; every constant with a currency also carries a zone.
	 */
	AR("ARGENTINA", Currency.ARS, TimeZone.getTimeZone("America/Argentina/Buenos_Aires")),
	AS("AMERICAN SAMOA", null, null),
	AT("AUSTRIA", null, null),
	AU("AUSTRALIA", Currency.AUD, TimeZone.getTimeZone("Australia/Sydney")),
	AW("ARUBA", null, null),
	AX("ÅLAND", null, null),
	AZ("AZERBAIJAN", null, null),
	BA("BOSNIA AND HERZEGOVINA", null, null),
	BB("BARBADOS", null, null),
	BD("BANGLADESH", null, null),
	BE("BELGIUM", null, null),
	BF("BURKINA FASO", null, null),
	BG("BULGARIA", null, null),
	BH("BAHRAIN", null, null),
	BI("BURUNDI", null, null),
	BJ("BENIN", null, null),
	BM("BERMUDA", null, null),
	BN("BRUNEI DARUSSALAM", null, null),
	BO("BOLIVIA", Currency.BOB, TimeZone.getTimeZone("America/La_Paz")),
	BR("BRAZIL", Currency.BRL, TimeZone.getTimeZone("America/Sao_Paulo")),
	BS("BAHAMAS", null, null),
	BT("BHUTAN", null, null),
	BV("BOUVET ISLAND", null, null),
	BW("BOTSWANA", null, null),
	BY("BELARUS", null, null),
	BZ("BELIZE", Currency.BZD, TimeZone.getTimeZone("America/Belize")),
	CA("CANADA", null, null),
	CC("COCOS (KEELING) ISLANDS", null, null),
	CD("DEMOCRATIC REPUBLIC OF THE CONGO", null, null),
	CF("CENTRAL AFRICAN REPUBLIC", null, null),
	CG("REPUBLIC OF THE CONGO", null, null),
	CH("SWITZERLAND", null, null),
	CI("CÔTE D'IVOIRE", null, null),
	CK("COOK ISLANDS", null, null),
	CL("CHILE", Currency.CLP, TimeZone.getTimeZone("America/Santiago")),
	CM("CAMEROON", null, null),
	CN("REPUBLIC OF CHINA", null, null),
	CO("COLOMBIA", Currency.COP, TimeZone.getTimeZone("America/Bogota")),
	CR("COSTA RICA", Currency.CRC, TimeZone.getTimeZone("America/Costa_Rica")),
	CS("CZECHOSLOVAKIA", null, null),
	CU("CUBA", null, null),
	CV("CAPE VERDE", null, null),
	CX("CHRISTMAS ISLAND", null, null),
	CY("CYPRUS", null, null),
	CZ("CZECH REPUBLIC", null, null),
	DD("EAST GERMANY", null, null),
	DE("GERMANY", null, null),
	DJ("DJIBOUTI", null, null),
	DK("DENMARK", null, null),
	DM("DOMINICA", null, null),
	DO("DOMINICAN REPUBLIC", Currency.DOP, TimeZone.getTimeZone("America/Santo_Domingo")),
	DZ("ALGERIA", null, null),
	/**
	 * EC and PR both map to Currency.USD, so a currency does not identify a single country.
	 */
	EC("ECUADOR", Currency.USD, TimeZone.getTimeZone("America/Guayaquil")),
	EE("ESTONIA", null, null),
	EG("EGYPT", null, null),
	EH("WESTERN SAHARA", null, null),
	ER("ERITREA", null, null),
	ES("SPAIN", null, null),
	ET("ETHIOPIA", null, null),
	EU("EUROPEAN UNION", null, null),
	FI("FINLAND", null, null),
	FJ("FIJI", null, null),
	FK("FALKLAND ISLANDS", null, null),
	FM("FEDERATED STATES OF MICRONESIA", null, null),
	FO("FAROE ISLANDS", null, null),
	FR("FRANCE", null, null),
	GA("GABON", null, null),
	GB("UNITED KINGDOM", null, null),
	GD("GRENADA", null, null),
	GE("GEORGIA", null, null),
	GF("FRENCH GUIANA", null, null),
	GG("GUERNSEY", null, null),
	GH("GHANA", null, null),
	GI("GIBRALTAR", null, null),
	GL("GREENLAND", null, null),
	GM("THE GAMBIA", null, null),
	GN("GUINEA", null, null),
	GP("GUADELOUPE", null, null),
	GQ("EQUATORIAL GUINEA", null, null),
	GR("GREECE", null, null),
	GS("SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS", null, null),
	GT("GUATEMALA", Currency.GTQ,TimeZone.getTimeZone("America/Guatemala")),
	GU("GUAM", null, null),
	GW("GUINEA-BISSAU", null, null),
	GY("GUYANA", null, null),
	HK("HONG KONG", null, null),
	HM("HEARD ISLAND AND MCDONALD ISLANDS", null, null),
	HN("HONDURAS", Currency.HNL, TimeZone.getTimeZone("America/Tegucigalpa")),
	HR("CROATIA", null, null),
	HT("HAITI", null, null),
	HU("HUNGARY", null, null),
	ID("INDONESIA", null, null),
	IE("REPUBLIC OF IRELAND", null, null),
	IL("ISRAEL", null, null),
	IM("ISLE OF MAN", null, null),
	IN("INDIA", null, null),
	IO("BRITISH INDIAN OCEAN TERRITORY", null, null),
	IQ("IRAQ", null, null),
	IR("IRAN", null, null),
	IS("ICELAND", null, null),
	IT("ITALY", null, null),
	JE("JERSEY", null, null),
	JM("JAMAICA", null, null),
	JO("JORDAN", null, null),
	JP("JAPAN", null, null),
	KE("KENYA", null, null),
	KG("KYRGYZSTAN", null, null),
	KH("CAMBODIA", null, null),
	KI("KIRIBATI", null, null),
	KM("COMOROS", null, null),
	KN("SAINT KITTS AND NEVIS", null, null),
	KP("DEMOCRATIC PEOPLE'S REPUBLIC OF KOREA", null, null),
	KR("REPUBLIC OF KOREA", null, null),
	KW("KUWAIT", null, null),
	KY("CAYMAN ISLANDS", null, null),
	KZ("KAZAKHSTAN", null, null),
	LA("LAOS", null, null),
	LB("LEBANON", null, null),
	LC("SAINT LUCIA", null, null),
	LI("LIECHTENSTEIN", null, null),
	LK("SRI LANKA", null, null),
	LR("LIBERIA", null, null),
	LS("LESOTHO", null, null),
	LT("LITHUANIA", null, null),
	LU("LUXEMBOURG", null, null),
	LV("LATVIA", null, null),
	LY("LIBYA", null, null),
	MA("MOROCCO", null, null),
	MC("MONACO", null, null),
	MD("MOLDOVA", null, null),
	ME("MONTENEGRO", null, null),
	MG("MADAGASCAR", null, null),
	MH("MARSHALL ISLANDS", null, null),
	MK("REPUBLIC OF MACEDONIA", null, null),
	ML("MALI", null, null),
	MM("MYANMAR", null, null),
	MN("MONGOLIA", null, null),
	MO("MACAU", null, null),
	MP("NORTHERN MARIANA ISLANDS", null, null),
	MQ("MARTINIQUE", null, null),
	MR("MAURITANIA", null, null),
	MS("MONTSERRAT", null, null),
	MT("MALTA", null, null),
	MU("MAURITIUS", null, null),
	MV("MALDIVES", null, null),
	MW("MALAWI", null, null),
	MX("MEXICO", Currency.MXN, TimeZone.getTimeZone("America/Mexico_City")),
	MY("MALAYSIA", null, null),
	MZ("MOZAMBIQUE", null, null),
	NA("NAMIBIA", null, null),
	NC("NEW CALEDONIA", null, null),
	NE("NIGER", null, null),
	NF("NORFOLK ISLAND", null, null),
	NG("NIGERIA", null, null),
	NI("NICARAGUA", Currency.NIO, TimeZone.getTimeZone("America/Managua")),
	NL("NETHERLANDS", null, null),
	NO("NORWAY", null, null),
	NP("NEPAL", null, null),
	NR("NAURU", null, null),
	NU("NIUE", null, null),
	NZ("NEW ZEALAND", null, null),
	OM("OMAN", null, null),
	PA("PANAMA", Currency.PAB, TimeZone.getTimeZone("America/Panama")),
	PE("PERU", Currency.PEN, TimeZone.getTimeZone("America/Lima")),
	PF("FRENCH POLYNESIA", null, null),
	PG("PAPUA NEW GUINEA", null, null),
	PH("PHILIPPINES", null, null),
	PK("PAKISTAN", null, null),
	PL("POLAND", null, null),
	PM("SAINT-PIERRE AND MIQUELON", null, null),
	PN("PITCAIRN ISLANDS", null, null),
	PR("PUERTO RICO", Currency.USD, TimeZone.getTimeZone("America/Puerto_Rico")),
	PS("PALESTINIAN TERRITORIES", null, null),
	PT("PORTUGAL", null, null),
	PW("PALAU", null, null),
	PY("PARAGUAY", Currency.PYG, TimeZone.getTimeZone("America/Asuncion")),
	QA("QATAR", null, null),
	RE("RÉUNION", null, null),
	RO("ROMANIA", null, null),
	RS("SERBIA", null, null),
	RU("RUSSIA", null, null),
	RW("RWANDA", null, null),
	SA("SAUDI ARABIA", null, null),
	SB("SOLOMON ISLANDS", null, null),
	SC("SEYCHELLES", null, null),
	SD("SUDAN", null, null),
	SE("SWEDEN", null, null),
	SG("SINGAPORE", null, null),
	SH("SAINT HELENA", null, null),
	SI("SLOVENIA", null, null),
	SJ("SVALBARD", null, null),
	SK("SLOVAKIA", null, null),
	SL("SIERRA LEONE", null, null),
	SM("SAN MARINO", null, null),
	SN("SENEGAL", null, null),
	SO("SOMALIA", null, null),
	SR("SURINAME", null, null),
	SS("SOUTH SUDAN", null, null),
	ST("SÃO TOMÉ AND PRÍNCIPE", null, null),
	SU("SOVIET UNION", null, null),
	SV("EL SALVADOR", Currency.SVC, TimeZone.getTimeZone("America/El_Salvador")) ,
	SY("SYRIA", null, null),
	SZ("SWAZILAND", null, null),
	TC("TURKS AND CAICOS ISLANDS", null, null),
	TD("CHAD", null, null),
	TF("FRENCH SOUTHERN AND ANTARCTIC LANDS", null, null),
	TG("TOGO", null, null),
	TH("THAILAND", null, null),
	TJ("TAJIKISTAN", null, null),
	TK("TOKELAU", null, null),
	TL("EAST TIMOR", null, null),
	TM("TURKMENISTAN", null, null),
	TN("TUNISIA", null, null),
	TO("TONGA", null, null),
	/**
	 * TL and TP share the name "EAST TIMOR"; getByName("east timor") returns TL because it is
	 * declared first.
	 */
	TP("EAST TIMOR", null, null),
	TR("TURKEY", null, null),
	TT("TRINIDAD AND TOBAGO", null, null),
	TV("TUVALU", null, null),
	TW("TAIWAN", null, null),
	TZ("TANZANIA", null, null),
	UA("UKRAINE", null, null),
	UG("UGANDA", null, null),
	/**
	 * GB and UK share "UNITED KINGDOM", so getByName returns GB for that name and never reaches
	 * UK.
	 */
	UK("UNITED KINGDOM", null, null),
	US("UNITED STATES OF AMERICA", null, null),
	UY("URUGUAY", Currency.UYU, TimeZone.getTimeZone("America/Montevideo")),
	UZ("UZBEKISTAN", null, null),
	VA("VATICAN CITY", null, null),
	VC("SAINT VINCENT AND THE GRENADINES", null, null),
	VE("VENEZUELA", Currency.VEF, TimeZone.getTimeZone("America/Caracas")),
	VG("BRITISH VIRGIN ISLANDS", null, null),
	VI("UNITED STATES VIRGIN ISLANDS", null, null),
	VN("VIETNAM", null, null),
	VU("VANUATU", null, null),
	WF("WALLIS AND FUTUNA", null, null),
	WS("SAMOA", null, null),
	YE("YEMEN", null, null),
	YT("MAYOTTE", null, null),
	YU("YUGOSLAVIA", null, null),
	ZA("SOUTH AFRICA", null, null),
	ZM("ZAMBIA", null, null),
	ZW("ZIMBABWE", null, null);
	
	
	/**
	 * These fields are not final; the setters below replace them on the shared constant.
	 */
	private String countryName;
	private Currency currency;
	private TimeZone timeZone;
	
	/**
	 * Runs once per constant during class initialisation and stores each argument as given, so a
	 * null currency or zone stays null until a setter changes it.
	 */
	CountryCode(String countryName, Currency currency, TimeZone timezone) {
		this.countryName = countryName;
		this.currency = currency;
		this.timeZone = timezone;
	}
	
	/**
	 * Retrieves a CountryCode by its name
	 * @param name the country name to look for
	 * @return the corresponding CountryCode object with that given name
	 */
	public static CountryCode getByName(String name) {
		
		// values() returns a fresh array in declaration order on each call, so the first matching
		// constant wins.
		for (CountryCode code : CountryCode.values()) {
			// equalsIgnoreCase is false for a null argument, so getByName(null) walks every
			// constant and returns null; "brazil" matches BR.
			if (code.countryName.equalsIgnoreCase(name)) {
				return code;
			}
		}
		
		// A name with no match yields null rather than an exception, so callers must check the
		// result.
		return null;
	}
	
	/**
	 * Retrieves a CountryCode by its code
	 * @param code the country code to look for (AC, AD, AE, etc)
	 * @return the corresponding CountryCode object with that given code
	 */
	public static CountryCode getByCode(String code) {
		
		// Starts as null so that a null code skips valueOf and falls straight through to the
		// return.
		CountryCode countryCode = null;
		
		if (code != null) {
			try {
				// valueOf needs the exact constant name, hence the upper-casing: "br" becomes "BR"
				// and yields BR, while " br" with a space still fails because nothing is trimmed.
				countryCode = valueOf(code.toUpperCase());
			} catch (Exception e) {
				countryCode = null;
			}
			
		}
		
		return countryCode;
	}

	/**
	 * Returns the current name, which setCountryName may have replaced; getByName matches against
	 * this same field.
	 */
	public String getCountryName() {
		return countryName;
	}

	/**
	 * Renames the single shared constant, so later getByName lookups by any caller use the new
	 * name and no longer find the old one.
	 */
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**
	 * Null unless the constant was declared with a currency or setCurrency has since stored one.
	 */
	public Currency getCurrency() {
		return currency;
	}

	/**
	 * Replaces the currency for every user of this constant; null is stored as given.
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * Returns the shared TimeZone instance held by the constant, or null for entries declared
	 * without one.
	 */
	public TimeZone getTimeZone() {
		return timeZone;
	}

	/**
	 * Replaces the zone on the shared constant for all callers.
	 */
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}
}
