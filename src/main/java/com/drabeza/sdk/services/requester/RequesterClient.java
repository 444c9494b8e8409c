package com.drabeza.sdk.services.requester;

import com.drabeza.sdk.services.requester.model.RequesterCancelRequest;
import com.drabeza.sdk.services.requester.model.RequesterCancelResponse;
import com.drabeza.sdk.services.requester.model.RequesterDoRequest;
import com.drabeza.sdk.services.requester.model.RequesterDoResponse;

/**
 * Contract for the requester service. RequesterClientImpl never returns null from either method
 * and reports failures through an ERROR status.
 */
public interface RequesterClient {
	
	/**
	 * Realiza uma requisição HTTP através de um POST/GET.
	 * 
	 * @param requesterDoRequest - Objeto contendo os dados que serão utilizados na requisição
	 * @return Objeto do tipo {@link RequesterDoResponse} com os dados pertinentes a requisição efetuada.
	 * 
	 */
	public RequesterDoResponse doRequest(RequesterDoRequest requesterDoRequest);
	
	/**
	 * Permite cancelar uma requisição antes desta ser enviada.
	 * 
	 * @param requesterCancelRequest - Objeto contendo o id da requisição que deve ser cancelada.
	 * @return Objeto do tipo {@link RequesterCancelResponse} com o status sobre a solicitação de cancelamento sobre a requisição.
	 */
	public RequesterCancelResponse cancelRequest(RequesterCancelRequest requesterCancelRequest);
	
	
}
