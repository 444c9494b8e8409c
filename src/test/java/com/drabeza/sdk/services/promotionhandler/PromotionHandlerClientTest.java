/*
 * Checks the promotion handler client's coupon, winner, draw-date and series operations. Coupon
 * reads go through one helper, which expects a single coupon for application 20 whose reference id
 * is the msisdn. The coupon's extra info must name the endpoint that served it, so four coupon
 * methods are checked with one request. Other tests pair a valid request with an invalid one and
 * expect the matching error status. The invalid cases are a missing prize application id, an
 * unknown series and a null coupon number.
 */
package com.drabeza.sdk.services.promotionhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.promotionhandler.model.Coupon;
import com.drabeza.sdk.services.promotionhandler.model.DrawDate;
import com.drabeza.sdk.services.promotionhandler.model.GenerateCouponRequest;
import com.drabeza.sdk.services.promotionhandler.model.GenerateCouponResponse.GenerateCouponStatus;
import com.drabeza.sdk.services.promotionhandler.model.GetCouponsRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetCouponsResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetDrawDateRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetSerieRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetSerieResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetWinnersRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetWinnersResponse;
import com.drabeza.sdk.services.promotionhandler.model.Serie;
import com.drabeza.sdk.services.promotionhandler.model.UpdateCouponRequest;
import com.drabeza.sdk.services.promotionhandler.model.UpdateSerieRequest;
import com.drabeza.sdk.services.promotionhandler.model.enums.ResponseStatus;

import java.util.Date;

import org.junit.Test;

public class PromotionHandlerClientTest extends StandInBase {

	/**
	 * This phone is sent both as the msisdn and as the generic user id, and each coupon's
	 * reference id must equal it.
	 */
	private static final String MSISDN = "5511999990001";

	/**
	 * The endpoint argument lets one helper tell the four coupon reads apart, because each read
	 * must report its own name in extra info, for example "oldCoupons".
	 */
	private static void assertCoupon(GetCouponsResponse response, String endpoint) {
		assertEquals(ResponseStatus.OK, response.getStatus());
		assertEquals(1, response.getCoupons().size());
		Coupon coupon = response.getCoupons().get(0);
		assertEquals(Integer.valueOf(20), coupon.getApplicationId());
		assertEquals(MSISDN, coupon.getReferenceId());
		assertEquals(endpoint, coupon.getExtraInfo());
	}

	@Test
	public void readsAUsersCoupons() {
		PromotionHandlerClient client = sdk.getPromotionHandler();
		GetCouponsRequest request = new GetCouponsRequest();
		request.setMsisdn(MSISDN);
		request.setGenericUserId(MSISDN);
		// Prize app id 10 and application 20 serve all four calls, but only the coupon's
		// application id is checked.
		request.setPrizeAppId(10L);
		request.setApplicationId(20);
		assertCoupon(client.getCoupons(request), "coupons");
		assertCoupon(client.getGenericUserCoupons(request), "genericUserCoupons");
		assertCoupon(client.getOldCoupons(request), "oldCoupons");
		assertCoupon(client.getCurrentCoupons(request), "currentCoupons");
	}

	@Test
	public void generatesACoupon() {
		PromotionHandlerClient client = sdk.getPromotionHandler();
		GenerateCouponRequest request = new GenerateCouponRequest();
		request.setUserId(5511999990001L);
		// Without a prize application id, the request is rejected; setting it to 10 makes the same
		// request succeed.
		assertEquals(GenerateCouponStatus.PARAMETER_ERROR, client.generateCoupon(request).getGenerateCouponsStatus());
		request.setPrizeApplicationId(10L);
		assertEquals(GenerateCouponStatus.SUCCESS, client.generateCoupon(request).getGenerateCouponsStatus());
	}

	@Test
	public void readsWinners() {
		PromotionHandlerClient client = sdk.getPromotionHandler();
		GetWinnersRequest request = new GetWinnersRequest();
		request.setPrizeAppId(10L);
		GetWinnersResponse winners = client.getWinners(request);
		assertEquals(1, winners.getWinners().size());
		// The expected prize labels pair the endpoint name with the prize app id, so 10 gives
		// "winners-10" and "genericWinners-10".
		assertEquals("winners-10", winners.getWinners().get(0).getPrize());
		assertEquals("genericWinners-10", client.getGenericWinners(request).getWinners().get(0).getPrize());
	}

	@Test
	public void readsDrawDates() {
		PromotionHandlerClient client = sdk.getPromotionHandler();
		GetDrawDateRequest request = new GetDrawDateRequest();
		request.setPrizeAppId(10L);
		DrawDate drawDate = client.getDrawDates(request).getDrawDates().get(0);
		assertEquals("nextDrawDates-10", drawDate.getPrize());
		// The first draw date must lie after the current time.
		assertTrue(drawDate.getDate().after(new Date()));
	}

	@Test
	public void readsAndUpdatesASerie() {
		PromotionHandlerClient client = sdk.getPromotionHandler();
		Serie serie = new Serie();
		serie.setId(3L);
		serie.setPrize("Car");
		UpdateSerieRequest update = new UpdateSerieRequest();
		update.setSerie(serie);
		// Updating series 3 with the prize Car must be visible to the getSerie call that follows.
		assertEquals(ResponseStatus.OK, client.updateSerie(update).getStatus());
		GetSerieRequest request = new GetSerieRequest();
		request.setSerieId(3L);
		GetSerieResponse response = client.getSerie(request);
		assertEquals(Long.valueOf(3), response.getSerie().getId());
		assertEquals("Car", response.getSerie().getPrize());
		request.setSerieId(99L);
		response = client.getSerie(request);
		// The unknown series id 99 gives INVALID_PARAMETERS and no series.
		assertEquals(ResponseStatus.INVALID_PARAMETERS, response.getStatus());
		assertNull(response.getSerie());
	}

	@Test
	public void changesACouponsStatus() {
		PromotionHandlerClient client = sdk.getPromotionHandler();
		UpdateCouponRequest request = new UpdateCouponRequest();
		request.setPrizeApplicationId(10L);
		request.setSerieId(3L);
		request.setCouponNumber(123L);
		request.setUserId(7L);
		request.setStatus("USED");
		assertEquals(ResponseStatus.OK, client.updateCoupon(request).getStatus());
		// Removing the coupon number makes the otherwise valid update fail with
		// INVALID_PARAMETERS.
		request.setCouponNumber(null);
		assertEquals(ResponseStatus.INVALID_PARAMETERS, client.updateCoupon(request).getStatus());
	}
}
