package com.drabeza.sdk.services.quizmovile;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.quizmovile.model.AnswerCommandRequest;
import com.drabeza.sdk.services.quizmovile.model.AnswerCommandResponse;
import com.drabeza.sdk.services.quizmovile.model.ChangeNicknameRequest;
import com.drabeza.sdk.services.quizmovile.model.ChangeNicknameRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.ListCategoriesRequest;
import com.drabeza.sdk.services.quizmovile.model.MenuRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.MyRankRequest;
import com.drabeza.sdk.services.quizmovile.model.MyRankResponse;
import com.drabeza.sdk.services.quizmovile.model.PackageActivateRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageBillRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageCancelRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageCheckRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageRedeemRequest;
import com.drabeza.sdk.services.quizmovile.model.PackageRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.QuestionRequestResponse;
import com.drabeza.sdk.services.quizmovile.model.QuizProfileRequest;
import com.drabeza.sdk.services.quizmovile.model.QuizSmsCommandRequest;
import com.drabeza.sdk.services.quizmovile.model.RankingRequest;
import com.drabeza.sdk.services.quizmovile.model.RankingResponse;
import com.drabeza.sdk.services.quizmovile.model.RequestResponse;
import com.drabeza.sdk.services.quizmovile.model.StartCategoryRequest;

/**
 * Each operation takes its own request model and returns a response model.
 * listQuestionsByApplicationId is the only method that declares the checked
 * ProcessOperationException, so implementations can raise only unchecked exceptions from the
 * others. packageActivate and packageDeactivate take the same PackageActivateRequest type, so the
 * method called, not the request, decides which of the two operations runs. findUser, nickname and
 * changeAvatar all take QuizProfileRequest and return the generic RequestResponse. changeNickname
 * instead has its own request and response types. listQuestionsByApplicationId takes the
 * application id as a String.
 */
public interface QuizDrabezaClient {

    /**
     * This method takes no request, unlike every other operation here.
     */
    public String getClientHost();

    /**
     * Sends a sms command request to QuizDrabeza.
     * 
     * @param request {@link QuizSmsCommandRequest}
     * @return {@link RequestResponse}
     */
    public RequestResponse sendSmsCommand(QuizSmsCommandRequest request);

    /**
     * Starts a category in QuizDrabeza.
     * 
     * @param request {@link StartCategoryRequest}
     * @return {@link QuestionRequestResponse}
     */
    public QuestionRequestResponse startCategory(StartCategoryRequest request);

    /**
     * Answer a question for a context already stored in QuizDrabeza.
     * 
     * @param request {@link AnswerCommandRequest}
     * @return {@link AnswerCommandResponse}
     */
    public AnswerCommandResponse answerCommand(AnswerCommandRequest request);

    /**
     * Require a package from QuizDrabeza.
     * 
     * @param request {@link PackageBillRequest}
     * @return {@link PackageRequestResponse}
     */
    public PackageRequestResponse packageBill(PackageBillRequest request);

    /**
     * Redeems a package from QuizDrabeza.
     * 
     * @param request {@link PackageRedeemRequest}
     * @return {@link PackageRequestResponse}
     */
    public PackageRequestResponse packageRedeem(PackageRedeemRequest request);

    /**
     * Checks a package in QuizDrabeza.
     * 
     * @param request {@link PackageCheckRequest}
     * @return {@link PackageRequestResponse}
     */
    public PackageRequestResponse packageCheck(PackageCheckRequest request);

    /**
     * Cancel a particular package.
     * 
     * @param request {@link PackageCancelRequest}
     * @return {@link PackageRequestResponse}
     */
    public PackageRequestResponse packageCancel(PackageCancelRequest request);

    /**
     * Activate a particular package for a user.
     * 
     * @param request {@link PackageActivateRequest}
     * @return {@link PackageRequestResponse}
     */
    public PackageRequestResponse packageActivate(PackageActivateRequest request);

    /**
     * Deactivate a particular package for a user.
     * 
     * @param request {@link PackageActivateRequest}
     * @return {@link PackageRequestResponse}
     */
    public PackageRequestResponse packageDeactivate(PackageActivateRequest request);

    /**
     * Changes a user nickname.
     * 
     * @param request {@link ChangeNicknameRequest}
     * @return {@link ChangeNicknameRequestResponse}
     */
    public ChangeNicknameRequestResponse changeNickname(ChangeNicknameRequest request);

    /**
     * Retrieves the rank position of a particular user.
     * 
     * @param request {@link MyRankRequest}
     * @return {@link MyRankResponse}
     */
    public MyRankResponse myRank(MyRankRequest request);

    /**
     * Retrieves the ranking for a user.
     * 
     * @param request {@link RankingRequest}
     * @return {@link RankingResponse}
     */
    public RankingResponse ranking(RankingRequest request);

    /**
     * Lists all categories in the menu.
     * 
     * @param request {@link ListCategoriesRequest}
     * @return {@link MenuRequestResponse}
     */
    public MenuRequestResponse listCategories(ListCategoriesRequest request);
    
    /**
     * Lists all questions of an application.
     * 
     * @param applicationId
     * @return {@link QuestionRequestResponse}
     */
    public QuestionRequestResponse listQuestionsByApplicationId(String applicationId) throws ProcessOperationException;

    /**
     * Finds user
     * 
     * @param request {@link QuizProfileRequest}
     * @return {@link RequestResponse}
     */
    public RequestResponse findUser(QuizProfileRequest request);

    /**
     * Nickname
     * 
     * @param request {@link QuizProfileRequest}
     * @return {@link RequestResponse}
     */
    public RequestResponse nickname(QuizProfileRequest request);

    /**
     * Changes Avatar
     * 
     * @param request {@link QuizProfileRequest}
     * @return {@link RequestResponse}
     */
    public RequestResponse changeAvatar(QuizProfileRequest request);
}
