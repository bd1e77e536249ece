/*
 * Packs five different screen calls into one two-argument callable. Each constructor stores a
 * fixed index, a state holder and up to eight callbacks in fields shared by all variants. invoke
 * switches on index, casts the fields back to the types that branch's screen function expects, and
 * calls the function with the composer. Constructors place arguments into the shared fields in
 * different orders, so one field can hold an a_2 in one variant and a k_2 or p_2 in another. A
 * branch's casts are only valid for instances made by the matching constructor.
 */
package app.coroutines2;

import app.billing2.ComposeHelpers;

import app.flows.FlowDestination;

import app.overdue.PaymentState;

import app.saving2.SavingStatus;

import app.subscription3.AppScreens;

import app.ui.plan.PlanScreensKt;

import app.consent7.SavingState;

import selbemex.EsimScreens;

import ui.signin.BaseScreen;

import ex.a_2;
import ex.k_2;
import ex.n;
import ex.p_2;

import g1.t_2;

import qw.b0_2;
import qw.e_2;

public final class ScreenRouteLambda implements n {

    /**
     * Set only by the constructors, to 0, 1, 2, 3, 4 or 5. No case exists for 5, so that value
     * takes the default branch.
     */
    public final int index;

    /**
     * Holds a RenewalStatus, FlowDestination, PaymentState, SavingStatus, BaseScreen or
     * SavingState, depending on the constructor used, and is cast back in the matching branch.
     */
    public final Object holder;

    public final a_2 firstAction;

    public final a_2 secondAction;

    public final a_2 thirdAction;

    public final a_2 fourthAction;

    public final a_2 fifthAction;

    public final k_2 content;

    /**
     * Declared as e_2 but assigned a_2, k_2 and p_2 values without casts, so each of those types
     * must be assignable to e_2.
     */
    public final e_2 extraA;

    /**
     * Also assigned an n value in the FlowDestination constructor, which invoke casts back to n.
     */
    public final e_2 extraB;

    // Each constructor fixes its own variant; the trailing int is ignored
    public ScreenRouteLambda(
            RenewalStatus status,
            a_2 firstAction,
            a_2 secondAction,
            a_2 thirdAction,
            a_2 fourthAction,
            a_2 fifthAction,
            k_2 content,
            a_2 extraA,
            a_2 extraB,
            int variant
    ) {

        // Index 0 is handled by the case 0 branch, which is listed last in the switch.
        this.index = 0;

        this.holder = status;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.content = content;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (index) {
            // Variant built by the FlowDestination constructor. Here extraA is cast to p_2 and
            // extraB to n, matching the types that constructor accepted.
            case 1 -> {
                FlowDestination onSimPortRegister = (FlowDestination) holder;
                a_2 onPhoneNumberPort = firstAction;
                a_2 onSimSwapRequest = secondAction;
                k_2 onSimPortRequest = content;
                a_2 onEsimConfig = thirdAction;
                p_2 onCurrentProviderState = (p_2) extraA;
                n onNewProviderState = (n) extraB;
                a_2 onSimDelivery = fourthAction;
                a_2 onEsimDelivery = fifthAction;
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = t_2.x(1);
                // Argument order follows OtpEntryContent: content goes fourth, thirdAction fifth,
                // then the two extras before the last two actions.
                EsimScreens.OtpEntryContent(onSimPortRegister, onPhoneNumberPort, onSimSwapRequest, onSimPortRequest, onEsimConfig, onCurrentProviderState, onNewProviderState, onSimDelivery, onEsimDelivery, currentComposer, changedFlags);
            }

            // Variant built by the PaymentState constructor. extraB is cast to k_2, extraA to a_2.
            case 2 -> {
                PaymentState showPaymentContent = (PaymentState) holder;
                a_2 onPayNowSelected = firstAction;
                a_2 onPaymentMethodSelected = secondAction;
                a_2 onAddTakePaymentOption = thirdAction;
                a_2 onPaymentAmountUpdated = fourthAction;
                a_2 onShouldStartPayment = fifthAction;
                k_2 onPaymentAmountNotUpdated = content;
                k_2 onConfirmationCompleted = (k_2) extraB;
                a_2 onPaymentOptionStart = (a_2) extraA;
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = t_2.x(1);
                // extraB is passed before extraA, mirroring the parameter order of the
                // PaymentState constructor.
                ComposeHelpers.PaymentContent(showPaymentContent, onPayNowSelected, onPaymentMethodSelected, onAddTakePaymentOption, onPaymentAmountUpdated, onShouldStartPayment, onPaymentAmountNotUpdated, onConfirmationCompleted, onPaymentOptionStart, currentComposer, changedFlags);
            }

            // Variant built by the SavingStatus constructor. Content goes third, between
            // firstAction and secondAction.
            case 3 -> {
                SavingStatus showManageAddOnState = (SavingStatus) holder;
                a_2 onAddOnPurchaseConfirmed = firstAction;
                k_2 showAddOnConfirmation = content;
                a_2 onExistingPackageSelected = secondAction;
                a_2 onNewPackageSelected = thirdAction;
                a_2 onPayNowSelected = fourthAction;
                a_2 onNewPackagePurchased = fifthAction;
                k_2 onPostpaidAddOnActivated = (k_2) extraB;
                a_2 onAddOnPaymentDismissed = (a_2) extraA;
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = t_2.x(1);
                // As in the payment branch, extraB precedes extraA in the call.
                AppScreens.ManageAddOnContent(showManageAddOnState, onAddOnPurchaseConfirmed, showAddOnConfirmation, onExistingPackageSelected, onNewPackageSelected, onPayNowSelected, onNewPackagePurchased, onPostpaidAddOnActivated, onAddOnPaymentDismissed, currentComposer, changedFlags);
            }

            // Variant built by the BaseScreen constructor. Both extras are cast to k_2, and
            // content sits between fourthAction and fifthAction.
            case 4 -> {
                BaseScreen acknowledgePostpaidConfirmation = (BaseScreen) holder;
                a_2 onConfirmAddOnCancellation = firstAction;
                a_2 showAcknowledgePostpaidConfirmation = secondAction;
                a_2 onResetDraftSelectedOption = thirdAction;
                a_2 onPostRecurringAddOnsScreen = fourthAction;
                k_2 customActionButton = content;
                a_2 onAddOnDetailsSelected = fifthAction;
                k_2 onPostRecurringAddOnDetailsScreen = (k_2) extraA;
                k_2 onPostpaidAddOnActivated = (k_2) extraB;
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = t_2.x(1);
                PlanScreensKt.showLeaveState(acknowledgePostpaidConfirmation, onConfirmAddOnCancellation, showAcknowledgePostpaidConfirmation, onResetDraftSelectedOption, onPostRecurringAddOnsScreen, customActionButton, onAddOnDetailsSelected, onPostRecurringAddOnDetailsScreen, onPostpaidAddOnActivated, currentComposer, changedFlags);
            }

            // Reached by index 5 from the SavingState constructor. The two k_2 values, content and
            // extraB, lead the call ahead of the six actions.
            default -> {
                SavingState showConfirmationDialog = (SavingState) holder;
                k_2 onCreditNonDirectDebitPayment = content;
                k_2 onDirectDebitPayment = (k_2) extraB;
                a_2 onRetryPayment = firstAction;
                a_2 onLeavePaymentAttempt = secondAction;
                a_2 onProcessingPayment = thirdAction;
                a_2 onCardInputDebugEvent = fourthAction;
                a_2 onReceiptsEmailReceived = fifthAction;
                a_2 onReceiptEmailValidationFailure = (a_2) extraA;
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = t_2.x(1);
                addons.ComposeHelpers.PreferencesScreen(showConfirmationDialog, onCreditNonDirectDebitPayment, onDirectDebitPayment, onRetryPayment, onLeavePaymentAttempt, onProcessingPayment, onCardInputDebugEvent, onReceiptsEmailReceived, onReceiptEmailValidationFailure, currentComposer, changedFlags);
            }

            // Arrow-form cases match by label, not by position, so placing this case after default
            // does not change which index reaches it.
            case 0 -> {
                RenewalStatus emptyPlaceholderScreen = (RenewalStatus) holder;
                a_2 publicIssuesReceived = firstAction;
                a_2 onReportPublicIssuesAction = secondAction;
                a_2 onReportsDetailTapped = thirdAction;
                a_2 onReportsItemAppeared = fourthAction;
                k_2 reportContentState = content;
                a_2 onReportsScreenEnter = fifthAction;
                a_2 publicIssuesResolvedReceived = (a_2) extraA;
                a_2 onPollingAccelerationFailed = (a_2) extraB;
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = t_2.x(1);
                // fifthAction is passed before content, which differs from the constructor's
                // parameter order, where content comes sixth.
                android.support.v4.media.session.a_2.E(emptyPlaceholderScreen, publicIssuesReceived, onReportPublicIssuesAction, onReportsDetailTapped, onReportsItemAppeared, onReportsScreenEnter, reportContentState, publicIssuesResolvedReceived, onPollingAccelerationFailed, currentComposer, changedFlags);
            }
        }

        // Every branch returns b0_2.a after its screen call.
        return b0_2.a;
    }

    /**
     * Callers must pass content fourth, between secondAction and thirdAction, and give extraA as a
     * p_2 and extraB as an n.
     */
    public ScreenRouteLambda(
            FlowDestination destination,
            a_2 firstAction,
            a_2 secondAction,
            k_2 content,
            a_2 thirdAction,
            p_2 extraA,
            n extraB,
            a_2 fourthAction,
            a_2 fifthAction,
            int variant
    ) {

        this.index = 1;

        this.holder = destination;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.content = content;
        this.thirdAction = thirdAction;
        this.extraA = extraA;
        this.extraB = extraB;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    /**
     * Takes extraB before extraA, matching the argument order used in the index 2 branch.
     */
    public ScreenRouteLambda(
            PaymentState paymentState,
            a_2 firstAction,
            a_2 secondAction,
            a_2 thirdAction,
            a_2 fourthAction,
            a_2 fifthAction,
            k_2 content,
            k_2 extraB,
            a_2 extraA,
            int variant
    ) {

        this.index = 2;

        this.holder = paymentState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.content = content;
        this.extraB = extraB;
        this.extraA = extraA;
    }

    /**
     * Takes content third, and extraB before extraA.
     */
    public ScreenRouteLambda(
            SavingStatus savingStatus,
            a_2 firstAction,
            k_2 content,
            a_2 secondAction,
            a_2 thirdAction,
            a_2 fourthAction,
            a_2 fifthAction,
            k_2 extraB,
            a_2 extraA,
            int variant
    ) {

        this.index = 3;

        this.holder = savingStatus;
        this.firstAction = firstAction;
        this.content = content;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.extraB = extraB;
        this.extraA = extraA;
    }

    /**
     * Stores index 5, which invoke sends to the default branch. Content and extraB come right
     * after the holder.
     */
    public ScreenRouteLambda(
            SavingState savingState,
            k_2 content,
            k_2 extraB,
            a_2 firstAction,
            a_2 secondAction,
            a_2 thirdAction,
            a_2 fourthAction,
            a_2 fifthAction,
            a_2 extraA,
            int variant
    ) {

        this.index = 5;

        this.holder = savingState;
        this.content = content;
        this.extraB = extraB;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.extraA = extraA;
    }

    /**
     * Both extras are k_2 here, and fifthAction follows content.
     */
    public ScreenRouteLambda(
            BaseScreen screen,
            a_2 firstAction,
            a_2 secondAction,
            a_2 thirdAction,
            a_2 fourthAction,
            k_2 content,
            a_2 fifthAction,
            k_2 extraA,
            k_2 extraB,
            int variant
    ) {

        this.index = 4;

        this.holder = screen;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.content = content;
        this.fifthAction = fifthAction;
        this.extraA = extraA;
        this.extraB = extraB;
    }
}
