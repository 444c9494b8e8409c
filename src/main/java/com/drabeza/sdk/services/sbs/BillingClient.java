package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.services.sbs.model.AuthRequest;
import com.drabeza.sdk.services.sbs.model.AuthResponse;
import com.drabeza.sdk.services.sbs.model.BillRequest;
import com.drabeza.sdk.services.sbs.model.BillResponse;
import com.drabeza.sdk.services.sbs.model.CheckAuthRequest;
import com.drabeza.sdk.services.sbs.model.CheckAuthResponse;
import com.drabeza.sdk.services.sbs.model.CreditCheckRequest;
import com.drabeza.sdk.services.sbs.model.CreditCheckResponse;

/**
 * Billing related operations.
 * 
 */
public interface BillingClient {

	/**
	 * Tries to perform a bill operation with SBS service.
	 * 
	 * @param billRequest
	 *            Needed configurations to perform a bill operation with Drabeza
	 *            SBS.
	 * @return
	 */
	public BillResponse bill(BillRequest billRequest);

	/**
	 * Perform a credit check to determine if a revenders has enough credit
	 * 
	 * @param creditCheckRequest
	 * @return
	 */
	public CreditCheckResponse creditCheck(CreditCheckRequest creditCheckRequest);

	/**
	 * Tries to perform a auth operation with SBS service.
	 * 
	 * @param authRequest
	 * @return
	 */
	public AuthResponse auth(AuthRequest authRequest);

	/**
	 * Tries to perform a checkAuth operation with SBS service to check if a
	 * transaction was made sucessfully.
	 * 
	 * @param chechAuthRequest
	 * @return
	 */
	public CheckAuthResponse checkAuth(CheckAuthRequest chechAuthRequest);

}
