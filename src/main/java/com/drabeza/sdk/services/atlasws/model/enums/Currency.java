/*
 * Lists currencies, each with a numeric id and an English display name, and resolves a currency
 * back from its id. The ids run from 0 to 163 in declaration order, so each equals its constant's
 * ordinal. getByCurrencyId, however, compares the stored id field, not the ordinal, so reordering
 * constants does not change lookups. CountryCode uses some of these constants as the currency of a
 * country.
 */
package com.drabeza.sdk.services.atlasws.model.enums;

public enum Currency {
	
	/**
	 * Arguments are (id, name). A new constant needs an id no other constant uses, because
	 * getByCurrencyId returns the first match in declaration order and a duplicate id would hide
	 * the later constant.
	 */
	BRL(0, "Brazilian real"), USD(1, "US dollar"), MXN(2,"Mexican peso"), ARS(3,"Argentine peso"), COP(4,"Colombian peso"),
	UYU(5,"Uruguayan peso"), CLP(6,"Chilean peso"),PEN(7,"Peruvian nuevo sol"),GTQ(8,"Guatemalan quetzal"),HNL(9,"Honduran lempira"),NIO(10,"Nicaraguan cordoba oro"),
	SVC(11,"El Salvador colon"),CRC(12,"Costa Rican colon"),VEF(13,"Venezuelan bolivar fuerte"),PAB(14,"Panamanian balboa"),GBP(15,"British pound"),
	BSD(16,"Bahamian dollar"),BHD(17,"Bahraini dinar"),BDT(18,"Bangladeshi taka"),BBD(19,"Barbados dollar"),BYR(20,"Belarusian ruble"),
	BZD(21,"Belize dollar"),BMD(22,"Bermudian dollar"),BTN(23,"Bhutan ngultrum"),BOB(24,"Bolivian boliviano"),BWP(25,"Botswana pula"),
	BND(26,"Brunei dollar"),BGN(27,"Bulgarian lev"),BIF(28,"Burundi franc"),KHR(29,"Cambodian riel"),CAD(30,"Canadian dollar"),
	CVE(31,"Cape Verde escudo"),KYD(32,"Cayman Islands dollar"),XOF(33,"CFA franc BCEAO"),XAF(34,"CFA franc BEAC"),XPF(35,"CFP franc"),
	CNY(36,"Chinese yuan renminbi"),KMF(37,"Comoros franc"),CDF(38,"Congolese franc"),AFA(39,"Afghanistan afghani"),HRK(40,"Croatian kuna"),
	CUP(41,"Cuban peso"),CZK(42,"Czech koruna"),DKK(43,"Danish krone"),DJF(44,"Djibouti franc"),DOP(45,"Dominican peso"),
	XCD(46,"East Caribbean dollar"),EGP(47,"Egyptian pound"),ALL(48,"Albanian lek"),ERN(49,"Eritrean nakfa"),EEK(50,"Estonian kroon"),
	ETB(51,"Ethiopian birr"),EUR(52,"EU euro"),FKP(53,"Falkland Islands pound"),FJD(54,"Fiji dollar"),GMD(55,"Gambian dalasi"),
	GEL(56,"Georgian lari"),GHS(57,"Ghanaian new cedi"),GIP(58,"Gibraltar pound"),XAU(59,"Gold (ounce)"),XFO(60,"Gold franc"),
	DZD(61,"Algerian dinar"),GNF(62,"Guinean franc"),GYD(63,"Guyana dollar"),HTG(64,"Haitian gourde"),AOR(65,"Angolan kwanza reajustado"),
	HKD(66,"Hong Kong SAR dollar"),HUF(67,"Hungarian forint"),ISK(68,"Icelandic krona"),XDR(69,"IMF special drawing right"),INR(70,"Indian rupee"),
	IDR(71,"Indonesian rupiah"),IRR(72,"Iranian rial"),IQD(73,"Iraqi dinar"),ILS(74,"Israeli new shekel"),JMD(75,"Jamaican dollar"),
	JPY(76,"Japanese yen"),JOD(77,"Jordanian dinar"),KZT(78,"Kazakh tenge"),KES(79,"Kenyan shilling"),KWD(80,"Kuwaiti dinar"),
	KGS(81,"Kyrgyz som"),LAK(82,"Lao kip"),LVL(83,"Latvian lats"),LBP(84,"Lebanese pound"),LSL(85,"Lesotho loti"),
	LRD(86,"Liberian dollar"),LYD(87,"Libyan dinar"),LTL(88,"Lithuanian litas"),MOP(89,"Macao SAR pataca"),MKD(90,"Macedonian denar"),
	MGA(91,"Malagasy ariary"),MWK(92,"Malawi kwacha"),MYR(93,"Malaysian ringgit"),MVR(94,"Maldivian rufiyaa"),MRO(95,"Mauritanian ouguiya"),
	MUR(96,"Mauritius rupee"),MDL(97,"Moldovan leu"),MNT(98,"Mongolian tugrik"),MAD(99,"Moroccan dirham"),MZN(100,"Mozambique new metical"),
	MMK(101,"Myanmar kyat"),NAD(102,"Namibian dollar"),NPR(103,"Nepalese rupee"),ANG(104,"Netherlands Antillian guilder"),NZD(105,"New Zealand dollar"),
	AMD(106,"Armenian dram"),NGN(107,"Nigerian naira"),KPW(108,"North Korean won"),NOK(109,"Norwegian krone"),OMR(110,"Omani rial"),
	PKR(111,"Pakistani rupee"),XPD(112,"Palladium (ounce)"),AZN(113,"Azerbaijanian new manat"),PGK(114,"Papua New Guinea kina"),PYG(115,"Paraguayan guarani"),
	AWG(116,"Aruban guilder"),PHP(117,"Philippine peso"),XPT(118,"Platinum (ounce)"),PLN(119,"Polish zloty"),QAR(120,"Qatari rial"),
	RON(121,"Romanian new leu"),RUB(122,"Russian ruble"),RWF(123,"Rwandan franc"),SHP(124,"Saint Helena pound"),WST(125,"Samoan tala"),
	STD(126,"Sao Tome and Principe dobra"),SAR(127,"Saudi riyal"),RSD(128,"Serbian dinar"),SCR(129,"Seychelles rupee"),SLL(130,"Sierra Leone leone"),
	XAG(131,"Silver (ounce)"),SGD(132,"Singapore dollar"),SBD(133, "Solomon Islands dollar"),SOS(134,"Somali shilling"),ZAR(135,"South African rand"),
	KRW(136,"South Korean won"),LKR(137,"Sri Lanka rupee"),SDG(138,"Sudanese pound"),SRD(139,"Suriname dollar"),SZL(140,"Swaziland lilangeni"),
	SEK(141,"Swedish krona"),CHF(142,"Swiss franc"),SYP(143,"Syrian pound"),TWD(144,"Taiwan New dollar"),TJS(145,"Tajik somoni"),
	TZS(146,"Tanzanian shilling"),THB(147,"Thai baht"),TOP(148,"Tongan pa'anga"),TTD(149,"Trinidad and Tobago dollar"),TND(150,"Tunisian dinar"),
	TRY(151,"Turkish lira"),TMT(152,"Turkmen new manat"),AED(153,"UAE dirham"),UGX(154,"Uganda new shilling"),XFU(155,"UIC franc"),
	UAH(156,"Ukrainian hryvnia"),UZS(157,"Uzbekistani sum"),VUV(158,"Vanuatu vatu"),AUD(159,"Australian dollar"),VND(160,"Vietnamese dong"),
	YER(161,"Yemeni rial"),ZMK(162,"Zambian kwacha"),ZWL(163,"Zimbabwe dollar");
	
	/**
	 * Boxed Integer compared with equals during lookup, so ids above the small Integer cache, such
	 * as 159 for AUD, still match by value.
	 */
	private Integer currencyId;
	private String currencyName;
	
	/**
	 * Runs once per constant at class initialisation; these fields have no setters, so the id and
	 * name stay fixed.
	 */
	Currency(Integer currencyId, String currencyName) {
		this.currencyId = currencyId;
		this.currencyName = currencyName;
	}
	
	
	public Integer getCurrencyId(){
		return this.currencyId;
	}
	public String getCurrencyName() {
		return this.currencyName;
	}
	
	/**
	 * Linear scan over all constants: getByCurrencyId(24) returns BOB. A null id, or an id with no
	 * constant such as 164, returns null.
	 */
	public static Currency getByCurrencyId(Integer id) {
		for(Currency c: values()) {
			// The stored id is the receiver of equals, so a null argument gives false rather than
			// a NullPointerException.
			if (c.getCurrencyId().equals(id))
				return c;
		}
		return null;
	}

}
