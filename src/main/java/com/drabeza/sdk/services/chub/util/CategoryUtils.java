package com.drabeza.sdk.services.chub.util;

import org.apache.commons.lang3.StringUtils;

/**
 * The Class CategoryUtils.
 */
public class CategoryUtils {

    /**
     * Builds the category name based on the given raw name. If the provided name is null or empty the method throws an
     * exception IllegalArgumentException. Else the method will return the category name without accents, all in
     * low case and using _ instead of spaces. For instance:<br>
     * Wallpapers - > wallpapers <br>
     * Japanase Cartoons -> japanase_cartoons
     * 
     * @param name
     *            the category raw name
     * @return the normalized category name
     */
    public static String buildCategoryName(String name) {

        // Null and empty input are rejected here, but all-space input passes and becomes
        // underscores.
        if (StringUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Invalid empty name");
        }

        // Only spaces become underscores; tabs and hyphens stay. For example, "Café Noir" becomes
        // "cafe_noir".
        return StringUtils.stripAccents(name).toLowerCase().replace(' ', '_');
    }
}
