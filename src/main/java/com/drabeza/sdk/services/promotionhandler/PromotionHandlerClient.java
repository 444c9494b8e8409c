/*
 * Declares a promotion client contract covering coupons, winners, draw dates and series. Every
 * method takes one request object and returns one response object.
 */
package com.drabeza.sdk.services.promotionhandler;

import com.drabeza.sdk.services.promotionhandler.model.GenerateCouponRequest;
import com.drabeza.sdk.services.promotionhandler.model.GenerateCouponResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetCouponsRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetCouponsResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetDrawDateRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetDrawDatesResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetSerieRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetSerieResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetWinnersRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetWinnersResponse;
import com.drabeza.sdk.services.promotionhandler.model.UpdateCouponRequest;
import com.drabeza.sdk.services.promotionhandler.model.UpdateCouponResponse;
import com.drabeza.sdk.services.promotionhandler.model.UpdateSerieRequest;
import com.drabeza.sdk.services.promotionhandler.model.UpdateSerieResponse;

public interface PromotionHandlerClient {

    /**
     * Four coupon lookups here share the same request and response types, so a caller can switch
     * between them without building different objects.
     */
    public GetCouponsResponse getCoupons(GetCouponsRequest request);

    public GetCouponsResponse getGenericUserCoupons(GetCouponsRequest request);

    /**
     * Uses the same request and response types as getGenericWinners below.
     */
    public GetWinnersResponse getWinners(GetWinnersRequest request);

    public GetWinnersResponse getGenericWinners(GetWinnersRequest request);

    public GenerateCouponResponse generateCoupon(GenerateCouponRequest request);

    public GetDrawDatesResponse getDrawDates(GetDrawDateRequest getDrawDateRequest);

    /**
     * This method and the next omit the public modifier, which changes nothing because interface
     * methods are implicitly public.
     */
    GetCouponsResponse getOldCoupons(GetCouponsRequest request);

    GetCouponsResponse getCurrentCoupons(GetCouponsRequest request);

    public GetSerieResponse getSerie(GetSerieRequest request);

    /**
     * Each update method returns its own response type rather than reusing a lookup response.
     */
    public UpdateSerieResponse updateSerie(UpdateSerieRequest request);

    public UpdateCouponResponse updateCoupon(UpdateCouponRequest request);

}
