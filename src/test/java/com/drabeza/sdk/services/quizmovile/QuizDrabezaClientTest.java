/*
 * Checks QuizDrabezaClient: the SMS command relay, category listing, starting a category and
 * answering, the admin question list, the package lifecycle, nicknames, avatars and the ranking.
 * Many checks depend on earlier calls in the same test having changed state on the service. A
 * category must be started before an answer counts, a package must be active before it can be
 * redeemed, and a nickname or avatar must be set before lookups succeed. Tests keep apart by using
 * different application ids (APP, 10 and 6) and user ids.
 */
package com.drabeza.sdk.services.quizmovile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.quizmovile.model.AnswerCommandRequest;
import com.drabeza.sdk.services.quizmovile.model.ChangeNicknameRequest;
import com.drabeza.sdk.services.quizmovile.model.ListCategoriesRequest;
import com.drabeza.sdk.services.quizmovile.model.MyRankRequest;
import com.drabeza.sdk.services.quizmovile.model.NicknameResponse;
import com.drabeza.sdk.services.quizmovile.model.PackageActivateRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageBillRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageCancelRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageCheckRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageRedeemRequest;
import com.drabeza.sdk.services.quizmovile.model.QuizProfileRequest;
import com.drabeza.sdk.services.quizmovile.model.QuizQuestion;
import com.drabeza.sdk.services.quizmovile.model.QuizRank;
import com.drabeza.sdk.services.quizmovile.model.QuizSmsCommandRequest;
import com.drabeza.sdk.services.quizmovile.model.RankingRequest;
import com.drabeza.sdk.services.quizmovile.model.RequestResponse;
import com.drabeza.sdk.services.quizmovile.model.StartCategoryRequest;
import com.drabeza.sdk.services.quizmovile.model.enums.PackageResultCode;
import com.drabeza.sdk.services.quizmovile.model.enums.ResponseStatus;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class QuizDrabezaClientTest extends StandInBase {

	/**
	 * Application id used by most tests. The admin-list and ranking tests use 10 and 6 instead, so
	 * their questions and scores stay separate from APP.
	 */
	private static final Long APP = 5L;

	private final QuizDrabezaClient quiz = sdk.getQuizDrabeza();

	@Test
	public void quizSmsRelay() {
		QuizSmsCommandRequest request = new QuizSmsCommandRequest();
		request.setCarrierId(1L);
		request.setShortCode("4455");
		request.setMsisdn(5511999990000L);
		request.setText("QUIZ A");
		assertEquals(ResponseStatus.SUCCESS, quiz.sendSmsCommand(request).getStatus());
		// A null text is reported through the PARAMETER_ERROR status, not as an exception.
		request.setText(null);
		assertEquals(ResponseStatus.PARAMETER_ERROR, quiz.sendSmsCommand(request).getStatus());
	}

	@Test
	public void playACategory() {
		ListCategoriesRequest list = new ListCategoriesRequest();
		list.setApplicationId(APP);
		// The menu is compared as an ordered list, so the service must return the categories in
		// this order.
		assertEquals(Arrays.asList("História Geral", "Esportes"), quiz.listCategories(list).getMenu().getOptions());
		StartCategoryRequest start = new StartCategoryRequest();
		start.setApplicationId(APP);
		start.setUserId(21L);
		start.setDesiredCategoryName("História Geral");
		// Asking for question order 2 must return the question whose sequential order is 2 in that
		// category.
		start.setQuestionOrder(2);
		QuizQuestion question = quiz.startCategory(start).getQuestions().get(0);
		assertEquals("História Geral", question.getCategoryName());
		assertEquals(Integer.valueOf(2), question.getSequentialOrder());
		AnswerCommandRequest answer = new AnswerCommandRequest();
		answer.setApplicationId(APP);
		answer.setUserId(21L);
		answer.setText("B");
		assertEquals(ResponseStatus.SUCCESS, quiz.answerCommand(answer).getStatus());
		// User 22 never started a category, so the same answer is rejected with QUESTION_ERROR.
		answer.setUserId(22L);
		assertEquals(ResponseStatus.QUESTION_ERROR, quiz.answerCommand(answer).getStatus());
	}

	/**
	 * Starts a category only for its effect on the service; the response is discarded.
	 */
	private void start(Long applicationId, Long userId, String category, Integer order) {
		StartCategoryRequest start = new StartCategoryRequest();
		start.setApplicationId(applicationId);
		start.setUserId(userId);
		start.setDesiredCategoryName(category);
		start.setQuestionOrder(order);
		quiz.startCategory(start);
	}

	@Test
	public void adminQuestionList() throws Exception {
		// Two users of application 10 start different categories. The admin list must return one
		// question per started category, in start order.
		start(10L, 1L, "Esportes", 3);
		start(10L, 2L, "Cinema", 1);
		// The application id is passed as a String here, unlike the Long ids in the request
		// objects.
		List<QuizQuestion> questions = quiz.listQuestionsByApplicationId("10").getQuestions();
		assertEquals(2, questions.size());
		assertEquals("Esportes", questions.get(0).getCategoryName());
		assertEquals(Integer.valueOf(3), questions.get(0).getSequentialOrder());
		assertEquals("Cinema", questions.get(1).getCategoryName());
		// An application with no started categories gives an empty list, not null.
		assertTrue(quiz.listQuestionsByApplicationId("999").getQuestions().isEmpty());
	}

	/**
	 * Reads only the result code for user 31 of APP, so packageLifecycle can check the state
	 * between steps.
	 */
	private PackageResultCode check() {
		PackageCheckRequest check = new PackageCheckRequest();
		check.setApplicationId(APP);
		check.setUserId(31L);
		return quiz.packageCheck(check).getResult().getResultCode();
	}

	@Test
	public void packageLifecycle() {
		assertEquals(PackageResultCode.NO_PACKAGE_FOR_APPLICATION, check());
		PackageBillRequest bill = new PackageBillRequest();
		bill.setApplicationId(APP);
		bill.setUserId(31L);
		// Billing fails with SUBSCRIPTION_ERROR while no package exists, and the check right after
		// shows it created none.
		assertEquals(PackageResultCode.SUBSCRIPTION_ERROR, quiz.packageBill(bill).getResult().getResultCode());
		assertEquals(PackageResultCode.NO_PACKAGE_FOR_APPLICATION, check());
		PackageActivateRequest activate = new PackageActivateRequest();
		activate.setApplicationId(APP);
		activate.setUserId(31L);
		// packageDeactivate takes the same activate request, so both calls target user 31 of APP.
		quiz.packageActivate(activate);
		assertEquals(PackageResultCode.SUCCESS, check());
		quiz.packageDeactivate(activate);
		assertEquals(PackageResultCode.NO_ENABLED_PACKAGE_FOR_APPLICATION, check());
		PackageRedeemRequest redeem = new PackageRedeemRequest();
		redeem.setApplicationId(APP);
		redeem.setUserId(31L);
		// A deactivated package can't be redeemed; it must be activated again first.
		assertEquals(PackageResultCode.NO_ENABLED_PACKAGE_FOR_APPLICATION, quiz.packageRedeem(redeem).getResult().getResultCode());
		quiz.packageActivate(activate);
		assertEquals(PackageResultCode.SUCCESS, quiz.packageRedeem(redeem).getResult().getResultCode());
		PackageCancelRequest cancel = new PackageCancelRequest();
		cancel.setApplicationId(APP);
		cancel.setUserId(31L);
		// Cancelling removes the package entirely, so the check falls back to
		// NO_PACKAGE_FOR_APPLICATION, not NO_ENABLED_PACKAGE_FOR_APPLICATION.
		quiz.packageCancel(cancel);
		assertEquals(PackageResultCode.NO_PACKAGE_FOR_APPLICATION, check());
	}

	@Test
	public void nickname() {
		QuizProfileRequest profile = new QuizProfileRequest();
		profile.setApplicationId(APP);
		profile.setUserId(77L);
		// Before any nickname is set, the lookup for user 77 reports ERROR.
		assertEquals(ResponseStatus.ERROR, quiz.nickname(profile).getStatus());
		ChangeNicknameRequest change = new ChangeNicknameRequest();
		change.setApplicationId(APP);
		change.setUserId(77L);
		change.setNickname("Zé Quiz");
		assertEquals(ResponseStatus.SUCCESS, quiz.changeNickname(change).getStatus());
		RequestResponse response = quiz.nickname(profile);
		// nickname is declared to return RequestResponse, but after a change the result must be
		// the NicknameResponse subtype.
		assertTrue(response instanceof NicknameResponse);
		assertEquals(ResponseStatus.SUCCESS, response.getStatus());
	}

	/**
	 * Sends the same answer "A" the given number of times for application 6 and ignores each
	 * result, so a user's score depends only on the count.
	 */
	private void answer(Long userId, int times) {
		AnswerCommandRequest answer = new AnswerCommandRequest();
		answer.setApplicationId(6L);
		answer.setUserId(userId);
		answer.setText("A");
		for (int i = 0; i < times; i++) {
			quiz.answerCommand(answer);
		}
	}

	@Test
	public void ranking() {
		start(6L, 41L, "Esportes", 1);
		start(6L, 42L, "Esportes", 1);
		answer(41L, 1);
		// User 42 answers twice and user 41 once. The ranking checked below lists 42 first.
		answer(42L, 2);
		ChangeNicknameRequest change = new ChangeNicknameRequest();
		change.setApplicationId(6L);
		change.setUserId(42L);
		change.setNickname("Bia");
		quiz.changeNickname(change);
		RankingRequest ranking = new RankingRequest();
		ranking.setApplicationId(6L);
		ranking.setUserId(41L);
		List<QuizRank> rows = quiz.ranking(ranking).getRanks();
		assertEquals(2, rows.size());
		assertEquals("Bia", rows.get(0).getNickname());
		assertEquals(Long.valueOf(41), rows.get(1).getUserId());
		// A user with no nickname set is listed with the user id as text, so user 41 appears as
		// "41".
		assertEquals("41", rows.get(1).getNickname());
		MyRankRequest mine = new MyRankRequest();
		mine.setApplicationId(6L);
		mine.setUserId(41L);
		rows = quiz.myRank(mine).getRanks();
		assertEquals(1, rows.size());
		// myRank returns only the asking user's row, here at position 2 behind user 42.
		assertEquals(Integer.valueOf(2), rows.get(0).getPosition());
		mine.setUserId(43L);
		// User 43 has no score in application 6, so myRank returns an empty list, not an error.
		assertTrue(quiz.myRank(mine).getRanks().isEmpty());
	}

	@Test
	public void profileFlow() {
		QuizProfileRequest find = new QuizProfileRequest();
		find.setApplicationId(APP);
		find.setUserId(77L);
		// findUser and changeAvatar take the command text and argument on a QuizProfileRequest.
		// The avatar call passes "3" as its argument.
		find.setCommand("FIND");
		assertEquals(ResponseStatus.ERROR, quiz.findUser(find).getStatus());
		QuizProfileRequest avatar = new QuizProfileRequest();
		avatar.setApplicationId(APP);
		avatar.setUserId(77L);
		avatar.setCommand("AVATAR");
		avatar.setArg("3");
		assertEquals(ResponseStatus.SUCCESS, quiz.changeAvatar(avatar).getStatus());
		// Once the avatar is set, the same find request that failed before now succeeds.
		assertEquals(ResponseStatus.SUCCESS, quiz.findUser(find).getStatus());
	}
}
