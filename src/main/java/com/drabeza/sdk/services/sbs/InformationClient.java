package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.sbs.model.ListApplicationsResponse;
import com.drabeza.sdk.services.sbs.model.ListChargesRequest;
import com.drabeza.sdk.services.sbs.model.ListChargesResponse;

/**
 * Information related operations.
 * 
 * 
 */
public interface InformationClient {

	/**
	 * Returns all applications registered in SBS service.
	 * 
	 * @return
	 */
	public ListApplicationsResponse listApplications();

	/**
	 * Returns all applications registered in SBS service.
	 * 
	 * @return
	 */
	public ListApplicationsResponse listApplications(Long... applicationIds);

	/**
	 * Lists all charge units configurations available
	 * 
	 * @param listChargesRequest
	 * @return
	 * @throws ProcessOperationException
	 */
	public ListChargesResponse listCharges(ListChargesRequest listChargesRequest) throws ProcessOperationException;

}
