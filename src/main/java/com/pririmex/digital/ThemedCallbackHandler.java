/*
 * Supplies theming and callback plumbing for the SDK. The theming methods copy embedded-feedback
 * or pop-over options and overwrite their colors with values resolved from a PririmexTheme, using
 * a second ThemedCallbackHandler held in target to look up color resources and format them as
 * #AARRGGBB strings. Other methods block briefly on the project-initialization latch, close a
 * pop-over activity, or log and parse the Retrofit replies for impression recording and
 * survey-session start.
 */
package com.pririmex.digital;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.pririmex.digital.theming.embedded.EmbeddedAppFeedbackTheme;
import com.pririmex.digital.theming.prompt.MobileAppPromptTheme;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class serves several roles. `variant` picks the Retrofit callback branch, and each method
 * casts `target` to the type it expects: a ThemedCallbackHandler, the latch map, a Context, a
 * PririmexPopOverActivity, a String or a NodeBinder. Calling a method on an instance built for
 * another role throws ClassCastException.
 */
public final class ThemedCallbackHandler implements Callback, ThemingUtils, zp.d_2 {
    /**
     * Chooses the Retrofit branch: 1 for the survey-session start, 0 or any other value for
     * impression logging; the no-argument constructor sets 2.
     */
    public final int variant;
    public final Object target;

    public ThemedCallbackHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * A missing flag counts as false; the null check short-circuits before unboxing, so only an
     * explicit true returns true.
     */
    public static boolean isThemeOverridden(EmbeddedFeedbackCreativeOptions creative) {
        Boolean p0 = creative.themeOverriddenThroughSdk;
        return p0 != null && p0;
    }

    /**
     * Builds a themed copy: the submit button first, then every question's widget colors, then the
     * first question's text color from the initial-question theme and the last one's from the
     * thank-you theme. The order matters, because those two final writes replace the follow-up
     * color the loop gave them.
     */
    public EmbeddedFeedbackCreativeOptions applyEmbeddedTheme(EmbeddedFeedbackCreativeOptions creative, PririmexTheme theme) {
        EmbeddedAppFeedbackTheme embeddedTheme = theme.getEmbeddedAppFeedbackTheme();

        // clone creative
        EmbeddedFeedbackCreativeOptions clone = creative.clone();

        // apply theming to creatives
        EmbeddedFeedbackSubmitButtonAppearance submitBtnAppearance = clone.SubmitButtonAppearance;
        // Colors are resolved through the target handler acting as ThemingUtils, and each
        // resulting int is turned into a hex string by getHexColor.
        ThemedCallbackHandler handler = (ThemedCallbackHandler) this.target;
        submitBtnAppearance.ButtonTextColor = handler.getHexColor(embeddedTheme.getSubmitButtonTheme().getTextColor(handler));
        clone.SubmitButtonAppearance.ButtonFillColor = handler.getHexColor(embeddedTheme.getSubmitButtonTheme().getFillColor(handler));

        List<EmbeddedFeedbackCreativeQuestion> questions = clone.Questions;
        // Walks clone.Questions, the same list held in questions, so every write lands on the copy
        // being returned.
        for (EmbeddedFeedbackCreativeQuestion question : clone.Questions) {
            EmbeddedFeedbackCreativeQuestionAppearance widgetAppearance = question.Appearance;

            widgetAppearance.QuestionTextColor = handler.getHexColor(embeddedTheme.getFollowupQuestionTheme().getColor(handler));
            widgetAppearance.StarsColor = handler.getHexColor(embeddedTheme.getStarTheme().getBorderColor(handler));

            widgetAppearance.EmojiBorderColor = handler.getHexColor(embeddedTheme.getEmojiTheme().getBorderColor(handler));
            widgetAppearance.EmojiFillColor = handler.getHexColor(embeddedTheme.getEmojiTheme().getFillColor(handler));
            widgetAppearance.EmojiTintColor = handler.getHexColor(embeddedTheme.getEmojiTheme().getTintColor(handler));

            widgetAppearance.ButtonBorderColor = handler.getHexColor(embeddedTheme.getYesNoButtonsTheme().getYesButtonBorderColor(handler));
            widgetAppearance.ButtonFillColor = handler.getHexColor(embeddedTheme.getYesNoButtonsTheme().getYesButtonFillColor(handler));
            widgetAppearance.ButtonTextColor = handler.getHexColor(embeddedTheme.getYesNoButtonsTheme().getYesButtonTextColor(handler));
            widgetAppearance.NoButtonBorderColor = handler.getHexColor(embeddedTheme.getYesNoButtonsTheme().getNoButtonBorderColor(handler));
            widgetAppearance.NoButtonFillColor = handler.getHexColor(embeddedTheme.getYesNoButtonsTheme().getNoButtonFillColor(handler));
            widgetAppearance.NoButtonTextColor = handler.getHexColor(embeddedTheme.getYesNoButtonsTheme().getNoButtonTextColor(handler));

            widgetAppearance.ThumbUpBorderColor = handler.getHexColor(embeddedTheme.getThumbsButtonsTheme().getThumbUpBorderColor(handler));
            widgetAppearance.ThumbUpFillColor = handler.getHexColor(embeddedTheme.getThumbsButtonsTheme().getThumbUpFillColor(handler));
            widgetAppearance.ThumbDownBorderColor = handler.getHexColor(embeddedTheme.getThumbsButtonsTheme().getThumbDownBorderColor(handler));
            widgetAppearance.ThumbDownFillColor = handler.getHexColor(embeddedTheme.getThumbsButtonsTheme().getThumbDownFillColor(handler));

            widgetAppearance.RadioButtonFillColor = handler.getHexColor(embeddedTheme.getMultipleChoiceTheme().getRadioButtonsTheme().getSelectedCircleColor(handler));
            widgetAppearance.RadioButtonUnselectedCircleColor = handler.getHexColor(embeddedTheme.getMultipleChoiceTheme().getRadioButtonsTheme().getUnselectedCircleColor(handler));
        }
        // An empty list makes get(0) throw IndexOutOfBoundsException; the null check covers only a
        // null first entry.
        EmbeddedFeedbackCreativeQuestion initialQuestion = questions.get(0);
        if (initialQuestion != null) {
            initialQuestion.Appearance.QuestionTextColor = handler.getHexColor(embeddedTheme.getInitialQuestionTheme().getColor(handler));
        }
        // Set after the initial-question color, so when lastOrNull returns the same entry as
        // get(0), as in a one-question list, the thank-you color is the one kept.
        EmbeddedFeedbackCreativeQuestion thankYouQuestion = Callable2.lastOrNull(questions);
        if (thankYouQuestion != null) {
            thankYouQuestion.Appearance.QuestionTextColor = handler.getHexColor(embeddedTheme.getThankYouTheme().getColor(handler));
        }

        return clone;
    }

    /**
     * Builds a themed copy of the pop-over: close-button colors, then background, title,
     * description and both buttons' label, background and border colors, with the labels switched
     * to link colors when the button style is link.
     */
    public PopOverOptions applyPopOverTheme(PopOverOptions popOver, PririmexTheme theme) {
        ThemedCallbackHandler handler = (ThemedCallbackHandler) this.target;

        MobileAppPromptTheme promptTheme = theme.getMobileAppPromptTheme();

        // clone popOver
        PopOverOptions clone = popOver.clone();

        // Apply theming to popOver
        Buttons buttons = clone.Buttons;
        // When hasCloseButton is false, the close-button colors keep their configured values.
        if (buttons.hasCloseButton()) {
            buttons.CloseButtonColor = handler.getHexColor(promptTheme.getCloseButtonColor(handler));
            buttons.CloseButtonBackgroundColor = handler.getHexColor(promptTheme.getCloseButtonBackgroundColor(handler));
        }

        PopOverSizeAndStyle sizeAndStyle = clone.SizeAndStyle;
        sizeAndStyle.InterceptColor = handler.getHexColor(promptTheme.getBackgroundColor(handler));

        PopOverHeading titleHeading = clone.Title;
        titleHeading.Color = handler.getHexColor(promptTheme.getHeadlineTextColor(handler));

        PopOverHeading descriptionHeading = clone.Description;
        descriptionHeading.Color = handler.getHexColor(promptTheme.getDescriptionTextColor(handler));

        // Both come from buttons, the clone's Buttons object, so the originals passed in are not
        // written through these references.
        ButtonOptions buttonOneOptions = buttons.ButtonOne;
        ButtonOptions buttonTwoOptions = buttons.ButtonTwo;
        buttonOneOptions.Color = handler.getHexColor(promptTheme.getButtonOneTheme().getLabelColor(handler));
        buttonOneOptions.BackgroundColor = handler.getHexColor(promptTheme.getButtonOneTheme().getBackgroundColor(handler));
        buttonOneOptions.BorderColor = handler.getHexColor(promptTheme.getButtonOneTheme().getBorderColor(handler));
        buttonTwoOptions.Color = handler.getHexColor(promptTheme.getButtonTwoTheme().getLabelColor(handler));
        buttonTwoOptions.BackgroundColor = handler.getHexColor(promptTheme.getButtonTwoTheme().getBackgroundColor(handler));
        buttonTwoOptions.BorderColor = handler.getHexColor(promptTheme.getButtonTwoTheme().getBorderColor(handler));

        // Runs after the label colors are set, so link styling overwrites them; ButtonStyle must
        // be non-null, since equals is called on it.
        if (buttons.ButtonStyle.equals("link")) {
            buttonOneOptions.Color = handler.getHexColor(promptTheme.getButtonOneTheme().getLinkColor(handler));
            buttonTwoOptions.Color = handler.getHexColor(promptTheme.getButtonTwoTheme().getLinkColor(handler));
        }

        return clone;
    }

    /**
     * Awaits the initialization if it is in progress
     * @return true if there is no waiting for operation or it completed in time,
     * false if waiting timed out or failed
     */
    public boolean awaitInitialization() {
        // Only the no-argument constructor stores this map in target; when no INITIALIZE_PROJECT
        // latch is present, nothing is in progress and the method returns true at once.
        ConcurrentHashMap<Operation, CountDownLatch> map = (ConcurrentHashMap<Operation, CountDownLatch>) this.target;
        Operation operation = Operation.INITIALIZE_PROJECT;
        CountDownLatch latch = map.get(operation);
        String errorMessage = null;

        if (latch != null) {
            // Waits at most 5 seconds: an initialization still running after that makes await
            // return false, so the timeout is logged and the method returns false.
            final long TIME_OUT = 5;
            try {
                // timed awaiting to prevent infinite waiting.
                if (!latch.await(TIME_OUT, TimeUnit.SECONDS)) {
                    // Await timed out due to operation taking longer than expected, skip the call
                    errorMessage = "Operation timed out after " + TIME_OUT + " seconds for operation: " + operation;
                }
            } catch (InterruptedException e) {
                // Waiting interrupted due to thread interrupts.
                errorMessage = "Waiting for operation was interrupted for operation: " + operation;
            } catch (Exception e) {
                errorMessage = "An unexpected error occurred while waiting for operation: " + operation;
            }

            if (errorMessage != null) {
                // log the failure
                SDKLogger.logError(errorMessage);
                return false;
            }
        }

        return true;
    }

    @Override
    public int getColorByResource(int color) {
        try {
            // Needs a Context in target; an unknown resource ID yields opaque black instead of an
            // exception.
            Context target = (Context) this.target;
            return target.getColor(color);
        } catch (Resources.NotFoundException e) {
            return Color.BLACK;
        }
    }

    @Override
    public String getHexColor(int color) {
        // Formats all 32 bits as eight uppercase hex digits with alpha first, so opaque red
        // 0xFFFF0000 becomes #FFFF0000 and a negative int is printed as its unsigned bit pattern.
        return String.format("#%08X", color);
    }

    /**
     * Closes the pop-over activity held in target whatever result is passed.
     */
    @Override
    public void onComplete(zp.i_2 result) {
        ((PririmexPopOverActivity)this.target).finish();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Variant 1 reports a failed survey-session start; every other variant expects target to
        // be a String describing the impression.
        switch (variant) {
            case 1:
                SDKLogger.logError("Pririmex: Error starting survey session: " + t.getMessage());
                break;
            case 0:
            default:
                String objectInfo = (String) this.target;
                SDKLogger.logError("Error recording impression for " + objectInfo + ": " + t.getMessage());
                break;
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        // Variant 1 turns the body into a HeadlessStartResponse, stores it on the NodeBinder,
        // records each question's type by ID and binds the current node; an exception anywhere in
        // that sequence is logged, not thrown.
        switch (variant) {
            case 1:
                NodeBinder nodeBinder = (NodeBinder)this.target;
                try {
                    lu.l_2 mapper = new lu.l_2();
                    nodeBinder.startResponse = (HeadlessStartResponse) mapper.c((lu.p_2)response.body(), HeadlessStartResponse.class);
                    SDKLogger.logInfo("Pririmex: Survey SessionId is " + nodeBinder.startResponse.sessionId);

                    // Fills questionTypes before bindNode is called, so the map is complete by the
                    // time the current node is bound.
                    for (Question question : nodeBinder.startResponse.questions) {
                        nodeBinder.questionTypes.put(question.questionId, question.type);
                    }
                    nodeBinder.bindNode(NodeBinder.currentNode(nodeBinder));
                } catch (Exception e) {
                    SDKLogger.logError("Pririmex: Error reading start survey session response: " + e.getMessage());
                }
                break;
            case 0:
            default:
                String objectInfo = (String) this.target;
                SDKLogger.logInfo("Impression recorded for " + objectInfo);
                break;
        }

    }

    // Holds the latches of pending operations.
    public ThemedCallbackHandler() {
        // Variant 2 has no dedicated branch, so onResponse or onFailure on this instance would
        // take the default path and cast the map to String; the map starts empty, so
        // awaitInitialization returns true until a latch is stored in it.
        this.variant = 2;
        this.target = new ConcurrentHashMap<>();
    }
}
