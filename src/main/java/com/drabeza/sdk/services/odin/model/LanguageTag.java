/*
 * Fixed set of three language tags, each holding its IETF string, with a reverse lookup from that
 * string and a form that swaps hyphens for underscores.
 */
package com.drabeza.sdk.services.odin.model;

import org.apache.commons.lang3.StringUtils;

public enum LanguageTag {
    PT_BR("pt-BR"),
    EN("en"),
    ES("es");

    private String ietfLanguageTag;

    LanguageTag(String location) {
        this.ietfLanguageTag = location;
    }

    public String getIetfLanguageTag() {
        return ietfLanguageTag;
    }

    /**
     * Example: "pt-BR" becomes "pt_BR"; a tag without a hyphen, such as "en", comes back
     * unchanged.
     */
    public String getIetfLanguageTagAsFileSuffix() {
        return ietfLanguageTag.replace("-", "_");
    }

    /**
     * Matching is exact and case-sensitive, so "pt-br" or null yields null rather than a constant.
     */
    public static LanguageTag getLanguageTag(String ietfLanguageTag) {
        for (LanguageTag languageTag : LanguageTag.values()) {
            if (StringUtils.equals(languageTag.ietfLanguageTag, ietfLanguageTag)) {
                return languageTag;
            }
        }

        return null;
    }
}
