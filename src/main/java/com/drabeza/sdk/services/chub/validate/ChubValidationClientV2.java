/*
 * Declares validation calls that each take a token and return the matching application, a single
 * partner found by name (optionally narrowed by category and tag), or a list of partners found by
 * id, each declaring ProcessOperationException.
 */
package com.drabeza.sdk.services.chub.validate;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.chub.model.Application;
import com.drabeza.sdk.services.chub.model.Partner;
import com.drabeza.sdk.services.chub.model.PartnerListResponse;

import java.util.List;

public interface ChubValidationClientV2 {
    Application validateToken(final String token) throws ProcessOperationException;

    Partner validatePartnerByName(final String partnerName, final String token) throws ProcessOperationException;

    Partner validatePartnerByNameCategoryTag(final String partnerName, final String category, final String tag,
            final String token) throws ProcessOperationException;

    PartnerListResponse validatePartnersById(final List<String> partnerIds, final String token)
            throws ProcessOperationException;

}
