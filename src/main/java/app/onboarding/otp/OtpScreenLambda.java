/*
 * Renders one of six Compose screens from a single Function2 whose invoke takes a Composer and
 * change flags. The screens are an edit-subscription OTP route, the OTP verification screen, a
 * purchase confirmation route, its content screen, a notifications permission screen and an
 * upgrade screen. Three untyped slots plus an EventBus carry each screen's inputs, and each
 * constructor fills the slots in the layout that particular branches cast back. Branches that
 * build callbacks cache each one in the composer's slot table, and the branches holding a State
 * read it during composition so a state change triggers another pass.
 */
package app.onboarding.otp;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import addons.UiScreens;
import addons.PurchaseRoutes;
import addons.SharedUtilsKt;
import addons.selection.SaveState;
import addons.selection.AddonsViewModel;

import actions.PreferenceAction;

import app.actions.ActionDispatcher;
import app.biometric.ViewModelEventHandler;
import app.editotp.EditOtpViewModel;
import app.injection.BaseViewModel;
import app.permission.PermissionHandle;
import app.plans2.ActionTask;
import app.subscription3.AppScreens;
import app.ui.state.ScreenActions;


import com.ramcosta.composedestinations.result.ResultBackNavigator;

import effects.NavigationEffect;

import messages.ContextAction;

import notifications.permission.NotificationsClickAction;
import notifications.permission.NotificationsScreenKt;
import notifications.permission.PermissionPrompt;
import notifications.permission.NotificationsViewModel;
import notifications.permission.OtpSettings;

import servicemessage.ServiceMessageAction;

import upgrade.UpgradeAction;
import upgrade2.UpgradeState;
import upgrade.UpgradeStateInProgress;
import upgrade2.UpgradeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.reflect.KFunction;

import app.navigation.EventBus;


import nav.result.ResultSender;

import kotlin.Unit;

// Composable body shared by several screens; $id selects which screen is rendered.
public final class OtpScreenLambda implements Function2 {
    public final int $id;
    /**
     * $first, $second and $third hold values whose types depend on $id. invoke casts them back per
     * branch, so a mismatch between constructor and $id fails with ClassCastException on the first
     * composition.
     */
    public final Object $first;
    /**
     * Used by every branch, either passed directly to routes and overlays or captured by the
     * cached actions.
     */
    public final EventBus $navController;
    public final Object $second;
    public final Object $third;

    /**
     * Builds a case-0 instance with $id set to 0: the view model in $first, nav args in $second
     * and the result sender in $third.
     */
    public OtpScreenLambda(EditOtpViewModel viewModel, EventBus navController, EditSubscriptionOtpScreenNavArgs navArgs, ResultSender resultSender, int id) {
        this.$id = 0;
        this.$first = viewModel;
        this.$navController = navController;
        this.$second = navArgs;
        this.$third = resultSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed carries the caller's recomposition flags; only the branches that can skip
        // inspect it.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.$id) {
            // Case 0 forwards its three inputs to EditSubscriptionOtpScreenRoute. The result
            // sender is cast to ResultBackNavigator, so a sender of another type throws here.
            case 0:
                EditOtpViewModel $receiver$iv0 = (EditOtpViewModel) this.$first;
                EditSubscriptionOtpScreenNavArgs navArgs$iv0 = (EditSubscriptionOtpScreenNavArgs) this.$second;
                ResultSender resultSender$iv = (ResultSender) this.$third;
                EditSubscriptionOtpScreenRouteKt.EditSubscriptionOtpScreenRoute($receiver$iv0, this.$navController, navArgs$iv0, (ResultBackNavigator) resultSender$iv, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Here $first holds the nav args and $second the view model, the reverse of the
                // layout used by case 3 and the default branch.
                VerifyOtpScreenNavArgs navArgs$iv = (VerifyOtpScreenNavArgs) this.$first;
                OtpVerificationViewModel $receiver$iv = (OtpVerificationViewModel) this.$second;
                State otpState$delegate$iv = (State) this.$third;
                Composer $composer$iv = composer;
                // The body runs unless the composer may skip. With changed = 2, (2 & 3) != 2 is
                // false, and if the composer allows skipping, skipToGroupEnd keeps the previous
                // output. With changed = 0 or 1 the first argument is true and the body runs. The
                // same test guards cases 3, 4 and the default branch.
                if ($composer$iv.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading the State value here registers the read, so a new VerifyOtpState
                    // makes this body run again.
                    VerifyOtpState verifyOtpState = ((VerifyOtpState) otpState$delegate$iv.getValue());
                    String str = navArgs$iv.getPhoneNumber();
                    // Each remembered callback follows one pattern: rememberedValue reads the next
                    // slot, and a new instance is stored only if a captured input changed or the
                    // slot is still empty. Slots are taken in call order, so these blocks must run
                    // in the same sequence on every pass. OtpScreen then receives the same
                    // callback instances while inputs are unchanged.
                    boolean invalid$iv$iv$iv2 = $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv2 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv2 || it$iv$iv$iv2 == Composer.Companion.getEmpty()) {
                        // Digit edits go to onDigitChange with the index and string given by
                        // OtpScreen.
                        it$iv$iv$iv2 = (Function2<Integer, String, Unit>) (index, digit) -> { $receiver$iv.onDigitChange(index, digit); return Unit.INSTANCE; };
                        $composer$iv.updateRememberedValue(it$iv$iv$iv2);
                    }
                    Function2 function2 = (Function2) it$iv$iv$iv2;
                    boolean invalid$iv$iv$iv3 = $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv3 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv3 || it$iv$iv$iv3 == Composer.Companion.getEmpty()) {
                        // Built with the view model and the name and signature strings of resend.
                        // It is cached per view-model instance through changedInstance, which
                        // compares by identity.
                        it$iv$iv$iv3 = new ActionDispatcher(0, $receiver$iv, OtpVerificationViewModel.class, "resend", "resend()V", 0, 5);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv3);
                    }
                    Function0 action = (Function0) it$iv$iv$iv3;
                    EventBus $onCloseClicked$iv = this.$navController;
                    // changed compares with equals, unlike changedInstance, so an equal EventBus
                    // keeps the cached ServiceMessageAction.
                    boolean invalid$iv$iv$iv4 = $composer$iv.changed($onCloseClicked$iv);
                    Object it$iv$iv$iv4 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv4 || it$iv$iv$iv4 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv4 = new ServiceMessageAction($onCloseClicked$iv, 14);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv4);
                    }
                    Function0 action2 = (Function0) it$iv$iv$iv4;
                    // True only when both nav-arg flags are set. For example, coming from
                    // onboarding with getFirstTimeInFlow false gives false.
                    boolean isFirstTime$iv = navArgs$iv.getComingFromOnBoarding() && navArgs$iv.getFirstTimeInFlow();
                    boolean invalid$iv$iv$iv5 = $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv5 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv5 || it$iv$iv$iv5 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv5 = new ActionDispatcher(0, $receiver$iv, OtpVerificationViewModel.class, "logout", "logout()V", 0, 6);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv5);
                    }
                    Function0 action3 = (Function0) it$iv$iv$iv5;
                    boolean invalid$iv$iv$iv6 = $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv6 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv6 || it$iv$iv$iv6 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv6 = new ActionDispatcher(0, $receiver$iv, OtpVerificationViewModel.class, "dismissWarning", "dismissWarning()V", 0, 7);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv6);
                    }
                    Function0 action4 = (Function0) it$iv$iv$iv6;
                    boolean invalid$iv$iv$iv7 = $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv7 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv7 || it$iv$iv$iv7 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv7 = new ViewModelEventHandler(12, $receiver$iv);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv7);
                    }
                    Function1 $i$f$VerificationCodeRoute = (Function1) it$iv$iv$iv7;
                    // Combined with | rather than || so every changed call runs and records its
                    // input on each pass. Short-circuiting would skip later comparisons and leave
                    // their slots out of step.
                    boolean invalid$iv$iv$iv8 = $composer$iv.changed(otpState$delegate$iv) | $composer$iv.changed($onCloseClicked$iv) | $composer$iv.changedInstance(navArgs$iv);
                    Object it$iv$iv$iv8 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv8 || it$iv$iv$iv8 == Composer.Companion.getEmpty()) {
                        // Captures the State object itself rather than the value read above.
                        it$iv$iv$iv8 = new ActionTask(otpState$delegate$iv, $onCloseClicked$iv, navArgs$iv, 21);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv8);
                    }
                    Function0 action5 = (Function0) it$iv$iv$iv8;
                    boolean invalid$iv$iv$iv9 = $composer$iv.changed($onCloseClicked$iv) | $composer$iv.changedInstance(navArgs$iv) | $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv9 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv9 || it$iv$iv$iv9 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv9 = new ActionTask($onCloseClicked$iv, navArgs$iv, $receiver$iv, 22);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv9);
                    }
                    Function0 action6 = (Function0) it$iv$iv$iv9;
                    boolean invalid$iv$iv$iv10 = $composer$iv.changedInstance($receiver$iv);
                    Object it$iv$iv$iv10 = $composer$iv.rememberedValue();
                    if (invalid$iv$iv$iv10 || it$iv$iv$iv10 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv10 = new ActionDispatcher(0, $receiver$iv, OtpVerificationViewModel.class, "populateOtp", "populateOtp()V", 0, 8);
                        $composer$iv.updateRememberedValue(it$iv$iv$iv10);
                    }
                    // Arguments are positional. After the state, phone number, digit handler and
                    // resend action come the ServiceMessageAction, the first-time flag, logout,
                    // dismissWarning, the $i$f$VerificationCodeRoute handler, the two ActionTask
                    // actions and populateOtp.
                    AppScreens.OtpScreen(verifyOtpState, str, function2, action, action2, isFirstTime$iv, action3, action4, $i$f$VerificationCodeRoute, action5, action6, (Function0) it$iv$iv$iv10, composer, 0, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 2 forwards the two strings, the add-ons view model and the EventBus to
            // PurchaseConfirmationRoute without caching anything.
            case 2:
                String $type$iv = (String) this.$first;
                String $flow$iv = (String) this.$second;
                AddonsViewModel $receiver$iv2 = (AddonsViewModel) this.$third;
                PurchaseRoutes.PurchaseConfirmationRoute($type$iv, $flow$iv, $receiver$iv2, this.$navController, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Case 3 shows PurchaseConfirmation for the SaveState held in the State slot. The
            // string in $second is keyed with changed, so a new string with equal text reuses the
            // cached PreferenceAction.
            case 3:
                AddonsViewModel $receiver$iv3 = (AddonsViewModel) this.$first;
                String $navArgs$iv2 = (String) this.$second;
                State addonPurchase$delegate$iv = (State) this.$third;
                Composer $composer$iv2 = composer;
                if ($composer$iv2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SaveState saveStatus = ((SaveState) addonPurchase$delegate$iv.getValue());
                    boolean invalid$iv$iv$iv12 = $composer$iv2.changedInstance($receiver$iv3);
                    Object it$iv$iv$iv12 = $composer$iv2.rememberedValue();
                    if (invalid$iv$iv$iv12 || it$iv$iv$iv12 == Composer.Companion.getEmpty()) {
                        // Calls dismissWarning on the view-model instance captured when this
                        // lambda was cached; a different instance rebuilds it.
                        it$iv$iv$iv12 = (Function0<Unit>) () -> { $receiver$iv3.dismissWarning(); return Unit.INSTANCE; };
                        $composer$iv2.updateRememberedValue(it$iv$iv$iv12);
                    }
                    Function0 action7 = (Function0) it$iv$iv$iv12;
                    EventBus $onCloseClicked$iv2 = this.$navController;
                    boolean invalid$iv$iv$iv13 = $composer$iv2.changed($onCloseClicked$iv2);
                    Object it$iv$iv$iv13 = $composer$iv2.rememberedValue();
                    if (invalid$iv$iv$iv13 || it$iv$iv$iv13 == Composer.Companion.getEmpty()) {
                        // Keyed only on the EventBus, the one value it captures.
                        it$iv$iv$iv13 = new ServiceMessageAction($onCloseClicked$iv2, 15);
                        $composer$iv2.updateRememberedValue(it$iv$iv$iv13);
                    }
                    Function0 action8 = (Function0) it$iv$iv$iv13;
                    boolean invalid$iv$iv$iv14 = $composer$iv2.changed($onCloseClicked$iv2) | $composer$iv2.changed($navArgs$iv2);
                    Object it$iv$iv$iv14 = $composer$iv2.rememberedValue();
                    if (invalid$iv$iv$iv14 || it$iv$iv$iv14 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv14 = new PreferenceAction($onCloseClicked$iv2, $navArgs$iv2, 3);
                        $composer$iv2.updateRememberedValue(it$iv$iv$iv14);
                    }
                    Function0 action9 = (Function0) it$iv$iv$iv14;
                    boolean invalid$iv$iv$iv15 = $composer$iv2.changedInstance($receiver$iv3);
                    Object it$iv$iv$iv15 = $composer$iv2.rememberedValue();
                    if (invalid$iv$iv$iv15 || it$iv$iv$iv15 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv15 = new ViewModelEventHandler(13, $receiver$iv3);
                        $composer$iv2.updateRememberedValue(it$iv$iv$iv15);
                    }
                    UiScreens.PurchaseConfirmation(saveStatus, action7, action8, action9, (Function1) it$iv$iv$iv15, composer, 0);
                } else {
                    $composer$iv2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 4 composes the permission prompt wrapper, then the icon overlay, then the
            // permission content, in that order.
            case 4:
                PermissionHandle permissionHandler$iv = (PermissionHandle) this.$first;
                NotificationsViewModel $receiver$iv4 = (NotificationsViewModel) this.$second;
                State permission$delegate$iv = (State) this.$third;
                Composer $composer$iv3 = composer;
                if ($composer$iv3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OtpSettings permissionState = (OtpSettings) permission$delegate$iv.getValue();
                    boolean invalid$iv$iv$iv16 = $composer$iv3.changedInstance($receiver$iv4);
                    Object it$iv$iv$iv16 = $composer$iv3.rememberedValue();
                    if (invalid$iv$iv$iv16 || it$iv$iv$iv16 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv16 = new ActionDispatcher(0, $receiver$iv4, NotificationsViewModel.class, "enabled", "enabled()V", 0, 1);
                        $composer$iv3.updateRememberedValue(it$iv$iv$iv16);
                    }
                    PermissionPrompt.PermissionPromptWrapper(permissionHandler$iv, permissionState, (Function0) it$iv$iv$iv16, composer, 0);
                    NotificationsScreenKt.NotificationIconOverlay((OtpSettings) permission$delegate$iv.getValue(), this.$navController, composer, 0);
                    // The ScreenActions callback captures both the permission handle and the view
                    // model, so a change to either rebuilds it.
                    boolean invalid$iv$iv$iv17 = $composer$iv3.changed(permissionHandler$iv) | $composer$iv3.changedInstance($receiver$iv4);
                    Object it$iv$iv$iv17 = $composer$iv3.rememberedValue();
                    if (invalid$iv$iv$iv17 || it$iv$iv$iv17 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv17 = new ScreenActions(7, permissionHandler$iv, $receiver$iv4);
                        $composer$iv3.updateRememberedValue(it$iv$iv$iv17);
                    }
                    Function0 action10 = (Function0) it$iv$iv$iv17;
                    boolean invalid$iv$iv$iv18 = $composer$iv3.changedInstance($receiver$iv4);
                    Object it$iv$iv$iv18 = $composer$iv3.rememberedValue();
                    if (invalid$iv$iv$iv18 || it$iv$iv$iv18 == Composer.Companion.getEmpty()) {
                        // NotificationsClickAction captures only the view model, so it is keyed on
                        // that instance alone.
                        it$iv$iv$iv18 = new NotificationsClickAction($receiver$iv4, 1);
                        $composer$iv3.updateRememberedValue(it$iv$iv$iv18);
                    }
                    NotificationsScreenKt.NotificationsPermissionContent(action10, (Function0) it$iv$iv$iv18, composer, 0);
                } else {
                    $composer$iv3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default branch handles every $id other than 0 to 4 and renders the upgrade
            // screen from an UpgradeViewModel, a Context and an UpgradeState.
            default:
                UpgradeViewModel $receiver$iv5 = (UpgradeViewModel) this.$first;
                Context context$iv = (Context) this.$second;
                State upgrade$delegate$iv = (State) this.$third;
                Composer $composer$iv4 = composer;
                if ($composer$iv4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpgradeState upgradeState = (UpgradeState) upgrade$delegate$iv.getValue();
                    boolean changedReceiver$iv = $composer$iv4.changedInstance($receiver$iv5);
                    EventBus $onNavigate$iv = this.$navController;
                    boolean invalid$iv$iv$iv19 = changedReceiver$iv | $composer$iv4.changed($onNavigate$iv);
                    Object it$iv$iv$iv19 = $composer$iv4.rememberedValue();
                    if (invalid$iv$iv$iv19 || it$iv$iv$iv19 == Composer.Companion.getEmpty()) {
                        // The three UpgradeAction callbacks differ only in their last argument, 0,
                        // 1 and 2. Each is keyed on the view-model instance and the EventBus.
                        it$iv$iv$iv19 = new UpgradeAction($receiver$iv5, $onNavigate$iv, 0);
                        $composer$iv4.updateRememberedValue(it$iv$iv$iv19);
                    }
                    Function0 action11 = (Function0) it$iv$iv$iv19;
                    boolean invalid$iv$iv$iv20 = $composer$iv4.changedInstance($receiver$iv5) | $composer$iv4.changed($onNavigate$iv);
                    Object it$iv$iv$iv20 = $composer$iv4.rememberedValue();
                    if (invalid$iv$iv$iv20 || it$iv$iv$iv20 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv20 = new UpgradeAction($receiver$iv5, $onNavigate$iv, 1);
                        $composer$iv4.updateRememberedValue(it$iv$iv$iv20);
                    }
                    Function0 action12 = (Function0) it$iv$iv$iv20;
                    boolean invalid$iv$iv$iv21 = $composer$iv4.changedInstance($receiver$iv5) | $composer$iv4.changed($onNavigate$iv);
                    Object it$iv$iv$iv21 = $composer$iv4.rememberedValue();
                    if (invalid$iv$iv$iv21 || it$iv$iv$iv21 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv21 = new UpgradeAction($receiver$iv5, $onNavigate$iv, 2);
                        $composer$iv4.updateRememberedValue(it$iv$iv$iv21);
                    }
                    Function0 action13 = (Function0) it$iv$iv$iv21;
                    boolean invalid$iv$iv$iv22 = $composer$iv4.changedInstance($receiver$iv5);
                    Object it$iv$iv$iv22 = $composer$iv4.rememberedValue();
                    if (invalid$iv$iv$iv22 || it$iv$iv$iv22 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv22 = (Function1<Boolean, Unit>) on -> { $receiver$iv5.logEventOnly(on ? "upgrade_delivery_returns_info_enabled" : "upgrade_delivery_returns_info_disabled"); return Unit.INSTANCE; };
                        $composer$iv4.updateRememberedValue(it$iv$iv$iv22);
                    }
                    Function1 oneArgFunction = (Function1) it$iv$iv$iv22;
                    // Keyed only on the Context instance, since the ContextAction captures nothing
                    // else.
                    boolean invalid$iv$iv$iv23 = $composer$iv4.changedInstance(context$iv);
                    Object it$iv$iv$iv23 = $composer$iv4.rememberedValue();
                    if (invalid$iv$iv$iv23 || it$iv$iv$iv23 == Composer.Companion.getEmpty()) {
                        it$iv$iv$iv23 = new ContextAction(context$iv, 8);
                        $composer$iv4.updateRememberedValue(it$iv$iv$iv23);
                    }
                    // UpgradeStateContent runs on every executed pass; the block below adds only
                    // an effect and emits no UI.
                    SharedUtilsKt.UpgradeStateContent(upgradeState, action11, action12, action13, oneArgFunction, (Function0) it$iv$iv$iv23, composer, 0);
                    // While the state is UpgradeStateInProgress, a replace group with its own key
                    // holds a LaunchedEffect. Otherwise an empty group with a different key is
                    // opened, so the effect and its remembered NavigationEffect leave the
                    // composition, and the effect is cancelled, once the state stops being that
                    // type. endReplaceGroup closes whichever group was started.
                    if (upgrade$delegate$iv.getValue() instanceof UpgradeStateInProgress) {
                        $composer$iv4.startReplaceGroup(1143201213);
                        UpgradeState currentState$iv = (UpgradeState) upgrade$delegate$iv.getValue();
                        boolean invalid$iv$iv$iv24 = $composer$iv4.changed($onNavigate$iv);
                        Object it$iv$iv$iv24 = $composer$iv4.rememberedValue();
                        if (invalid$iv$iv$iv24 || it$iv$iv$iv24 == Composer.Companion.getEmpty()) {
                            it$iv$iv$iv24 = new NavigationEffect($onNavigate$iv, null, 25);
                            $composer$iv4.updateRememberedValue(it$iv$iv$iv24);
                        }
                        // Keyed on the current state value, so the effect restarts when an unequal
                        // in-progress state arrives and keeps running across recompositions with
                        // an equal state.
                        EffectsKt.LaunchedEffect(currentState$iv, (Function2) it$iv$iv$iv24, composer, 0);
                    } else {
                        $composer$iv4.startReplaceGroup(1138396275);
                    }
                    $composer$iv4.endReplaceGroup();
                } else {
                    $composer$iv4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Layout used by cases 1 and 4: nav args or a permission handle in $first, the view model in
     * $second and the State in $third. $id comes from the caller.
     */
    public OtpScreenLambda(Object first, BaseViewModel viewModel, EventBus navController, State state, int id) {
        this.$id = id;
        this.$first = first;
        this.$second = viewModel;
        this.$navController = navController;
        this.$third = state;
    }

    /**
     * Builds a case-2 instance: two strings in $first and $second and the add-ons view model in
     * $third, with $id fixed at 2.
     */
    public OtpScreenLambda(String first, String second, AddonsViewModel viewModel, EventBus navController, int id) {
        this.$id = 2;
        this.$first = first;
        this.$second = second;
        this.$third = viewModel;
        this.$navController = navController;
    }

    /**
     * Layout used by case 3 and the default branch: the view model in $first, a string or Context
     * in $second and the State in $third. $id comes from the caller, and any value outside 0 to 4
     * reaches the default branch.
     */
    public OtpScreenLambda(BaseViewModel viewModel, EventBus navController, Object second, State state, int id) {
        this.$id = id;
        this.$first = viewModel;
        this.$navController = navController;
        this.$second = second;
        this.$third = state;
    }
}
