/*
 * Enumerates mobile carriers, each paired with a numeric id and a CountryCode, grouped by country.
 * Lookups go either by id, through a linear scan over values() that the Integer and String
 * overloads reach after converting to Long, or by constant name. The two lookups fail differently:
 * an unmatched id yields null, while an unrecognized non-null name yields UNKNOWN.
 */
package com.drabeza.sdk.services.atlasws.model.enums;

  /**
   * Mobile Carriers Enumeration (UNKNOWN,VIVO ...)
   */
public enum Carrier {
  // /
  // / Undefined
  // /
  UNKNOWN(0L, null),
  // /
  // / Brazil
  // /
  VIVO(1L, CountryCode.BR),
  CLARO(2L, CountryCode.BR),
  TELEMIG(3L, CountryCode.BR),
  OI(4L, CountryCode.BR),
  TIM(5L, CountryCode.BR),
  CTBC(6L, CountryCode.BR),
  SERCOMTEL(7L, CountryCode.BR),
  BRT(8L, CountryCode.BR),

  // /
  // / Mexico
  // /
  TELCEL(9L, CountryCode.MX),

  // /
  // / Brazil
  // /
  NEXTEL(10L, CountryCode.BR),
  MOBILESYS(11L, CountryCode.BR),

  // /
  // / Argentina
  // /
  MOVISTAR_AR(12L, CountryCode.AR),
  PERSONAL_AR(13L, CountryCode.AR),
  CLARO_AR(14L, CountryCode.AR),
  NEXTEL_AR(15L, CountryCode.AR),

  // /
  // / Bolivia
  // /
  TIGO_BO(16L, CountryCode.BO),
  VIVA_BO(17L, CountryCode.BO),
  ENTEL_BO(18L, CountryCode.BO),

  // /
  // / Chile
  // /
  MOVISTAR_CL(19L, CountryCode.CL),
  ENTEL_PCS_CL(20L, CountryCode.CL),
  CLARO_CDMA_CL(21L, CountryCode.CL),
  CLARO_GSM_CL(22L, CountryCode.CL),

  // /
  // / Colombia
  // /
  COMCEL_CO(23L, CountryCode.CO),
  MOVISTAR_CO(24L, CountryCode.CO),
  TIGO_CO(25L, CountryCode.CO),
  AVANTEL_CO(26L, CountryCode.CO),

  // /
  // / Dominican Republic
  // /
  ORANGE_DO(27L, CountryCode.DO),
  VIVA_DO(28L, CountryCode.DO),
  CLARO_DO(29L, CountryCode.DO),

  // /
  // / Ecuador
  // /
  PORTA_EC(30L, CountryCode.EC),
  MOVISTAR_EC(31L, CountryCode.EC),

  // /
  // / Mexico
  // /
  MOVISTAR_MX(32L, CountryCode.MX),
  UNEFON_MX(33L, CountryCode.MX),
  IUSACELL_MX(34L, CountryCode.MX),
  NEXTEL_MX(35L, CountryCode.MX),

  // /
  // / Panama
  // /
  MOVISTAR_PA(36L, CountryCode.PA),
  CABLE_WIRELESS_PA(37L, CountryCode.PA),
  CLARO_PA(38L, CountryCode.PA),

  // /
  // / Paraguay
  // /
  PERSONAL_PY(39L, CountryCode.PY),

  // /
  // / Peru
  // /
  MOVISTAR_PE(40L, CountryCode.PE),
  CLARO_PE(41L, CountryCode.PE),

  // /
  // / Puerto Rico
  // /
  CLARO_PR(42L, CountryCode.PR),

  // /
  // / Uruguay
  // /
  ANCEL_UY(43L, CountryCode.UY),
  MOVISTAR_UY(44L, CountryCode.UY),

  // /
  // / Venezuela
  // /
  MOVILNET_VE(45L, CountryCode.VE),
  DIGITEL_VE(46L, CountryCode.VE),
  MOVISTAR_VE(47L, CountryCode.VE),

  // /
  // / Paraguay
  // /
  TIGO_PY(48L, CountryCode.PY),
  VOX_PY(49L, CountryCode.PY),
  CLARO_PY(50L, CountryCode.PY),

  // /
  // / Belize
  // /
  DIGICELL_BZ(51L, CountryCode.BZ),
  SMART_BZ(52L, CountryCode.BZ),

  // /
  // / Uruguay
  // /
  CLARO_UY(53L, CountryCode.UY),

  // /
  // / America Movil
  // /
  AMERICA_MOVIL(54L, null),

  // /
  // / United States of America
  // /
  ATT_US(55L, CountryCode.US),
  VERIZON_US(56L, CountryCode.US),
  TMOBILE_US(57L, CountryCode.US),
  SPRINT_US(58L, CountryCode.US),

  // /
  // / Colombia
  // /
  UFF_MOVIL_CO(59L, CountryCode.CO),

  // /
  // / Drabeza
  // /
  DRABEZA(60L, null),

  // /
  // / Costa Rica
  // /
  CLARO_CR(61L, CountryCode.CR),
  MOVISTAR_CR(62L, CountryCode.CR),
  ICE_CR(63L, CountryCode.CR),

  // /
  // / El Salvador
  // /
  CTE_SV(64L, CountryCode.SV),
  CLARO_SV(65L, CountryCode.SV),
  MOVISTAR_SV(66L, CountryCode.SV),
  TIGO_SV(67L, CountryCode.SV),
  DIGICEL_SV(68L, CountryCode.SV),

  // /
  // / Guatemala
  // /
  CLARO_GT(69L, CountryCode.GT),
  TIGO_GT(70L, CountryCode.GT),
  MOVISTAR_GT(71L, CountryCode.GT),
  DIGICEL_GT(72L, CountryCode.GT),

  // /
  // / Honduras
  // /
  CLARO_HN(73L, CountryCode.HN),
  TIGO_HN(74L, CountryCode.HN),
  HONDUTEL_HN(75L, CountryCode.HN),
  DIGICEL_HN(76L, CountryCode.HN),

  // /
  // / Nicaragua
  // /
  CLARO_NI(77L, CountryCode.NI),
  MOVISTAR_NI(78L, CountryCode.NI),
  SERCOM_NI(79L, CountryCode.NI),

  // /
  // / Panama
  // /
  DIGICEL_PA(80L, CountryCode.PA),

  // /
  // / Peru
  // /
  NEXTEL_PE(81L, CountryCode.PE),

  // /
  // / Bolivia
  // /
  NUEVATEL_BO(82L, CountryCode.BO),

  // /
  // / Dominican Republic
  // /
  CENTENNIAL_DO(83L, CountryCode.DO),

  // /
  // / Peru
  // /
  TIM_PE(84L, CountryCode.PE),

  // /
  // / Venezuela
  // /
  TELCEL_VE(85L, CountryCode.VE),

  // /
  // / Ecuador
  // /
  CNT_EC(86L, CountryCode.EC),

  // /
  // / Colombia
  // /
  VIRGIN_MOBILE_CO(89L, CountryCode.CO),
  EXITO_MOVIL_CO(90L, CountryCode.CO),
  UNE_MOVIL_CO(91L, CountryCode.CO),
  ETB_MOVIL_CO(93L, CountryCode.CO),

  // /
  // / Peru
  // /
  BITEL_PE(98L, CountryCode.PE),

  // /
  // / Australia
  // /
  NETSIZE_AU(99L, CountryCode.AU),;

  /**
   * Ids are not ordinals: the sequence skips 87, 88, 92 and 94 to 97, so a numeric id must be
   * resolved through getById, never through values() indexing.
   */
  private Long carrierId;
  /**
   * Null for UNKNOWN and two other constants, so callers of getCountryCode must handle null.
   */
  private CountryCode countryCode;

  Carrier(Long carrierId, CountryCode countryCode) {
    this.carrierId = carrierId;
    this.countryCode = countryCode;
  }

  public Long getCarrierId() {
    return carrierId;
  }

  /**
   * Returns the same Long as getCarrierId.
   */
  public Long getId() {
    return carrierId;
  }
  
  /**
   * Narrows with intValue; every id here is at most 99, so nothing is lost.
   */
  public Integer getIdAsInt() {
    return new Integer(carrierId.intValue());
  }

  /**
   * Decimal text of the id, for example "12" for MOVISTAR_AR, which getById(String) maps back to
   * the same constant.
   */
  public String getIdAsStr() {
    return String.valueOf(carrierId);
  }

  public CountryCode getCountryCode() {
    return countryCode;
  }
  

  /**
   * Scans every constant in declaration order and returns the first equal id; ids are distinct
   * here, so at most one matches. A null id or an unused one such as 87 returns null, not UNKNOWN.
   */
  public static Carrier getById(Long carrierId) {
    for (Carrier carrier: Carrier.values()) {
      if (carrier.getCarrierId().equals(carrierId)) {
        return carrier;
      }
    }
    return null;
  }
  
  public static Carrier getById(Integer carrierId) {
    // A null Integer throws NullPointerException at longValue before any scan happens.
    Long carrierIdAsLong = new Long(carrierId.longValue());
    return getById(carrierIdAsLong);
  }
  
  public static Carrier getById(String carrierId) {
    // Parses decimal text; null, "abc" or " 5" with a leading space throw NumberFormatException
    // instead of returning null.
    Long carrierIdAsLong = new Long(carrierId);
    return getById(carrierIdAsLong);
  }
  
  /**
   * Upper-cases the name before valueOf, so "vivo" and "Vivo" both give VIVO. A name matching no
   * constant, such as "foo", lands in the catch and gives UNKNOWN, while a null name skips the
   * lookup and returns null.
   */
  public static Carrier getByName(String carrierName) {
    Carrier carrier = null;
    if (carrierName != null) {
      try {
        carrier = Carrier.valueOf(carrierName.toUpperCase());
      }
      catch (Exception e) {
        carrier = Carrier.UNKNOWN;
      }
    }
    return carrier;
  }
}
