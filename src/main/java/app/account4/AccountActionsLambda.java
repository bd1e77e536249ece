package app.account4;

import android.content.Context;

import addons.AddOnStates;
import app.addons4.AddonsStartAction;
import app.addons4.AddonsViewModel;
import billing.BillingAction;
import billing.BillingViewModel;
import common.BoundMethodReference;
import app.overdue.ScreenContent;
import app.ui.compose.ComposeScreensKt;
import content.ContentViewModel;
import app.purchase.ScreenLambda;
import deleteaccount.DeleteAccountSheetViewModel;
import design.Panels;
import app.ui5.ScreenStyle;
import app.navigation.EventBus;
import events.ScopeProvider;
import ex.k_2;
import ex.n;
import g1.e1_2;
import g1.l0_2;
import g1.m;
import g1.s2_2;
import g1.t_2;
import host.ActivityHost;
import linking.RelinkScreens;
import login.BoundLoginReference;
import app.login.LoginViewModel;
import app.subscription2.NavigatorAdapter;
import notifications.permission.NotificationsViewModel;
import app.onboarding.otp.OtpScreenLambda;
import otp.OtpVerificationArgs;
import otp.OtpVerificationScreenActions;
import app.more.OverviewAction;
import app.more.OverviewViewModel;
import app.permission.PermissionHandle;
import plan.BoundLoadReference;
import plan.PlanChangedScreenModel;
import qw.b0_2;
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
import verification.VerificationAction;
import app.injection.BaseViewModel;

import java.time.LocalDate;

/**
 * Each instance renders one of many screen bodies, and id picks which. The five Object fields hold
 * different things for different ids. A constructor and the matching case in invoke must store and
 * cast the same field for each value, or invoke throws ClassCastException. Any id other than 0 to
 * 17 falls through to the upgrade branch.
 */
public final class AccountActionsLambda implements n {
    // Selects which screen body invoke renders.
    public final int id;
    /**
     * In most cases this holds the onScreenImpression callback. Case 17 stores its RelinkViewModel
     * here instead.
     */
    public final Object action;
    public final Object extra;
    /**
     * This is usually the view model or screen state. Case 14 keeps its OtpVerificationArgs here,
     * and case 17 keeps its nav args here.
     */
    public final Object target;
    public final Object scope;
    /**
     * Case 13 keeps its Context here rather than a state object.
     */
    public final Object holder;

    /**
     * This fixes id at 16, and case 16 reads each field back from the slot set here.
     */
    public AccountActionsLambda(ex.a_2 onScreenImpression, PermissionHandle handle, NotificationsViewModel viewModel,
            EventBus eventBus, e1_2 state) {
        id = 16;
        this.action = onScreenImpression;
        this.extra = handle;
        this.target = viewModel;
        this.scope = eventBus;
        holder = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (id) {
            case 0:
                {
                    AccountViewModel viewModel = (AccountViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    PermissionHandle handle = (PermissionHandle) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    // Only the low two bits are tested. For example, changed = 2 or 6 gives false,
                    // while 0, 1 or 3 give true. The panel cases below repeat this same test.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    // When P returns false, nothing is built on this call and only S runs.
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object remembered = composerImpl.M();
                        Object onLoad;
                        AccountViewModel captured;
                        // The object from M is reused only if i(viewModel) is false and the object
                        // is not m.a. Otherwise a new reference bound to viewModel is created and
                        // passed to i0, so later calls with the same viewModel get the same
                        // callback object.
                        if (!viewModelChanged && remembered != m.a) {
                            onLoad = remembered;
                            // captured always equals viewModel on both paths, so the ScreenLambda
                            // gets the instance the load reference is bound to.
                            captured = viewModel;
                        } else {
                            onLoad = new BoundMethodReference(0, captured = viewModel, AccountViewModel.class, "load",
                                    "load()V", 0, 21);
                            composerImpl.i0(onLoad);
                        }
                        // Across the cases, the last argument sets bit 0, 1 or 2 exactly when the
                        // first, second or third argument is passed as null. Here 5 = 1 + 4,
                        // because style and the third argument are null. Update it whenever one of
                        // those arguments changes between null and a value.
                        Panels.ScreenPanel(null, (ex.a_2) onLoad, null, onScreenImpression,
                                q1.h_2.d(-305928112, new ScreenLambda(captured, eventBus, handle, state, 10), composer),
                                composer, 24576, 5);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 1:
                {
                    ScreenState screenState = (ScreenState) this.target;
                    ex.a_2 action = (ex.a_2) this.action;
                    ex.a_2 secondaryAction = (ex.a_2) this.scope;
                    k_2 callback = (k_2) this.extra;
                    ex.a_2 extraAction = (ex.a_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    // The non-panel cases skip the bit test, ignore changedValue, and pass
                    // t_2.x(1). They break to the shared return at the end.
                    ComposeScreensKt.ScreenStateContent(screenState, action, secondaryAction, callback, extraAction,
                            composer, t_2.x(1));
                    break;
                }
            case 2:
                {
                    ContentViewModel viewModel = (ContentViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        // The third argument is true here, as in cases 8 and 13. Cases 6, 16 and
                        // the default pass false.
                        ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onLoad = composerImpl.M();
                        if (viewModelChanged || onLoad == m.a) {
                            BoundMethodReference reference = new BoundMethodReference(0, viewModel,
                                    ContentViewModel.class, "load", "load()V", 0, 24);
                            composerImpl.i0(reference);
                            onLoad = reference;
                        }
                        Panels.ScreenPanel(style, (ex.a_2) onLoad, null, onScreenImpression,
                                q1.h_2.d(-1332410549, new ScreenLambda(eventBus, viewModel, context, state, 11), composer),
                                composer, 24576, 4);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 3:
                {
                    BillingViewModel viewModel = (BillingViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    s2_2 state = (s2_2) holder;
                    Context context = (Context) this.extra;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onStart = composerImpl.M();
                        if (viewModelChanged || onStart == m.a) {
                            onStart = new BillingAction(viewModel, 1);
                            composerImpl.i0(onStart);
                        }
                        Panels.ScreenPanel(null, (ex.a_2) onStart, null, onScreenImpression,
                                q1.h_2.d(-1807535576, new ScreenLambda(context, viewModel, eventBus, state, 13), composer),
                                composer, 24576, 5);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 4:
                {
                    PlanChangedScreenModel screenModel = (PlanChangedScreenModel) this.target;
                    // Case 4 reads scope as a k_2, so it needs the constructor that stores
                    // onSelect in scope.
                    k_2 onSelect = (k_2) this.scope;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    ex.a_2 secondaryAction = (ex.a_2) this.extra;
                    k_2 onPayTap = (k_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    SubscriptionScreens.PlanChangedScreen(screenModel, onSelect, onScreenImpression, secondaryAction,
                            onPayTap, composer, t_2.x(1));
                    break;
                }
            case 5:
                {
                    OverviewViewModel viewModel = (OverviewViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    NavigatorAdapter navigation = (NavigatorAdapter) this.scope;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        ScreenStyle style = ScreenStyle.DEFAULT;
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onStart = composerImpl.M();
                        if (viewModelChanged || onStart == m.a) {
                            onStart = new OverviewAction(viewModel, 1);
                            composerImpl.i0(onStart);
                        }
                        Panels.ScreenPanel(style, (ex.a_2) onStart, null, onScreenImpression,
                                q1.h_2.d(-523051984, new ScreenLambda(viewModel, navigation, context, state), composer),
                                composer, 24582, 4);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 6:
                {
                    RenewalViewModel viewModel = (RenewalViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, false, 0L, 55);
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onLoad = composerImpl.M();
                        if (viewModelChanged || onLoad == m.a) {
                            BoundLoadReference reference = new BoundLoadReference(0, viewModel, RenewalViewModel.class,
                                    "load", "load()V", 0, 7);
                            composerImpl.i0(reference);
                            onLoad = reference;
                        }
                        Panels.ScreenPanel(style, (ex.a_2) onLoad, null, onScreenImpression,
                                q1.h_2.d(-89380433, new ScreenContent(eventBus, context, state, 22), composer), composer,
                                24576, 4);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 7:
                {
                    DeleteAccountSheetViewModel sheetState = (DeleteAccountSheetViewModel) this.target;
                    // action, scope, extra and holder must all carry ex.a_2 callbacks here. The
                    // constructor stores extra and holder as qw.e_2, so the caller must supply
                    // that type.
                    ex.a_2 action = (ex.a_2) this.action;
                    ex.a_2 secondaryAction = (ex.a_2) this.scope;
                    ex.a_2 extraAction = (ex.a_2) this.extra;
                    ex.a_2 onAction = (ex.a_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    ComposeHelpers.DeleteAccountSheet(sheetState, action, secondaryAction, extraAction, onAction,
                            composer, t_2.x(1));
                    break;
                }
            case 8:
                {
                    ServiceMessageViewModel viewModel = (ServiceMessageViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onLoad = composerImpl.M();
                        if (viewModelChanged || onLoad == m.a) {
                            BoundLoadReference reference = new BoundLoadReference(0, viewModel,
                                    ServiceMessageViewModel.class, "load", "load()V", 0, 14);
                            composerImpl.i0(reference);
                            onLoad = reference;
                        }
                        Panels.ScreenPanel(style, (ex.a_2) onLoad, null, onScreenImpression,
                                q1.h_2.d(395167762, new ScreenLambda(eventBus, viewModel, context, state, 24), composer),
                                composer, 24576, 4);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 9:
                {
                    ContactState screenState = (ContactState) this.target;
                    // As in case 4, onSelect comes from scope, and extra is cast to k_2 while
                    // holder is cast to ex.a_2.
                    k_2 onSelect = (k_2) this.scope;
                    ex.a_2 onBackPressed = (ex.a_2) this.action;
                    k_2 callback = (k_2) this.extra;
                    ex.a_2 extraAction = (ex.a_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    UiScreens.ContactScreen(screenState, onSelect, onBackPressed, callback, extraAction, composer,
                            t_2.x(1));
                    break;
                }
            case 10:
                {
                    LoginViewModel viewModel = (LoginViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    ActivityHost activityHost = (ActivityHost) this.extra;
                    EventBus eventBus = (EventBus) this.scope;
                    // Of the panel cases, this is the only one that reads holder as e1_2.
                    e1_2 previousState = (e1_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object remembered = composerImpl.M();
                        Object onFetch;
                        LoginViewModel captured;
                        // The same reuse rule as case 0 applies, and captured keeps the bound
                        // LoginViewModel for the ScreenLambda.
                        if (!viewModelChanged && remembered != m.a) {
                            onFetch = remembered;
                            captured = viewModel;
                        } else {
                            onFetch = new BoundLoginReference(0, captured = viewModel, LoginViewModel.class,
                                    "fetchUserInfo", "fetchUserInfo()Lkotlinx/coroutines/Job;", 8, 0);
                            composerImpl.i0(onFetch);
                        }
                        // The fetch callback goes in the third slot with the second left null.
                        // That gives mask 3 = 1 + 2.
                        Panels.ScreenPanel(null, null, (ex.a_2) onFetch, onScreenImpression,
                                q1.h_2.d(-548976853,
                                        new ScreenLambda(captured, activityHost, eventBus, previousState, 27), composer),
                                composer, 24576, 3);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 11:
                {
                    AddonsViewModel viewModel = (AddonsViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onStart = composerImpl.M();
                        if (viewModelChanged || onStart == m.a) {
                            onStart = new AddonsStartAction(viewModel, 1);
                            composerImpl.i0(onStart);
                        }
                        Panels.ScreenPanel(null, (ex.a_2) onStart, null, onScreenImpression,
                                q1.h_2.d(-139478572, new ScreenLambda(viewModel, eventBus, context, state, 28), composer),
                                composer, 24576, 5);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 12:
                {
                    AddOnStates addOnStates = (AddOnStates) this.target;
                    ex.a_2 onAddAddOnClicked = (ex.a_2) this.action;
                    ex.a_2 onManageAddOnClicked = (ex.a_2) this.scope;
                    k_2 onAddOnSelectionChipClicked = (k_2) this.extra;
                    ex.a_2 onAddOnClipChipClicked = (ex.a_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    ComposeHelpers.AddOnsContent(addOnStates, onAddAddOnClicked, onManageAddOnClicked,
                            onAddOnSelectionChipClicked, onAddOnClipChipClicked, composer, t_2.x(1));
                    break;
                }
            case 13:
                {
                    OtpViewModel viewModel = (OtpViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    // The constructor for id 13 puts localDate in extra and context in holder.
                    // Other cases use holder for state.
                    LocalDate localDate = (LocalDate) this.extra;
                    Context context = (Context) holder;
                    EventBus eventBus = (EventBus) this.scope;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onLoad = composerImpl.M();
                        if (viewModelChanged || onLoad == m.a) {
                            BoundActionReference reference = new BoundActionReference(0, viewModel, OtpViewModel.class,
                                    "load", "load()V", 0, 1);
                            composerImpl.i0(reference);
                            onLoad = reference;
                        }
                        Panels.ScreenPanel(style, (ex.a_2) onLoad, null, onScreenImpression,
                                q1.h_2.d(427425200, new ScreenLambda(localDate, viewModel, context, eventBus, 29), composer),
                                composer, 24576, 4);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 14:
                {
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    OtpVerificationArgs args = (OtpVerificationArgs) this.target;
                    OtpVerificationScreenActions screenActions = (OtpVerificationScreenActions) this.extra;
                    EventBus eventBus = (EventBus) this.scope;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    // No callback is remembered here, so all three leading panel arguments are
                    // null and the mask is 7.
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        Panels.ScreenPanel(null, null, null, onScreenImpression,
                                q1.h_2.d(987003565, new OtpScreenLambda(args, screenActions, eventBus, state, 1), composer),
                                composer, 24576, 7);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 15:
                {
                    SaveState saveState = (SaveState) this.target;
                    ex.a_2 triggerSheetDisplay = (ex.a_2) this.action;
                    ex.a_2 openAnotherCategory = (ex.a_2) this.scope;
                    ex.a_2 onSheetVisible = (ex.a_2) this.extra;
                    k_2 displayConfirmation = (k_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    UiScreens.PurchaseConfirmation(saveState, triggerSheetDisplay, openAnotherCategory, onSheetVisible,
                            displayConfirmation, composer, t_2.x(1));
                    break;
                }
            case 16:
                {
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    PermissionHandle handle = (PermissionHandle) this.extra;
                    NotificationsViewModel viewModel = (NotificationsViewModel) this.target;
                    EventBus eventBus = (EventBus) this.scope;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        // This mirrors case 14 but supplies a style. That leaves only the second
                        // and third arguments null, so the mask is 6 = 2 + 4.
                        Panels.ScreenPanel(new ScreenStyle(false, 0L, false, 0L, 55), null, null, onScreenImpression,
                                q1.h_2.d(-646336676, new OtpScreenLambda(handle, viewModel, eventBus, state, 4), composer),
                                composer, 24576, 6);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            case 17:
                {
                    // The constructor for id 17 stores the view model in action and the nav args
                    // in target. The field reads here depend on that layout.
                    RelinkSubscriptionScreenNavArgs navArgs = (RelinkSubscriptionScreenNavArgs) this.target;
                    EventBus eventBus = (EventBus) this.scope;
                    RelinkViewModel viewModel = (RelinkViewModel) this.action;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        // The state value is read each time this branch runs and passed as a plain
                        // value, not as the holder.
                        RelinkSubscriptionState value = (RelinkSubscriptionState) state.getValue();
                        String text = navArgs.text;
                        // The six cached actions are checked and stored in a fixed order, each one
                        // calling M right after its change check. Keep that order, and do not skip
                        // any of them conditionally. Otherwise a stored object could come back as
                        // a different action.
                        boolean eventBusChanged = composerImpl.g(eventBus);
                        Object eventValue = composerImpl.M();
                        g1.f_2 empty = m.a;
                        if (eventBusChanged || eventValue == empty) {
                            eventValue = new ServiceMessageAction(eventBus, 18);
                            composerImpl.i0(eventValue);
                        }
                        ex.a_2 eventAction = (ex.a_2) eventValue;
                        // Both flags must be true, and if either is false the screen receives
                        // false.
                        boolean enabledAndVisible = navArgs.enabled && navArgs.visible;
                        boolean logoutChanged = composerImpl.i(viewModel);
                        Object logoutValue = composerImpl.M();
                        if (logoutChanged || logoutValue == empty) {
                            BoundActionReference reference = new BoundActionReference(0, viewModel,
                                    RelinkViewModel.class, "logout", "logout()V", 0, 20);
                            composerImpl.i0(reference);
                            logoutValue = reference;
                        }
                        ex.a_2 onLogout = (ex.a_2) logoutValue;
                        boolean loadChanged = composerImpl.i(viewModel);
                        Object loadValue = composerImpl.M();
                        if (loadChanged || loadValue == empty) {
                            BoundActionReference reference = new BoundActionReference(0, viewModel,
                                    RelinkViewModel.class, "load", "load()V", 0, 21);
                            composerImpl.i0(reference);
                            loadValue = reference;
                        }
                        ex.a_2 onLoad = (ex.a_2) loadValue;
                        boolean relinkChanged = composerImpl.i(viewModel);
                        Object relinkValue = composerImpl.M();
                        if (relinkChanged || relinkValue == empty) {
                            BoundActionReference reference = new BoundActionReference(0, viewModel,
                                    RelinkViewModel.class, "relink", "relink()V", 0, 22);
                            composerImpl.i0(reference);
                            relinkValue = reference;
                        }
                        ex.a_2 onRelink = (ex.a_2) relinkValue;
                        // The non-short-circuit | makes both checks run on every pass, even when
                        // the first already reports a change.
                        boolean navArgsChanged = composerImpl.g(eventBus) | composerImpl.i(navArgs);
                        Object navArgsValue = composerImpl.M();
                        if (navArgsChanged || navArgsValue == empty) {
                            navArgsValue = new VerificationAction(8, eventBus, navArgs);
                            composerImpl.i0(navArgsValue);
                        }
                        ex.a_2 navArgsAction = (ex.a_2) navArgsValue;
                        boolean dismissChanged = composerImpl.i(viewModel);
                        Object dismissValue = composerImpl.M();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new BoundActionReference(0, viewModel, RelinkViewModel.class,
                                    "dismissWarning", "dismissWarning()V", 0, 23);
                            composerImpl.i0(dismissValue);
                        }
                        ex.a_2 onDismissWarning = (ex.a_2) dismissValue;
                        // As with the nav-args action, | makes both i calls run on every pass.
                        boolean contextChanged = composerImpl.i(viewModel) | composerImpl.i(context);
                        Object contextValue = composerImpl.M();
                        if (contextChanged || contextValue == empty) {
                            contextValue = new VerificationAction(9, viewModel, context);
                            composerImpl.i0(contextValue);
                        }
                        // All ten screen arguments are derived in this case, so the trailing flag
                        // is 0.
                        RelinkScreens.RelinkSubscriptionScreen(value, text, eventAction, enabledAndVisible, onLogout,
                                onLoad, onRelink, navArgsAction, onDismissWarning, (ex.a_2) contextValue, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
            // Every id not listed above reaches this branch, including negative or out-of-range
            // values. Such an instance must still hold an UpgradeViewModel in target, or the cast
            // throws.
            default:
                {
                    UpgradeViewModel viewModel = (UpgradeViewModel) this.target;
                    ex.a_2 onScreenImpression = (ex.a_2) this.action;
                    EventBus eventBus = (EventBus) this.scope;
                    Context context = (Context) this.extra;
                    s2_2 state = (s2_2) holder;
                    g1.n composer = (g1.n) composerValue;
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(forceFlag, shouldRun)) {
                        ScreenStyle style = new ScreenStyle(false, 0L, false, 0L, 55);
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object onStart = composerImpl.M();
                        if (viewModelChanged || onStart == m.a) {
                            onStart = new UpgradeAction(viewModel, 1);
                            composerImpl.i0(onStart);
                        }
                        // Unlike cases 3, 5 and 11, the start action goes in the third slot, with
                        // the second left null. That gives mask 2.
                        Panels.ScreenPanel(style, null, (ex.a_2) onStart, onScreenImpression,
                                q1.h_2.d(722473999, new OtpScreenLambda(viewModel, eventBus, context, state, 5), composer),
                                composer, 24576, 2);
                    } else {
                        composerImpl.S();
                    }
                    return b0_2.a;
                }
        }
        // Only the non-panel cases that break reach this return. The panel cases return inside
        // their own blocks.
        return b0_2.a;
    }

    /**
     * This sets id to 14 and stores the args in target and the screen actions in extra, as case 14
     * reads them.
     */
    public AccountActionsLambda(ex.a_2 onScreenImpression, OtpVerificationArgs args,
            OtpVerificationScreenActions screenActions, EventBus eventBus, e1_2 state) {
        id = 14;
        this.action = onScreenImpression;
        this.target = args;
        this.extra = screenActions;
        this.scope = eventBus;
        holder = state;
    }

    /**
     * The caller supplies id, and it must name a branch whose casts fit these arguments: target,
     * action, secondary action in scope, then extra and holder. Cases 1, 7, 12 and 15 read this
     * layout.
     */
    public AccountActionsLambda(Object target, ex.a_2 action, ex.a_2 secondaryAction, qw.e_2 callback,
            qw.e_2 extraCallback, int flags, int id) {
        this.id = id;
        this.target = target;
        this.action = action;
        scope = secondaryAction;
        extra = callback;
        holder = extraCallback;
    }

    /**
     * This is like the constructor above, but it keeps a k_2 in scope, as cases 4 and 9 expect.
     */
    public AccountActionsLambda(Object target, k_2 onSelect, ex.a_2 action, qw.e_2 callback, qw.e_2 extraCallback,
            int flags, int id) {
        this.id = id;
        this.target = target;
        scope = onSelect;
        this.action = action;
        extra = callback;
        holder = extraCallback;
    }

    /**
     * This serves the view-model panel cases. scopeProvider lands in scope, which those cases cast
     * to EventBus or, for case 5, to NavigatorAdapter. The object passed must also be of that
     * type.
     */
    public AccountActionsLambda(BaseViewModel viewModel, ex.a_2 onScreenImpression, ScopeProvider scopeProvider,
            Object extra, e1_2 state, int id) {
        this.id = id;
        target = viewModel;
        action = onScreenImpression;
        scope = scopeProvider;
        this.extra = extra;
        holder = state;
    }

    /**
     * This sets id to 3 and stores the context in extra, as case 3 reads it.
     */
    public AccountActionsLambda(BillingViewModel viewModel, ex.a_2 onScreenImpression, EventBus eventBus, e1_2 state,
            Context context) {
        id = 3;
        this.target = viewModel;
        this.action = onScreenImpression;
        this.scope = eventBus;
        holder = state;
        this.extra = context;
    }

    /**
     * This sets id to 10, with the ActivityHost in extra and the e1_2 state in holder.
     */
    public AccountActionsLambda(LoginViewModel viewModel, ex.a_2 onScreenImpression, ActivityHost activityHost,
            EventBus eventBus, e1_2 previousState) {
        id = 10;
        this.target = viewModel;
        this.action = onScreenImpression;
        this.extra = activityHost;
        this.scope = eventBus;
        holder = previousState;
    }

    /**
     * This sets id to 13. The context goes in holder and the date in extra, which differs from the
     * other constructors.
     */
    public AccountActionsLambda(OtpViewModel viewModel, ex.a_2 onScreenImpression, LocalDate localDate,
            Context context, EventBus eventBus) {
        id = 13;
        this.target = viewModel;
        this.action = onScreenImpression;
        this.extra = localDate;
        holder = context;
        this.scope = eventBus;
    }

    /**
     * This sets id to 17, with the view model deliberately stored in action, where case 17 casts
     * it back.
     */
    public AccountActionsLambda(RelinkSubscriptionScreenNavArgs navArgs, EventBus eventBus, RelinkViewModel viewModel,
            Context context, s2_2 state) {
        id = 17;
        this.target = navArgs;
        this.scope = eventBus;
        this.action = viewModel;
        this.extra = context;
        holder = state;
    }
}
