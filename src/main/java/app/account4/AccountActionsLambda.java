/*
 * Packs nineteen Compose screen bodies into one Function2 whose invoke(composer, changed) switches
 * on id to pick one of them. Each constructor stores the screen's inputs in the five generic
 * fields action, extra, target, scope and holder. The chosen case casts those fields back to the
 * types it expects, so a constructor and its case must agree on which field holds what. Twelve
 * cases wrap their screen in BillingScreensKt.ThumbprintPanel, usually after remembering a load or
 * start callback bound to the view model. Six forward straight to a content composable, and case
 * 17 builds the relink screen from seven remembered callbacks. All fields are final, so an
 * instance always renders the same case with the same references.
 */
package app.account4;

import android.content.Context;

import addons.AddOnStates;
import app.addons4.AddonsStartAction;
import app.addons4.AddonsViewModel;
import accessibility.NavigationAction;
import accessibility.BillingViewModel;
import common.BoundMethodReference;
import app.overdue.ScreenContent;
import app.ui.compose.ComposeScreensKt;
import content.ContentViewModel;
import app.purchase.ScreenLambda;
import deleteaccount.DeleteAccountState;
import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;
import app.navigation.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;
import linking.RelinkScreens;
import login.BoundLoginReference;
import app.login.LoginViewModel;
import app.subscription2.NavigatorAdapter;
import notifications.permission.NotificationsViewModel;
import app.onboarding.otp.OtpScreenLambda;
import app.onboarding.otp.VerifyOtpScreenNavArgs;
import app.onboarding.otp.OtpVerificationViewModel;
import app.more.OverviewAction;
import app.more.OverviewViewModel;
import app.permission.PermissionHandle;
import plan.BoundLoadReference;
import plan.PlanChangedScreenModel;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import references.BoundActionReference;
import relink.RelinkSubscriptionScreenNavArgs;
import relink.RelinkSubscriptionState;
import relink.RelinkViewModel;
import app.renewal.RenewalViewModel;
import addons.ComposeHelpers;
import addons.UiScreens;
import addons.selection.SaveState;
import servicemessage.ServiceMessageAction;
import servicemessage.ServiceMessageViewModel;
import app.subscriptions.SubscriptionScreens;
import upgrade2.UpgradeAction;
import upgrade2.UpgradeViewModel;
import usage.ContactState;
import app.ui.state.OtpViewModel;
import app.ui.state.ScreenActions;
import app.injection.BaseViewModel;

import java.time.LocalDate;

/**
 * The raw Function2 means both arguments arrive as Object. Every case casts the first to Composer.
 * Only the panel cases and case 17 cast the second to Integer, so a non-Integer there fails only
 * in those cases.
 */
public final class AccountActionsLambda implements Function2 {
    // Selects which screen body invoke renders.
    public final int id;
    /**
     * Usually the screen-impression Function0. Case 17 keeps its RelinkViewModel here instead, so
     * action is not a Function0 for every id.
     */
    public final Object action;
    /**
     * Its type depends on id. It holds a Context in cases 2, 3, 5, 6, 8, 11, 17 and default, and a
     * PermissionHandle in cases 0 and 16. Case 10 keeps a FragmentActivity here, case 13 a
     * LocalDate and case 14 the OTP verification view model. The direct content cases keep a
     * Function0 or Function1 callback here.
     */
    public final Object extra;
    /**
     * This is usually the view model or screen state. Case 14 keeps its VerifyOtpScreenNavArgs here,
     * and case 17 keeps its nav args here.
     */
    public final Object target;
    /**
     * An EventBus in most panel cases and in case 17, but a NavigatorAdapter in case 5. It is a
     * Function0 in cases 1, 7, 12 and 15, and a Function1 in cases 4 and 9.
     */
    public final Object scope;
    /**
     * A State in most panel cases, a MutableState in case 10 and a Context in case 13. In the
     * direct content cases it holds the last callback: a Function0, or a Function1 in cases 4 and
     * 15.
     */
    public final Object holder;

    /**
     * Fixes id 16. The MutableState is stored in holder and read back by case 16 as a plain State.
     * The handle and view model only reach the panel's content lambda.
     */
    public AccountActionsLambda(Function0 onScreenImpression, PermissionHandle handle, NotificationsViewModel viewModel,
            EventBus eventBus, MutableState state) {
        id = 16;
        this.action = onScreenImpression;
        this.extra = handle;
        this.target = viewModel;
        this.scope = eventBus;
        holder = state;
    }

    /**
     * Holds no state between calls; every input comes from the fields. Panel cases and case 17
     * return from inside their block, while the direct content cases break to the final return.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any id outside 0 to 17 falls to default and renders the upgrade panel. For example, the
        // id-taking constructor given 18 ends up there.
        switch (id) {
            case 0:
                {
                    ProfileViewModel viewModel = (ProfileViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    PermissionHandle handle = (PermissionHandle) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // shouldRun is false only when the low two bits of changed equal 2. For
                    // example, changed = 6 gives 6 & 3 = 2, so shouldRun is false, while changed =
                    // 1 gives shouldRun true and forceFlag 1. Every case that reads changedValue
                    // repeats this test.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute combines the two values to decide whether this body runs now
                    // or the stored output of the group is kept.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        // Compose reads remembered slots by position. changedInstance has to come
                        // before rememberedValue, and the pair must sit in the same place on every
                        // run for the slot to line up.
                        Object remembered = composerImpl.rememberedValue();
                        Object onLoad;
                        ProfileViewModel captured;
                        // The object from M is reused only if i(viewModel) is false and the object
                        // is not Composer.Companion.getEmpty(). Otherwise a new reference bound to viewModel is created and
                        // passed to i0, so later calls with the same viewModel get the same
                        // callback object.
                        if (!viewModelChanged && remembered != Composer.Companion.getEmpty()) {
                            onLoad = remembered;
                            captured = viewModel;
                        } else {
                            // captured is set to viewModel in both branches. The content lambda
                            // therefore gets the current view model even when the remembered
                            // callback object is reused.
                            onLoad = new app.overdue.ActionReference(0, captured = viewModel, ProfileViewModel.class, "load",
                                    "load()V", 0, 21);
                            composerImpl.updateRememberedValue(onLoad);
                        }
                        // The last argument, 5 (binary 101), matches the null first and third
                        // slots. In every panel call the set bits track which of the first three
                        // slots are null; case 14 passes 7 because all three are. The
                        // rememberComposableLambda keys differ in every case of this switch.
                        BillingScreensKt.ThumbprintPanel(null, (Function0) onLoad, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-305928112, true, new ScreenLambda(captured, eventBus, handle, state, 10), composer, 54),
                                composer, 24576, 5);
                    } else {
                        // Taken when shouldExecute declines. The composer moves past this group's
                        // stored content and nothing below is called.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Usually one of this package's ScreenState objects, such as
                    // LoadingState.INSTANCE. scope must hold a Function0 here, which the
                    // seven-argument constructor that takes secondaryAction provides; the
                    // Function1 overload would fail the cast.
                    ScreenState screenState = (ScreenState) this.target;
                    Function0 action = (Function0) this.action;
                    Function0 secondaryAction = (Function0) this.scope;
                    Function1 callback = (Function1) this.extra;
                    Function0 extraAction = (Function0) holder;
                    Composer composer = (Composer) composerValue;
                    // The non-panel cases skip the bit test, ignore changedValue, and pass
                    // RecomposeScopeImplKt.updateChangedFlags(1). They break to the shared return at the end.
                    ComposeScreensKt.ScreenStateContent(screenState, action, secondaryAction, callback, extraAction,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 2:
                {
                    ContentViewModel viewModel = (ContentViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Cases 2, 8 and 13 build this same style with true as the third argument.
                        // Cases 6, 16 and default pass false there.
                        ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onLoad = composerImpl.rememberedValue();
                        // A new reference is made only on first composition, when the slot is
                        // still empty, or when viewModel is a different instance. Otherwise the
                        // stored one is passed again, so the panel sees a stable callback.
                        if (viewModelChanged || onLoad == Composer.Companion.getEmpty()) {
                            BoundMethodReference reference = new BoundMethodReference(0, viewModel,
                                    ContentViewModel.class, "load", "load()V", 0, 24);
                            composerImpl.updateRememberedValue(reference);
                            onLoad = reference;
                        }
                        // Mask 4 (binary 100): style and onLoad are set and only the third slot is
                        // null.
                        BillingScreensKt.ThumbprintPanel(style, (Function0) onLoad, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1332410549, true, new ScreenLambda(eventBus, viewModel, context, state, 11), composer, 54),
                                composer, 24576, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Built by the id-3 constructor. Its MutableState is read here as State, and
                    // the context sits in extra.
                    BillingViewModel viewModel = (BillingViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    State state = (State) holder;
                    Context context = (Context) this.extra;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onStart = composerImpl.rememberedValue();
                        if (viewModelChanged || onStart == Composer.Companion.getEmpty()) {
                            // NavigationAction wraps the view model as the panel's second-slot
                            // callback. It is remembered and reused across runs just like the load
                            // references in other cases.
                            onStart = new NavigationAction(1, viewModel);
                            composerImpl.updateRememberedValue(onStart);
                        }
                        BillingScreensKt.ThumbprintPanel(null, (Function0) onStart, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1807535576, true, new ScreenLambda(context, viewModel, eventBus, state, 13), composer, 54),
                                composer, 24576, 5);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PlanChangedScreenModel screenModel = (PlanChangedScreenModel) this.target;
                    // Case 4 reads scope as a Function1, so it needs the constructor that stores
                    // onSelect in scope.
                    Function1 onSelect = (Function1) this.scope;
                    Function0 onScreenImpression = (Function0) this.action;
                    Function0 secondaryAction = (Function0) this.extra;
                    Function1 onPayTap = (Function1) holder;
                    Composer composer = (Composer) composerValue;
                    SubscriptionScreens.PlanChangedScreen(screenModel, onSelect, onScreenImpression, secondaryAction,
                            onPayTap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 5:
                {
                    OverviewViewModel viewModel = (OverviewViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    // scope holds a NavigatorAdapter here, not an EventBus. The instance for this
                    // id must store the adapter in scope, or this cast fails.
                    NavigatorAdapter navigation = (NavigatorAdapter) this.scope;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Uses the shared ScreenStyle.Default rather than building a style on each
                        // run as cases 2, 6, 8, 13, 16 and default do.
                        ScreenStyle style = ScreenStyle.Default;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onStart = composerImpl.rememberedValue();
                        if (viewModelChanged || onStart == Composer.Companion.getEmpty()) {
                            // Keyed only on viewModel, so the Survey identifier is fixed for the
                            // remembered action's lifetime.
                            onStart = new OverviewAction(viewModel, OverviewAction.Identifier.Survey);
                            composerImpl.updateRememberedValue(onStart);
                        }
                        BillingScreensKt.ThumbprintPanel(style, (Function0) onStart, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-523051984, true, new ScreenLambda(viewModel, navigation, context, state), composer, 54),
                                composer, 24582, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RenewalViewModel viewModel = (RenewalViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, false, 0L, 55);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onLoad = composerImpl.rememberedValue();
                        if (viewModelChanged || onLoad == Composer.Companion.getEmpty()) {
                            BoundLoadReference reference = new BoundLoadReference(0, viewModel, RenewalViewModel.class,
                                    "load", "load()V", 0, 7);
                            composerImpl.updateRememberedValue(reference);
                            onLoad = reference;
                        }
                        // Unlike the other panel cases, the content lambda gets eventBus, context
                        // and state but not the view model. The view model reaches this screen
                        // only through onLoad.
                        BillingScreensKt.ThumbprintPanel(style, (Function0) onLoad, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-89380433, true, new ScreenContent(eventBus, context, state, 22), composer, 54), composer,
                                24576, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Built through the seven-argument constructor that puts secondaryAction in
                    // scope.
                    DeleteAccountState sheetState = (DeleteAccountState) this.target;
                    // action, scope, extra and holder must all carry Function0 callbacks here. The
                    // constructor stores extra and holder as kotlin.Function, so the caller must supply
                    // that type.
                    Function0 action = (Function0) this.action;
                    Function0 secondaryAction = (Function0) this.scope;
                    Function0 extraAction = (Function0) this.extra;
                    Function0 onAction = (Function0) holder;
                    Composer composer = (Composer) composerValue;
                    // Passing 1 sets bit 0, the same bit the panel cases read as forceFlag.
                    ComposeHelpers.DeleteAccountSheet(sheetState, action, secondaryAction, extraAction, onAction,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 8:
                {
                    ServiceMessageViewModel viewModel = (ServiceMessageViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onLoad = composerImpl.rememberedValue();
                        if (viewModelChanged || onLoad == Composer.Companion.getEmpty()) {
                            BoundLoadReference reference = new BoundLoadReference(0, viewModel,
                                    ServiceMessageViewModel.class, "load", "load()V", 0, 14);
                            composerImpl.updateRememberedValue(reference);
                            onLoad = reference;
                        }
                        // Mask 4 again. The content lambda takes eventBus, viewModel, context and
                        // state in that order, which differs from the argument order in case 2.
                        BillingScreensKt.ThumbprintPanel(style, (Function0) onLoad, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(395167762, true, new ScreenLambda(eventBus, viewModel, context, state, 24), composer, 54),
                                composer, 24576, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ContactState screenState = (ContactState) this.target;
                    // As in case 4, onSelect comes from scope, and extra is cast to Function1 while
                    // holder is cast to Function0.
                    Function1 onSelect = (Function1) this.scope;
                    Function0 onBackPressed = (Function0) this.action;
                    Function1 callback = (Function1) this.extra;
                    Function0 extraAction = (Function0) holder;
                    Composer composer = (Composer) composerValue;
                    // Built through the Function1 overload; with the Function0 overload scope
                    // would hold a Function0 and this cast would fail.
                    UiScreens.ContactScreen(screenState, onSelect, onBackPressed, callback, extraAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 10:
                {
                    LoginViewModel viewModel = (LoginViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    // extra holds a FragmentActivity here. It is handed on to the content lambda
                    // together with the captured view model, the bus and previousState.
                    FragmentActivity activityHost = (FragmentActivity) this.extra;
                    EventBus eventBus = (EventBus) this.scope;
                    // Of the panel cases, this is the only one that reads holder as MutableState.
                    MutableState previousState = (MutableState) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.rememberedValue();
                        Object onFetch;
                        LoginViewModel captured;
                        if (!viewModelChanged && remembered != Composer.Companion.getEmpty()) {
                            onFetch = remembered;
                            captured = viewModel;
                        } else {
                            // Per its descriptor, fetchUserInfo returns a Job, yet the reference
                            // is stored and passed as a Function0. It goes into the panel's third
                            // slot, not the second one that load and start callbacks use
                            // elsewhere.
                            onFetch = new BoundLoginReference(0, captured = viewModel, LoginViewModel.class,
                                    "fetchUserInfo", "fetchUserInfo()Lkotlinx/coroutines/Job;", 8, 0);
                            composerImpl.updateRememberedValue(onFetch);
                        }
                        // Mask 3 (binary 011): style and the second slot are null and only onFetch
                        // is set.
                        BillingScreensKt.ThumbprintPanel(null, null, (Function0) onFetch, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-548976853, true,
                                        new ScreenLambda(captured, activityHost, eventBus, previousState, 27), composer, 54),
                                composer, 24576, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    AddonsViewModel viewModel = (AddonsViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onStart = composerImpl.rememberedValue();
                        if (viewModelChanged || onStart == Composer.Companion.getEmpty()) {
                            // The start action is bound to the view model, remembered and reused
                            // until viewModel changes identity.
                            onStart = new AddonsStartAction(viewModel, 1);
                            composerImpl.updateRememberedValue(onStart);
                        }
                        BillingScreensKt.ThumbprintPanel(null, (Function0) onStart, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-139478572, true, new ScreenLambda(viewModel, eventBus, context, state, 28), composer, 54),
                                composer, 24576, 5);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    AddOnStates addOnStates = (AddOnStates) this.target;
                    Function0 onAddAddOnClicked = (Function0) this.action;
                    Function0 onManageAddOnClicked = (Function0) this.scope;
                    // The constructor's callback argument must be the Function1 and extraCallback
                    // the Function0. Swapping them makes these casts fail.
                    Function1 onAddOnSelectionChipClicked = (Function1) this.extra;
                    Function0 onAddOnClipChipClicked = (Function0) holder;
                    Composer composer = (Composer) composerValue;
                    ComposeHelpers.AddOnsContent(addOnStates, onAddAddOnClicked, onManageAddOnClicked,
                            onAddOnSelectionChipClicked, onAddOnClipChipClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 13:
                {
                    OtpViewModel viewModel = (OtpViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    LocalDate localDate = (LocalDate) this.extra;
                    // The only case that reads holder as a Context rather than a State, matching
                    // the id-13 constructor.
                    Context context = (Context) holder;
                    EventBus eventBus = (EventBus) this.scope;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onLoad = composerImpl.rememberedValue();
                        if (viewModelChanged || onLoad == Composer.Companion.getEmpty()) {
                            BoundActionReference reference = new BoundActionReference(0, viewModel, OtpViewModel.class,
                                    "load", "load()V", 0, 1);
                            composerImpl.updateRememberedValue(reference);
                            onLoad = reference;
                        }
                        BillingScreensKt.ThumbprintPanel(style, (Function0) onLoad, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(427425200, true, new ScreenLambda(localDate, viewModel, context, eventBus, 29), composer, 54),
                                composer, 24576, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Function0 onScreenImpression = (Function0) this.action;
                    VerifyOtpScreenNavArgs args = (VerifyOtpScreenNavArgs) this.target;
                    OtpVerificationViewModel screenActions = (OtpVerificationViewModel) this.extra;
                    EventBus eventBus = (EventBus) this.scope;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // No style and no load or start callback, so all three leading slots are
                        // null and the mask is 7 (binary 111). The content is an OtpScreenLambda
                        // built from the nav args and verification view model.
                        BillingScreensKt.ThumbprintPanel(null, null, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(987003565, true, new OtpScreenLambda(args, screenActions, eventBus, state, 1), composer, 54),
                                composer, 24576, 7);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    SaveState saveState = (SaveState) this.target;
                    Function0 triggerSheetDisplay = (Function0) this.action;
                    Function0 openAnotherCategory = (Function0) this.scope;
                    Function0 onSheetVisible = (Function0) this.extra;
                    // Here holder must be a Function1, whereas cases 1, 9 and 12 read it as a
                    // Function0. The instance for id 15 must therefore carry a Function1 as its
                    // extraCallback.
                    Function1 displayConfirmation = (Function1) holder;
                    Composer composer = (Composer) composerValue;
                    UiScreens.PurchaseConfirmation(saveState, triggerSheetDisplay, openAnotherCategory, onSheetVisible,
                            displayConfirmation, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 16:
                {
                    Function0 onScreenImpression = (Function0) this.action;
                    PermissionHandle handle = (PermissionHandle) this.extra;
                    NotificationsViewModel viewModel = (NotificationsViewModel) this.target;
                    EventBus eventBus = (EventBus) this.scope;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // A new style is built on each run, with slots two and three null, giving
                        // mask 6 (binary 110).
                        BillingScreensKt.ThumbprintPanel(new ScreenStyle(false, 0L, false, 0L, 55), null, null, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-646336676, true, new OtpScreenLambda(handle, viewModel, eventBus, state, 4), composer, 54),
                                composer, 24576, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RelinkSubscriptionScreenNavArgs navArgs = (RelinkSubscriptionScreenNavArgs) this.target;
                    EventBus eventBus = (EventBus) this.scope;
                    // action holds the view model here. No screen-impression callback is used, and
                    // no ThumbprintPanel wraps this screen.
                    RelinkViewModel viewModel = (RelinkViewModel) this.action;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The state is read each time this body runs. Because it is a Compose
                        // State read during composition, a later change to it leads to a new run
                        // with the new value.
                        RelinkSubscriptionState value = (RelinkSubscriptionState) state.getValue();
                        String text = navArgs.getPhoneNumber();
                        // The bus is compared with changed rather than changedInstance. Its
                        // remembered ServiceMessageAction is rebuilt only when changed reports the
                        // bus as different.
                        boolean eventBusChanged = composerImpl.changed(eventBus);
                        Object eventValue = composerImpl.rememberedValue();
                        // Fetched once and compared against all seven remembered slots below.
                        Object empty = Composer.Companion.getEmpty();
                        if (eventBusChanged || eventValue == empty) {
                            eventValue = new ServiceMessageAction(eventBus, 18);
                            composerImpl.updateRememberedValue(eventValue);
                        }
                        Function0 eventAction = (Function0) eventValue;
                        // Example: comingFromOnBoarding true with firstTimeInFlow false gives
                        // false; both must be true.
                        boolean enabledAndVisible = navArgs.getComingFromOnBoarding() && navArgs.getFirstTimeInFlow();
                        // The seven remembered callbacks below are read positionally in this fixed
                        // order: event, logout, load, relink, nav args, dismiss, context. Adding,
                        // removing or making one conditional shifts every slot after it.
                        boolean logoutChanged = composerImpl.changedInstance(viewModel);
                        Object logoutValue = composerImpl.rememberedValue();
                        if (logoutChanged || logoutValue == empty) {
                            app.actions.ActionDispatcher reference = new app.actions.ActionDispatcher(0, viewModel,
                                    RelinkViewModel.class, "logout", "logout()V", 0, 20);
                            composerImpl.updateRememberedValue(reference);
                            logoutValue = reference;
                        }
                        Function0 onLogout = (Function0) logoutValue;
                        boolean loadChanged = composerImpl.changedInstance(viewModel);
                        Object loadValue = composerImpl.rememberedValue();
                        if (loadChanged || loadValue == empty) {
                            app.actions.ActionDispatcher reference = new app.actions.ActionDispatcher(0, viewModel,
                                    RelinkViewModel.class, "load", "load()V", 0, 21);
                            composerImpl.updateRememberedValue(reference);
                            loadValue = reference;
                        }
                        Function0 onLoad = (Function0) loadValue;
                        boolean relinkChanged = composerImpl.changedInstance(viewModel);
                        Object relinkValue = composerImpl.rememberedValue();
                        if (relinkChanged || relinkValue == empty) {
                            app.actions.ActionDispatcher reference = new app.actions.ActionDispatcher(0, viewModel,
                                    RelinkViewModel.class, "relink", "relink()V", 0, 22);
                            composerImpl.updateRememberedValue(reference);
                            relinkValue = reference;
                        }
                        Function0 onRelink = (Function0) relinkValue;
                        // A single | is used, not ||, so both change checks run on every pass.
                        // changed and changedInstance each consume a slot, and skipping one would
                        // misalign the slots that follow.
                        boolean navArgsChanged = composerImpl.changed(eventBus) | composerImpl.changedInstance(navArgs);
                        Object navArgsValue = composerImpl.rememberedValue();
                        if (navArgsChanged || navArgsValue == empty) {
                            navArgsValue = new ScreenActions(8, eventBus, navArgs);
                            composerImpl.updateRememberedValue(navArgsValue);
                        }
                        Function0 navArgsAction = (Function0) navArgsValue;
                        boolean dismissChanged = composerImpl.changedInstance(viewModel);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new app.actions.ActionDispatcher(0, viewModel, RelinkViewModel.class,
                                    "dismissWarning", "dismissWarning()V", 0, 23);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        Function0 onDismissWarning = (Function0) dismissValue;
                        // The same non-short-circuit | keeps both checks running, so the action is
                        // rebuilt if either the view model or the context changes.
                        boolean contextChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
                        Object contextValue = composerImpl.rememberedValue();
                        if (contextChanged || contextValue == empty) {
                            contextValue = new ScreenActions(9, viewModel, context);
                            composerImpl.updateRememberedValue(contextValue);
                        }
                        // Passes 0 as the changed flags, where the direct content cases pass
                        // updateChangedFlags(1).
                        RelinkScreens.RelinkSubscriptionScreen(value, text, eventAction, enabledAndVisible, onLogout,
                                onLoad, onRelink, navArgsAction, onDismissWarning, (Function0) contextValue, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UpgradeViewModel viewModel = (UpgradeViewModel) this.target;
                    Function0 onScreenImpression = (Function0) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    State state = (State) holder;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Third style flag false, the same as cases 6 and 16.
                        ScreenStyle style = new ScreenStyle(false, 0L, false, 0L, 55);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onStart = composerImpl.rememberedValue();
                        if (viewModelChanged || onStart == Composer.Companion.getEmpty()) {
                            onStart = new UpgradeAction(viewModel, 1);
                            composerImpl.updateRememberedValue(onStart);
                        }
                        // onStart goes into the third slot with style set and the second slot
                        // null, so the mask is 2 (binary 010).
                        BillingScreensKt.ThumbprintPanel(style, null, (Function0) onStart, onScreenImpression,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(722473999, true, new OtpScreenLambda(viewModel, eventBus, context, state, 5), composer, 54),
                                composer, 24576, 2);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only by the direct content cases through break; the panel cases and case 17
        // return earlier.
        return Unit.INSTANCE;
    }

    /**
     * Fixes id 14 and stores the nav args in target and the verification view model in extra, as
     * case 14 reads them.
     */
    public AccountActionsLambda(Function0 onScreenImpression, VerifyOtpScreenNavArgs args,
            OtpVerificationViewModel screenActions, EventBus eventBus, MutableState state) {
        id = 14;
        this.action = onScreenImpression;
        this.target = args;
        this.extra = screenActions;
        this.scope = eventBus;
        holder = state;
    }

    /**
     * Used for the direct content cases 1, 7, 12 and 15. secondaryAction goes to scope and
     * callback to extra. Whether callback and extraCallback must be Function0 or Function1 is
     * decided by each case's casts.
     */
    public AccountActionsLambda(Object target, Function0 action, Function0 secondaryAction, kotlin.Function callback,
            kotlin.Function extraCallback, int flags, int id) {
        this.id = id;
        this.target = target;
        this.action = action;
        scope = secondaryAction;
        extra = callback;
        holder = extraCallback;
    }

    /**
     * This is like the constructor above, but it keeps a Function1 in scope, as cases 4 and 9 expect.
     */
    public AccountActionsLambda(Object target, Function1 onSelect, Function0 action, kotlin.Function callback, kotlin.Function extraCallback,
            int flags, int id) {
        this.id = id;
        this.target = target;
        // onSelect lands in scope and the third argument in action, so the positions differ from
        // the constructor above even though both take seven arguments.
        scope = onSelect;
        this.action = action;
        extra = callback;
        holder = extraCallback;
    }

    /**
     * The id comes from the caller. Its layout, a view model in target, a callback in action, then
     * scope, extra and a State in holder, is the one cases 0, 2, 5, 6, 8, 11 and default read. An
     * id outside 0 to 17 renders the upgrade screen.
     */
    public AccountActionsLambda(BaseViewModel viewModel, Function0 onScreenImpression, Object scopeProvider,
            Object extra, State state, int id) {
        this.id = id;
        target = viewModel;
        action = onScreenImpression;
        scope = scopeProvider;
        this.extra = extra;
        holder = state;
    }

    /**
     * Fixes id 3. The MutableState goes to holder and the context to extra, matching case 3's
     * casts.
     */
    public AccountActionsLambda(BillingViewModel viewModel, Function0 onScreenImpression, EventBus eventBus, MutableState state,
            Context context) {
        id = 3;
        this.target = viewModel;
        this.action = onScreenImpression;
        this.scope = eventBus;
        holder = state;
        this.extra = context;
    }

    /**
     * This sets id to 10, with the ActivityHost in extra and the MutableState state in holder.
     */
    public AccountActionsLambda(LoginViewModel viewModel, Function0 onScreenImpression, FragmentActivity activityHost,
            EventBus eventBus, MutableState previousState) {
        id = 10;
        this.target = viewModel;
        this.action = onScreenImpression;
        this.extra = activityHost;
        this.scope = eventBus;
        holder = previousState;
    }

    /**
     * Fixes id 13, putting the LocalDate in extra and the Context in holder as case 13 expects.
     */
    public AccountActionsLambda(OtpViewModel viewModel, Function0 onScreenImpression, LocalDate localDate,
            Context context, EventBus eventBus) {
        id = 13;
        this.target = viewModel;
        this.action = onScreenImpression;
        this.extra = localDate;
        holder = context;
        this.scope = eventBus;
    }

    /**
     * Fixes id 17 and stores the RelinkViewModel in action, so this instance carries no Function0
     * in that field.
     */
    public AccountActionsLambda(RelinkSubscriptionScreenNavArgs navArgs, EventBus eventBus, RelinkViewModel viewModel,
            Context context, State state) {
        id = 17;
        this.target = navArgs;
        this.scope = eventBus;
        this.action = viewModel;
        this.extra = context;
        holder = state;
    }
}
