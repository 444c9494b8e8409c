package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.services.sbs.model.AddSequentialIndexRequest;
import com.drabeza.sdk.services.sbs.model.AddSequentialIndexResponse;
import com.drabeza.sdk.services.sbs.model.CancelRequest;
import com.drabeza.sdk.services.sbs.model.CancelResponse;
import com.drabeza.sdk.services.sbs.model.CheckRequest;
import com.drabeza.sdk.services.sbs.model.CheckResponse;
import com.drabeza.sdk.services.sbs.model.CreateRequest;
import com.drabeza.sdk.services.sbs.model.CreateResponse;
import com.drabeza.sdk.services.sbs.model.MigrateSubscriptionRequest;
import com.drabeza.sdk.services.sbs.model.MigrateSubscriptionResponse;
import com.drabeza.sdk.services.sbs.model.ModifyCreditRequest;
import com.drabeza.sdk.services.sbs.model.ModifyCreditResponse;
import com.drabeza.sdk.services.sbs.model.ModifySubscriptionRequest;
import com.drabeza.sdk.services.sbs.model.ModifySubscriptionResponse;
import com.drabeza.sdk.services.sbs.model.ProfileRequest;
import com.drabeza.sdk.services.sbs.model.ProfileResponse;

/**
 * Subscription and related operations.
 * 
 * 
 */
public interface SubscriptionClient {

	/**
	 * Creates a new subscription in SBS service.
	 * 
	 * @param createRequest
	 *            Special informations used to create a new Subscription.
	 * @return
	 */
	public CreateResponse create(CreateRequest createRequest);

	/**
	 * Returns all converted data from file send in a Subscription.
	 * 
	 * @param checkRequest
	 *            Special informations used to retrieve a Subscription.
	 * @return
	 */
	public CheckResponse check(CheckRequest checkRequest);

	/**
	 * Profile provides subscriber profile information for a given original
	 * receiver
	 * 
	 * @param profileRequest
	 *            Special informations used to retrieve a Profile.
	 * @return
	 */
	public ProfileResponse profile(ProfileRequest profileRequest);

	/**
	 * Cancels a subscription in SBS service.
	 * 
	 * @param cancelRequest
	 *            Special informations used to cancel a Subscription.
	 * @return
	 */
	public CancelResponse cancel(CancelRequest cancelRequest);

	/**
	 * Modifies a subscription in SBS service. It only modifies authorization
	 * code, status (active and inactive) and validity date
	 * 
	 * @param modifySubscriptionRequest
	 *            Special informations used modify a Subscription.
	 * @return
	 */
	public ModifySubscriptionResponse modifySubscription(ModifySubscriptionRequest modifySubscriptionRequest);

	/**
	 * Migrates all subscriptions of a user in one application/charge to
	 * another. This operation is only available for super accounts.
	 * 
	 * @param migrateSubscriptionRequest
	 *            Special informations used to migrate a subscription.
	 * @return
	 */
	public MigrateSubscriptionResponse migrateSubscription(MigrateSubscriptionRequest migrateSubscriptionRequest);

	/**
	 * Modifies the credit (amount) of a subscription. This operation is usually
	 * used for pre-paid.
	 * 
	 * @param modifyCreditRequest
	 *            Special informations used to modify a Credit.
	 * @return
	 */
	public ModifyCreditResponse modifyCredit(ModifyCreditRequest modifyCreditRequest);

	/**
	 * Updates sequential index on subscription creation.
	 * 
	 * @param addSequentialIndexRequest
	 *            Special informations used to update an index.
	 * @return
	 */
	public AddSequentialIndexResponse addSequentialIndex(AddSequentialIndexRequest addSequentialIndexRequest);

}
