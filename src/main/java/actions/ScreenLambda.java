/*
 * Renders the content of many screens through one Function2: each instance holds a kind number and
 * five untyped slots, and invoke(composer, flags) switches on kind, casts the slots back to the
 * types that kind expects and runs that screen. The fuller bodies check the flag bits to decide
 * whether to skip, then build callbacks bound to a view model, event bus, navigator or context,
 * cache each in the composer's remembered slots, and pass them to a screen function or to
 * ScreenContainers.screenContainer. Kinds 19 to 28 go through private render methods. The
 * constructor used must leave in each slot the type its kind reads.
 */
package actions;

import account.AccountAction;
import account.AccountLoadAction;
import account.AccountNavAction;
import account.AccountScreens;
import account.AccountState;
import account.AccountViewModel;

import addons.AddonsViewModel;
import addons.BillingAddressRow;
import addons.ContextAction;

import app.lambda.ConfirmAddressScreenNavArgs;
import address.ConfirmAddressViewModel;
import address.PairCallback;

import android.content.Context;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.o_2;
import androidx.datastore.preferences.protobuf.k1_2;

import app.billing3.BillCappingViewModel;

import billingdetails.BillingDetails;

import capping.CappingAction;
import capping.CappingArgs;

import cards.DashboardCard;
import cards.DashboardCards;

import communications.CommunicationLoadAction;
import communications.CommunicationPreferencesViewModel;

import composables.ComposableLambdas;

import composeutil.ColumnHelpers;

import app.consent.CmpHelper;

import app.consent7.SavingState;

import consentui.ConsentScreens;

import core.Unit;

import app.dashboard.DashboardViewModel;

import dispatch.ActionDispatcher;
import app.coroutines.ActionDispatcher2;
import app.coroutines.ScreenContentLambda;

import app.plan.EditSubscriptionEmailViewModel;
import email.EmailFormState;

import emailconsent.EmailConsentNavArgs;
import emailconsent.EmailConsentState;
import emailconsent.EmailConsentViewModel;

import app.navigation.EventBus;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;
import functions.ThreeArgFunction;

import handlers.StateAction;

import app.helpers.ComposeUtils;

import app.injection.BaseViewModel;

import app.plans.state.ReferenceInvoker;

import items.ItemsViewModel;

import java.util.Date;

import lambdas.SimpleAction;
import lambdas.SimpleCallback;

import layout.Arrangement;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurePolicy;
import layout.ModifierSizes;
import layout.Spacing;

import app.leaveid.LeaveIdViewModel;

import app.valnofen.ValnoFenScreenNavArgs;
import app.valnofen.ValnoFenViewModel;
import app.valnofen.SaveStatus;

import marketing.MarketingNavArgs;
import app.sim.ui.MarketingPreferencesViewModel;

import marketingui.MarketingScreens;

import methodrefs.MethodReference;

import modifiers.Alignment;
import modifiers.Modifier2;
import modifiers.ModifierChainKt;
import modifiers.ModifierCompanion;

import navigation.NavController;

import app.subscription2.NavigatorAdapter;

import nav.result.NavResultObserver;

import nodes.ComposeNodeFactory;
import nodes.LayoutNodeFactory;

import app.onboarding.CommunicationConsentViewModel;
import onboarding.ConsentScreenNavArgs;
import app.consent7.SavingState;

import pairs.PairAction;

import payment.PaymentViewModel;

import app.pin.EditPinViewModel;
import app.pin.UiState;

import plan.PlanAction;
import plan.PlanItem;
import plan.PlanLoadAction;

import planchange.PlanChangeUiState;
import app.coroutines2.PlanChangeViewModel;
import app.coroutines2.RenewalStatus;

import app.plans2.PlanComponents;

import references.FunctionReference;

import common.MultiScreenResultReturner;

import runtime.AnimatedState;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.EffectRunner;
import runtime.LocalMap;
import runtime.MutableState;

import scaffold.ScreenContainers;
import app.ui5.ScreenStyle;

import app.screens.ComposeScreens;

import app.save.ServicesViewModel;

import shapes.ShapeType;
import shapes.Shapes;

import app.consent.choice.StateViewModel;

import app.strings.EditEmailStrings;
import app.strings.EditPinStrings;

import app.payg.actions.ComposeContentDispatcher;
import app.payg.actions.LoadedState;
import app.payg.actions.SubscriptionScreensKt;
import app.payg.actions.SubscriptionViewModel;

import summary.SummarySection;

import app.switching.SwitchingSuspendLambda;

import text.TextStyle;

import app.theme.AppColors;

import thumbprint.ThumbprintPanelArgs;
import thumbprint.ThumbprintPanelInput;

import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.ThemeValues;

import util.CollectionUtils;

import wrappers.ActionWrapper;
import wrappers.CommunicationPreferenceScreens;

/**
 * Composable content for several screens; {@code kind} selects which body runs.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the body invoke runs: 0 to 18 inline, 19 to 28 through the private render methods,
     * and any other value the bill capping body in default. It is set once. The typed constructors
     * fix it (5, 6, 11, 19, 21, 23 or 28), while the generic ones take it from an int argument, so
     * a wrong int there sends the slots to a body that casts them to other types and throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * The five slots carry whatever the chosen kind needs, so their types differ from kind to
     * kind. Constructors do not fill them in argument order: each constructor has its own layout,
     * and each body reads the slots in the layout of the constructor that suits it. Changing a
     * constructor's layout means checking every body that reads that kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 5: the plan action, its identifier string, the caller's action, the event bus and a
     * state. Case 5 reads every slot back in this same layout, so the argument order and the slot
     * order match here, unlike most constructors below.
     */
    public ScreenLambda(PlanAction planAction, String str, Action action, EventBus eventBus, MutableState mutableState) {
        this.kind = 5;
        this.first = planAction;
        this.second = str;
        this.third = action;
        this.fourth = eventBus;
        this.fifth = mutableState;
    }

    /**
     * Kind 11: the email consent state and its four callbacks. The one-argument callback goes to
     * fourth and the first two actions swap into third and second. Case 11 then passes first,
     * fourth, third, second and fifth to emailConsentScreen, which is exactly this constructor's
     * argument order: state, one-argument callback, action, action2, action3.
     */
    public ScreenLambda(EmailConsentState state, OneArgFunction oneArgFunction, Action action, Action action2, Action action3, int i) {
        this.kind = 11;
        this.first = state;
        this.fourth = oneArgFunction;
        this.third = action;
        this.second = action2;
        this.fifth = action3;
    }

    /**
     * Kind 21: renderSubscriptionContent reads the plan-change UI state from fifth, the renewal
     * status state from second, the NavController from first, the event bus from fourth and the
     * PlanChangeViewModel from third. The two AnimatedState arguments have the same type, so
     * swapping them at a call site compiles but feeds the wrong state to each cast.
     */
    public ScreenLambda(AnimatedState animatedState, NavController navController, EventBus eventBus, PlanChangeViewModel planChangeViewModel, AnimatedState animatedState2) {
        this.kind = 21;
        this.fifth = animatedState;
        this.first = navController;
        this.fourth = eventBus;
        this.third = planChangeViewModel;
        this.second = animatedState2;
    }

    /**
     * Kind 28: three strings and the items view model. renderNameContent hands fourth, second,
     * first, third and fifth to itemsScreen, which gives back this constructor's argument order;
     * str2 sits in first yet still reaches itemsScreen as its third argument.
     */
    public ScreenLambda(EventBus eventBus, String str, String str2, String str3, ItemsViewModel itemsViewModel, int i) {
        this.kind = 28;
        this.fourth = eventBus;
        this.second = str;
        this.first = str2;
        this.third = str3;
        this.fifth = itemsViewModel;
    }

    /**
     * Kind 19: renderSetupContent casts the slots back and forwards them to
     * ComposeScreens.setupScreen as view model, NavController, event bus, result returner and
     * string, the same order this constructor takes them in.
     */
    public ScreenLambda(DashboardViewModel dashboardViewModel, NavController navController, EventBus eventBus, MultiScreenResultReturner multiScreenResultReturner, String str, int i) {
        this.kind = 19;
        this.first = dashboardViewModel;
        this.third = navController;
        this.fourth = eventBus;
        this.fifth = multiScreenResultReturner;
        this.second = str;
    }

    /**
     * Kind 23: renderPaymentContent reads the view model from first, the caller's action from
     * third, the event bus from fourth, the state from fifth and the Context from second.
     */
    public ScreenLambda(PaymentViewModel paymentViewModel, Action action, EventBus eventBus, MutableState mutableState, Context context) {
        this.kind = 23;
        this.first = paymentViewModel;
        this.third = action;
        this.fourth = eventBus;
        this.fifth = mutableState;
        this.second = context;
    }

    /**
     * Generic layout: obj to first, action to third, obj2 to second, event bus to fourth, state to
     * fifth, with kind taken from the last argument. Its Action, EventBus and MutableState
     * parameters are narrower than those of the all-Object constructor, so a call whose arguments
     * have those static types resolves here and gets this layout, not the next one's.
     */
    public ScreenLambda(Object obj, Action action, Object obj2, EventBus eventBus, MutableState mutableState, int i) {
        this.kind = i;
        this.first = obj;
        this.third = action;
        this.second = obj2;
        this.fourth = eventBus;
        this.fifth = mutableState;
    }

    /**
     * All-Object layout: obj to first, obj2 to third, obj3 to fourth, obj4 to second, obj5 to
     * fifth, with kind from i. Bodies that read first, third, fourth, second and fifth (cases 3
     * and 8, kinds 25 and 26) get the arguments back in the order they went in here. Kind 22 fits
     * it too: view model, enabled-flag MutableState, navigator, Context, account state.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = obj4;
        this.fifth = obj5;
    }

    /**
     * Same slot layout as the all-Object constructor above, but kind is taken from i2, the last
     * argument.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 6: the string goes to second and the plan item to first. Case 6 passes second, first,
     * third, fourth and fifth to renderPlanItemScreen, restoring this constructor's argument
     * order: string, plan item, action, action2, one-argument callback.
     */
    public ScreenLambda(String str, PlanItem planItem, Action action, Action action2, OneArgFunction oneArgFunction, int i) {
        this.kind = 6;
        this.second = str;
        this.first = planItem;
        this.third = action;
        this.fourth = action2;
        this.fifth = oneArgFunction;
    }

    /**
     * View-model layout: model to first, action to third, obj to second, obj2 to fifth, event bus
     * to fourth, kind from i. It fits the cases that take a model, the caller's action and the
     * event bus in those places, such as 0, 2, 4, 10, 13 and 18, whose second and fifth slots hold
     * a string, context, observer, details, date or state.
     */
    public ScreenLambda(BaseViewModel baseViewModel, Action action, Object obj, Object obj2, EventBus eventBus, int i) {
        this.kind = i;
        this.first = baseViewModel;
        this.third = action;
        this.second = obj;
        this.fifth = obj2;
        this.fourth = eventBus;
    }

    /**
     * Layout: view model to first, event bus to fourth, obj to third, Context to second, state to
     * fifth, kind from i. It fits the bodies that read navigation arguments from third beside a
     * Context, namely cases 7, 12 and 15 and kind 20.
     */
    public ScreenLambda(BaseViewModel baseViewModel, EventBus eventBus, Object obj, Context context, AnimatedState animatedState, int i) {
        this.kind = i;
        this.first = baseViewModel;
        this.fourth = eventBus;
        this.third = obj;
        this.second = context;
        this.fifth = animatedState;
    }

    /**
     * Kind 19. Forwards the cast slots to setupScreen and does not read the incoming flag int; the
     * composer is passed as it is and the flags handed on come from
     * ComposeUpdater.updateChangedFlags(1). The other whole-screen delegations (cases 3, 6, 8, 11
     * and 17 and kinds 26 and 28) follow the same pattern.
     */
    private final Object renderSetupContent(Object obj, Object obj2) {
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.first;
        NavController navController = (NavController) this.third;
        EventBus eventBus = (EventBus) this.fourth;
        MultiScreenResultReturner multiScreenResultReturner = (MultiScreenResultReturner) this.fifth;
        String str = (String) this.second;
        ComposeScreens.setupScreen(dashboardViewModel, navController, eventBus, multiScreenResultReturner, str, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: a privacy screen driven by a ValnoFenViewModel. It reads the current SaveStatus,
     * then builds seven callbacks in fixed order: updateSms, updateEmail, save, dismissWarning, a
     * navigation callback from the event bus and nav args, and two ContextAction instances. It
     * passes the status and those seven callbacks to CmpHelper.renderPrivacyScreen.
     */
    private final Object renderSmsContent(Object obj, Object obj2) {
        ValnoFenViewModel viewModel = (ValnoFenViewModel) this.first;
        EventBus eventBus = (EventBus) this.fourth;
        ValnoFenScreenNavArgs valnoFenScreenNavArgs = (ValnoFenScreenNavArgs) this.third;
        Context context = (Context) this.second;
        AnimatedState animatedState = (AnimatedState) this.fifth;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        // Worked flags: 2 gives 2 & 3 == 2, so z is false and i is 0; 3 gives z true and i 1; 0
        // gives z true and i 0. shouldExecute takes both values and decides whether the body runs;
        // when it does not, skipToGroupEnd skips over the rest of this group. Every body below
        // that checks flags repeats this.
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            SaveStatus value = (SaveStatus) animatedState.getValue();
            boolean changed = c.changedInstance(viewModel);
            // Each rememberedValue call reads the next remembered slot, and every block here
            // consumes exactly one, so the blocks must run in the same order on every pass;
            // reordering or skipping one would hand a cached object of another type to the cast
            // that follows. A callback is rebuilt only when one of its keys reports a change or
            // the slot still holds the EMPTY marker.
            Object rememberedValue = c.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (changed || rememberedValue == empty) {
                // updateSms and updateEmail become one-argument functions and save and
                // dismissWarning become actions, each bound to this view model and keyed on it
                // alone, so a new view model instance rebuilds all four while a change in the bus
                // or context leaves them cached.
                c_2 updateSms = new c_2(1, viewModel, ValnoFenViewModel.class, "updateSms", "updateSms(Z)V", 0, 16);
                c.updateRememberedValue(updateSms);
                rememberedValue = updateSms;
            }
            OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue;
            boolean changed2 = c.changedInstance(viewModel);
            Object rememberedValue2 = c.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                c_2 updateEmail = new c_2(1, viewModel, ValnoFenViewModel.class, "updateEmail", "updateEmail(Z)V", 0, 17);
                c.updateRememberedValue(updateEmail);
                rememberedValue2 = updateEmail;
            }
            OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedValue2;
            boolean changed3 = c.changedInstance(viewModel);
            Object rememberedValue3 = c.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                FunctionReference save = new FunctionReference(0, viewModel, ValnoFenViewModel.class, "save", "save()V", 0, 2);
                c.updateRememberedValue(save);
                rememberedValue3 = save;
            }
            Action action = (Action) rememberedValue3;
            boolean changed4 = c.changedInstance(viewModel);
            Object rememberedValue4 = c.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                FunctionReference dismissWarning = new FunctionReference(0, viewModel, ValnoFenViewModel.class, "dismissWarning", "dismissWarning()V", 0, 3);
                c.updateRememberedValue(dismissWarning);
                rememberedValue4 = dismissWarning;
            }
            Action action2 = (Action) rememberedValue4;
            // The navigation callback depends on the event bus and the nav args, not on the view
            // model, so it survives a view model change but is rebuilt when either input changes.
            // The non-short-circuit | runs both changed calls on every pass, so each records its
            // value even when the first already reports a change.
            boolean changed5 = c.changed(eventBus) | c.changed(valnoFenScreenNavArgs);
            Object rememberedValue5 = c.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new PairCallback(1, eventBus, valnoFenScreenNavArgs);
                c.updateRememberedValue(rememberedValue5);
            }
            OneArgFunction oneArgFunction3 = (OneArgFunction) rememberedValue5;
            boolean changed6 = c.changedInstance(context);
            Object rememberedValue6 = c.rememberedValue();
            // The two ContextAction objects share the context and differ only in their trailing
            // numbers (7 and 8), so each needs its own slot; both are rebuilt only when
            // changedInstance reports a new context.
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new ContextAction(context, 7);
                c.updateRememberedValue(rememberedValue6);
            }
            Action action3 = (Action) rememberedValue6;
            boolean changed7 = c.changedInstance(context);
            Object rememberedValue7 = c.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new ContextAction(context, 8);
                c.updateRememberedValue(rememberedValue7);
            }
            // Argument order is fixed by renderPrivacyScreen: status, the two one-argument
            // callbacks, save, dismissWarning, the navigation callback, then the two context
            // actions. The flags passed on are 0.
            CmpHelper.renderPrivacyScreen(value, oneArgFunction, oneArgFunction2, action, action2, oneArgFunction3, action3, (Action) rememberedValue7, composer, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: a plan-change screen. It reads the renewal status, starts an effect keyed on the
     * current PlanChangeUiState, then builds eight callbacks (confirm, load, setAutoRenew,
     * dismissWarning, two event bus actions, and two that capture the status) and passes the
     * status and those eight to a_2.E.
     */
    private final Object renderSubscriptionContent(Object obj, Object obj2) {
        AnimatedState animatedState = (AnimatedState) this.fifth;
        NavController navController = (NavController) this.first;
        EventBus eventBus = (EventBus) this.fourth;
        PlanChangeViewModel viewModel = (PlanChangeViewModel) this.third;
        AnimatedState animatedState2 = (AnimatedState) this.second;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            // The status read here is the one captured by the effect lambda, PairAction and
            // StateAction; it is also a key for those, so a new status rebuilds each of them. The
            // status is read a second time just before the screen call.
            RenewalStatus value = (RenewalStatus) animatedState2.getValue();
            PlanChangeUiState value2 = (PlanChangeUiState) animatedState.getValue();
            // The effect lambda is rebuilt when the UI-state holder, the status, the
            // NavController, the event bus or the view model changes; EffectRunner.runEffect then
            // gets the remembered lambda together with value2, the current PlanChangeUiState.
            boolean changed = c.changed(animatedState) | c.changed(value) | c.changedInstance(navController) | c.changed(eventBus) | c.changedInstance(viewModel);
            Object rememberedValue = c.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (changed || rememberedValue == empty) {
                SwitchingSuspendLambda switchingSuspendLambda = new SwitchingSuspendLambda(value, navController, eventBus, viewModel, animatedState, null, 3);
                c.updateRememberedValue(switchingSuspendLambda);
                rememberedValue = switchingSuspendLambda;
            }
            EffectRunner.runEffect((Function2) rememberedValue, composer, value2);
            RenewalStatus value3 = (RenewalStatus) animatedState2.getValue();
            boolean changed2 = c.changedInstance(viewModel);
            Object rememberedValue2 = c.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new FunctionReference(0, viewModel, PlanChangeViewModel.class, "confirm", "confirm()V", 0, 4);
                c.updateRememberedValue(rememberedValue2);
            }
            // The FunctionReference and c_2 objects are held as ActionWrapper here and cast again
            // to Action or OneArgFunction at the locals further down, so each remembered reference
            // must implement both the wrapper and the later target type, or one of the casts
            // throws.
            ActionWrapper confirm = (ActionWrapper) rememberedValue2;
            boolean changed3 = c.changedInstance(viewModel);
            Object rememberedValue3 = c.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new FunctionReference(0, viewModel, PlanChangeViewModel.class, "load", "load()V", 0, 5);
                c.updateRememberedValue(rememberedValue3);
            }
            ActionWrapper load = (ActionWrapper) rememberedValue3;
            boolean changed4 = c.changedInstance(viewModel);
            Object rememberedValue4 = c.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                c_2 setAutoRenew = new c_2(1, viewModel, PlanChangeViewModel.class, "setAutoRenew", "setAutoRenew(Z)V", 0, 18);
                c.updateRememberedValue(setAutoRenew);
                rememberedValue4 = setAutoRenew;
            }
            ActionWrapper autoRenew = (ActionWrapper) rememberedValue4;
            boolean changed5 = c.changedInstance(viewModel);
            Object rememberedValue5 = c.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                FunctionReference dismissWarning = new FunctionReference(0, viewModel, PlanChangeViewModel.class, "dismissWarning", "dismissWarning()V", 0, 6);
                c.updateRememberedValue(dismissWarning);
                rememberedValue5 = dismissWarning;
            }
            ActionWrapper dismiss = (ActionWrapper) rememberedValue5;
            boolean changed6 = c.changed(eventBus);
            Object rememberedValue6 = c.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                // Two EventAction objects are built on the same bus with different trailing
                // numbers (28 and 29); each has its own slot and is rebuilt only when the bus
                // changes.
                rememberedValue6 = new EventAction(eventBus, 28);
                c.updateRememberedValue(rememberedValue6);
            }
            Action action = (Action) rememberedValue6;
            // The locals are ordered for the call below, not for the slots: confirm was remembered
            // first but is passed second among the actions, after the first EventAction.
            Action action2 = (Action) confirm;
            boolean changed7 = c.changed(value) | c.changed(eventBus);
            Object rememberedValue7 = c.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new PairAction(2, value, eventBus);
                c.updateRememberedValue(rememberedValue7);
            }
            Action action3 = (Action) rememberedValue7;
            boolean changed8 = c.changed(eventBus);
            Object rememberedValue8 = c.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new EventAction(eventBus, 29);
                c.updateRememberedValue(rememberedValue8);
            }
            Action action4 = (Action) rememberedValue8;
            Action action5 = (Action) load;
            OneArgFunction oneArgFunction = (OneArgFunction) autoRenew;
            Action action6 = (Action) dismiss;
            // StateAction captures the status, the event bus and the view model, so it is keyed on
            // all three and the non-short-circuit | evaluates each check on every pass.
            boolean changed9 = c.changed(value) | c.changed(eventBus) | c.changedInstance(viewModel);
            Object rememberedValue9 = c.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                rememberedValue9 = new StateAction(value, eventBus, viewModel, 15);
                c.updateRememberedValue(rememberedValue9);
            }
            // Passes the second status read, then eight callbacks in the order the called function
            // takes them: bus action, confirm, status-and-bus action, second bus action, load,
            // setAutoRenew, dismissWarning, StateAction; the flags are 0.
            android.support.v4.media.session.a_2.E(value3, action, action2, action3, action4, action5, oneArgFunction, action6, (Action) rememberedValue9, composer, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22: the account screen. It reads the AccountState and an enabled flag, then remembers
     * twelve callbacks: a load reference, three AccountAction variants bound to the view model and
     * navigator, five AccountNavAction variants bound to the navigator only, an AccountLoadAction,
     * a PairCallback over the flag and view model, and a PairAction over the view model and
     * Context.
     */
    private final Object renderAccountContent(Object obj, Object obj2) {
        AccountViewModel viewModel = (AccountViewModel) this.first;
        // The third slot must hold a MutableState whose value is a Boolean; the value is unboxed
        // further down, and the holder itself is a key for the PairCallback, which captures it.
        AnimatedState enabledState = (MutableState) this.third;
        NavigatorAdapter navigator = (NavigatorAdapter) this.fourth;
        Context context = (Context) this.second;
        AnimatedState animatedState = (AnimatedState) this.fifth;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            AccountState value = (AccountState) animatedState.getValue();
            boolean changed = c.changedInstance(viewModel);
            Object rememberedValue = c.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (changed || rememberedValue == empty) {
                FunctionReference load = new FunctionReference(0, viewModel, AccountViewModel.class, "load", "load()V", 0, 9);
                c.updateRememberedValue(load);
                rememberedValue = load;
            }
            // Slot order and argument order differ in this body: the load reference is remembered
            // first but passed ninth, and the AccountAction variants are remembered as 1, 2 then
            // 0. Keep the remember blocks in their present order even when the call's argument
            // order changes.
            ActionWrapper loadReference = (ActionWrapper) rememberedValue;
            boolean booleanValue = (Boolean) enabledState.getValue();
            boolean changed2 = c.changedInstance(viewModel) | c.changed(navigator);
            Object rememberedValue2 = c.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new AccountAction(viewModel, navigator, 1);
                c.updateRememberedValue(rememberedValue2);
            }
            Action action = (Action) rememberedValue2;
            boolean changed3 = c.changedInstance(viewModel) | c.changed(navigator);
            Object rememberedValue3 = c.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new AccountAction(viewModel, navigator, 2);
                c.updateRememberedValue(rememberedValue3);
            }
            Action action2 = (Action) rememberedValue3;
            // Navigator-only callbacks are keyed on the navigator alone, so a new view model
            // instance rebuilds the AccountAction, load and PairCallback entries but leaves these
            // cached.
            boolean changed4 = c.changed(navigator);
            Object rememberedValue4 = c.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new AccountNavAction(navigator, 4);
                c.updateRememberedValue(rememberedValue4);
            }
            Action action3 = (Action) rememberedValue4;
            boolean changed5 = c.changedInstance(viewModel) | c.changed(navigator);
            Object rememberedValue5 = c.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new AccountAction(viewModel, navigator, 0);
                c.updateRememberedValue(rememberedValue5);
            }
            Action action4 = (Action) rememberedValue5;
            boolean changed6 = c.changed(navigator);
            Object rememberedValue6 = c.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new AccountNavAction(navigator, 0);
                c.updateRememberedValue(rememberedValue6);
            }
            Action action5 = (Action) rememberedValue6;
            boolean changed7 = c.changed(navigator);
            Object rememberedValue7 = c.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new AccountNavAction(navigator, 1);
                c.updateRememberedValue(rememberedValue7);
            }
            Action action6 = (Action) rememberedValue7;
            Action action7 = (Action) loadReference;
            boolean changed8 = c.changed(navigator);
            Object rememberedValue8 = c.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new AccountNavAction(navigator, 2);
                c.updateRememberedValue(rememberedValue8);
            }
            Action action8 = (Action) rememberedValue8;
            boolean changed9 = c.changedInstance(viewModel);
            Object rememberedValue9 = c.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                rememberedValue9 = new AccountLoadAction(viewModel, 1);
                c.updateRememberedValue(rememberedValue9);
            }
            Action action9 = (Action) rememberedValue9;
            boolean changed10 = c.changed(enabledState) | c.changedInstance(viewModel);
            Object rememberedValue10 = c.rememberedValue();
            if (changed10 || rememberedValue10 == empty) {
                rememberedValue10 = new PairCallback(4, enabledState, viewModel);
                c.updateRememberedValue(rememberedValue10);
            }
            OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue10;
            boolean changed11 = c.changed(navigator);
            Object rememberedValue11 = c.rememberedValue();
            if (changed11 || rememberedValue11 == empty) {
                rememberedValue11 = new AccountNavAction(navigator, 3);
                c.updateRememberedValue(rememberedValue11);
            }
            Action action10 = (Action) rememberedValue11;
            boolean changed12 = c.changedInstance(viewModel) | c.changedInstance(context);
            Object rememberedValue12 = c.rememberedValue();
            if (changed12 || rememberedValue12 == empty) {
                rememberedValue12 = new PairAction(6, viewModel, context);
                c.updateRememberedValue(rememberedValue12);
            }
            // Arguments go in the order accountScreen takes them: state, enabled flag,
            // AccountAction 1, AccountAction 2, nav 4, AccountAction 0, nav 0, nav 1, the load
            // reference, nav 2, AccountLoadAction, the PairCallback, nav 3 and the PairAction; the
            // flags are 0.
            AccountScreens.accountScreen(value, booleanValue, action, action2, action3, action4, action5, action6, action7, action8, action9, oneArgFunction, action10, (Action) rememberedValue12, composer, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23: wraps the payment content in a screen container. Only one callback, a SimpleAction
     * bound to the view model, is remembered here; the view model, event bus, state and Context
     * are captured by the nested ScreenLambdaInner that rememberLambda receives.
     */
    private final Object renderPaymentContent(Object obj, Object obj2) {
        PaymentViewModel viewModel = (PaymentViewModel) this.first;
        Action action = (Action) this.third;
        EventBus eventBus = (EventBus) this.fourth;
        AnimatedState animatedState = (AnimatedState) this.fifth;
        Context context = (Context) this.second;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            boolean changed = c.changedInstance(viewModel);
            Object rememberedValue = c.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new SimpleAction(26, viewModel);
                c.updateRememberedValue(rememberedValue);
            }
            // Every screenContainer call in this class passes a remembered callback bound to the
            // screen's model second and the caller's action fourth, with the nested content built
            // by rememberLambda under a fixed integer key. Each call with a null first argument
            // ends in 5, and each with a ScreenStyle ends in 4.
            ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(450821159, new ScreenLambdaInner(viewModel, eventBus, animatedState, context), composer), composer, 24576, 5);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24: a subscription screen in a container with ScreenStyle.DEFAULT. The container gets a
     * remembered load reference on SubscriptionViewModel; the nested ScreenLambdaInner captures
     * the view model, navigator, Context and MutableState.
     */
    private final Object renderLoadingContent(Object obj, Object obj2) {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) this.first;
        Action action = (Action) this.third;
        NavigatorAdapter navigator = (NavigatorAdapter) this.fourth;
        Context context = (Context) this.second;
        MutableState mutableState = (MutableState) this.fifth;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            ScreenStyle screenStyle = ScreenStyle.DEFAULT;
            boolean changed = c.changedInstance(viewModel);
            Object rememberedValue = c.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new FunctionReference(0, viewModel, SubscriptionViewModel.class, "load", "load()V", 0, 18);
                c.updateRememberedValue(rememberedValue);
            }
            // This is the only container call here whose second-to-last argument is 24582 rather
            // than 24576; it is also the only one that passes a shared ScreenStyle constant
            // instead of null or a new ScreenStyle.
            ScreenContainers.screenContainer(screenStyle, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(2050890865, new ScreenLambdaInner(viewModel, navigator, context, mutableState, 23), composer), composer, 24582, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25: lays out a plan summary section as a column: background and horizontal padding, a
     * spacer, the plan name as text, another spacer, then PlanComponents.planSummary with the
     * section's plan, wrapped items and four callbacks. The callbacks come from first, third,
     * fourth, second and fifth, giving back the all-Object constructor's argument order.
     */
    private final Object renderSummaryContent(Object obj, Object obj2) {
        SummarySection section = (SummarySection) this.first;
        Action action = (Action) this.third;
        Action action2 = (Action) this.fourth;
        OneArgFunction oneArgFunction = (OneArgFunction) this.second;
        Action action3 = (Action) this.fifth;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            long background = AppColors.BACKGROUND;
            ShapeType shape = Shapes.RECTANGLE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 backgroundModifier = o_2.e(modifierCompanion, background, shape);
            // The same 16 is passed again to finishColumn at the end, so a change to the padding
            // has to be kept in step at both uses; the padding is applied on top of the background
            // modifier, not under it.
            float horizontalPadding = 16;
            Modifier2 paddedModifier = Spacing.paddingHorizontal(backgroundModifier, horizontalPadding, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are all captured before the node starts, and then written into that node by the
            // updates that follow.
            int hashCode = Long.hashCode(c.compoundKeyHash);
            LocalMap localMap = c.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChainKt.materialize(composer, paddedModifier);
            // Emits the column's layout node, then sets its policy, locals, key hash and modifier.
            ComposeNodeFactory constructor = LayoutNodeFactory.CONSTRUCTOR;
            c.startReusableNode();
            // On an inserting pass a fresh node is built from CONSTRUCTOR; on other passes the
            // existing node is reused, and the updates below write the current values into it.
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeUpdater.update(LayoutNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUpdater.update(LayoutNodeFactory.SET_LOCALS, composer, localMap);
            Integer integer = hashCode;
            ComposeUpdater.update(LayoutNodeFactory.SET_KEY_HASH, composer, integer);
            ComposeUpdater.updateKeyHash(composer, LayoutNodeFactory.APPLY_KEY_HASH);
            ComposeUpdater.update(LayoutNodeFactory.SET_MODIFIER, composer, materialized);
            // The 8 height is used for both spacers, one above the title and one below it, each
            // built from the bare modifier companion, not from the padded column modifier.
            float spacerHeight = 8;
            Spacing.spacer(composer, ModifierSizes.height(modifierCompanion, spacerHeight));
            String title = section.plan.name;
            CompositionLocal typographyLocal = ComposeLocalKey.TYPOGRAPHY;
            // The body style comes from the ThemeValues consumed through the TYPOGRAPHY local, so
            // the title follows whatever theme the caller provides, while its colour is fixed at
            // AppColors.TEXT_PRIMARY.
            TextStyle textStyle = ((ThemeValues) ((ComposerImpl) composer).consume(typographyLocal)).bodyStyle;
            ComposeFacade.text(title, null, AppColors.TEXT_PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
            Spacing.spacer(composer, ModifierSizes.height(modifierCompanion, spacerHeight));
            PlanComponents.planSummary(section.plan, CollectionUtils.wrap(section.items), action, action2, oneArgFunction, action3, composer, 0);
            // Runs last, after every child has been emitted, and receives the same
            // horizontalPadding value used for the column's modifier along with the ComposerImpl
            // view of the composer.
            ColumnHelpers.finishColumn(modifierCompanion, horizontalPadding, composer, c, true);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26: forwards a loaded subscription state and four callbacks to subscriptionScreen.
     * Reading first, third, fourth, second and fifth gives back the all-Object constructor's
     * argument order; the incoming flag int is not read.
     */
    private final Object renderConfirmContent(Object obj, Object obj2) {
        LoadedState loadedState = (LoadedState) this.first;
        Action action = (Action) this.third;
        Action action2 = (Action) this.fourth;
        OneArgFunction oneArgFunction = (OneArgFunction) this.second;
        Action action3 = (Action) this.fifth;
        SubscriptionScreensKt.subscriptionScreen(loadedState, action, action2, oneArgFunction, action3, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 27: a screen container whose callback is a remembered load reference on ItemsViewModel.
     * The view model is used only for that callback; the nested content is a
     * ComposeContentDispatcher that captures the event bus and the two strings from second and
     * fifth.
     */
    private final Object renderPinContent(Object obj, Object obj2) {
        ItemsViewModel viewModel = (ItemsViewModel) this.first;
        Action action = (Action) this.third;
        EventBus eventBus = (EventBus) this.fourth;
        String str = (String) this.second;
        String str2 = (String) this.fifth;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i, z)) {
            boolean changed = c.changedInstance(viewModel);
            Object rememberedValue = c.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new FunctionReference(0, viewModel, ItemsViewModel.class, "load", "load()V", 0, 21);
                c.updateRememberedValue(rememberedValue);
            }
            ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(-1111351781, new ComposeContentDispatcher(eventBus, str, str2, 3), composer), composer, 24576, 5);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28: forwards the event bus, three strings and the items view model to itemsScreen; the
     * slot reading order restores the kind 28 constructor's argument order.
     */
    private final Object renderNameContent(Object obj, Object obj2) {
        EventBus eventBus = (EventBus) this.fourth;
        String str = (String) this.second;
        String str2 = (String) this.first;
        String str3 = (String) this.third;
        ItemsViewModel itemsViewModel = (ItemsViewModel) this.fifth;
        AccountScreens.itemsScreen(eventBus, str, str2, str3, itemsViewModel, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Called with the composer and an int of change flags. Bodies that check flags cast the
     * composer to ComposerImpl and the flags to Number; whole-screen delegations cast only to
     * Composer. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 18 are handled inline and 19 to 28 delegate to the render methods; any other
        // value, negative or above 28, falls to default and is treated as the bill capping screen.
        switch (this.kind) {
            // Kind 0: a preferences screen in a container. The remembered LoadAction is keyed on
            // the view model instance; the nested ScreenLambdaInner captures the event bus, view
            // model, string and state.
            case 0: {
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.first;
                Action action = (Action) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                String str = (String) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(preferencesViewModel);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new LoadAction(preferencesViewModel, 1);
                        c.updateRememberedValue(rememberedValue);
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(1260169441, new ScreenLambdaInner(eventBus, preferencesViewModel, str, animatedState, 0), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1: a thumbprint panel in a container with a ScreenStyle built on every pass.
            // The container gets a remembered load reference on the panel input; the nested
            // content captures the panel args, event bus, input and state.
            case 1: {
                ThumbprintPanelInput thumbprintPanelInput = (ThumbprintPanelInput) this.first;
                Action action = (Action) this.third;
                ThumbprintPanelArgs thumbprintPanelArgs = (ThumbprintPanelArgs) this.second;
                EventBus eventBus = (EventBus) this.fourth;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, true, 0L, 55);
                    boolean changed = c.changedInstance(thumbprintPanelInput);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        MethodReference load = new MethodReference(0, thumbprintPanelInput, ThumbprintPanelInput.class, "load", "load()V", 0, 4);
                        c.updateRememberedValue(load);
                        rememberedValue = load;
                    }
                    ScreenContainers.screenContainer(screenStyle, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(-939064178, new ScreenLambdaInner(thumbprintPanelArgs, eventBus, thumbprintPanelInput, animatedState, 3), composer), composer, 24576, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2: an add-ons screen in a container. Its load reference is keyed on the view
            // model instance, and the nested content captures the view model, event bus, Context
            // and state.
            case 2: {
                AddonsViewModel addonsViewModel = (AddonsViewModel) this.first;
                Action action = (Action) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                Context context = (Context) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(addonsViewModel);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new MethodReference(0, addonsViewModel, AddonsViewModel.class, "load", "load()V", 0, 9);
                        c.updateRememberedValue(rememberedValue);
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(-530378088, new ScreenLambdaInner(addonsViewModel, eventBus, context, animatedState, 4), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 3: forwards a billing address row and four callbacks to billingAddressScreen;
            // reading first, third, fourth, second and fifth gives back the all-Object
            // constructor's argument order.
            case 3: {
                ComposeScreens.billingAddressScreen((BillingAddressRow) this.first, (Action) this.third, (Action) this.fourth, (OneArgFunction) this.second, (Action) this.fifth, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 4: communication preferences in a container. Its CommunicationLoadAction is
            // remembered and keyed on the view model; the nested content captures the event bus,
            // view model, string and state.
            case 4: {
                CommunicationPreferencesViewModel elneTraViewModel = (CommunicationPreferencesViewModel) this.first;
                Action action = (Action) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                String str = (String) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(elneTraViewModel);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new CommunicationLoadAction(elneTraViewModel, 1);
                        c.updateRememberedValue(rememberedValue);
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(634645563, new ScreenLambdaInner(eventBus, elneTraViewModel, str, animatedState, 5), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5: the PlanLoadAction captures both the plan action and the string, so it is
            // rebuilt when changedInstance reports a new plan action or changed reports a new
            // string; the nested content takes the string, plan action, event bus and state.
            case 5: {
                PlanAction planAction = (PlanAction) this.first;
                String str = (String) this.second;
                Action action = (Action) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(planAction) | c.changed(str);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new PlanLoadAction(planAction, str, 1);
                        c.updateRememberedValue(rememberedValue);
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(1761077095, new ScreenLambdaInner(str, planAction, eventBus, animatedState), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 6: forwards the string, plan item, two actions and a one-argument callback to
            // renderPlanItemScreen in the kind 6 constructor's argument order, without reading the
            // incoming flag int.
            case 6: {
                CmpHelper.renderPlanItemScreen((String) this.second, (PlanItem) this.first, (Action) this.third, (Action) this.fourth, (OneArgFunction) this.fifth, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 7: a consent screen with the same shape as kind 20: the current SavingState,
            // then seven remembered callbacks in fixed order (updateSms, updateEmail, save,
            // dismissWarning, an ActionDispatcher over the bus and nav args used as a one-argument
            // function, and two ContextAction instances) passed to ConsentScreens.consentScreen.
            case 7: {
                CommunicationConsentViewModel viewModel = (CommunicationConsentViewModel) this.first;
                EventBus eventBus = (EventBus) this.fourth;
                ConsentScreenNavArgs consentScreenNavArgs = (ConsentScreenNavArgs) this.third;
                Context context = (Context) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    SavingState value = (SavingState) animatedState.getValue();
                    boolean changed = c.changedInstance(viewModel);
                    Object rememberedValue = c.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (changed || rememberedValue == empty) {
                        c_2 updateSms = new c_2(1, viewModel, CommunicationConsentViewModel.class, "updateSms", "updateSms(Z)V", 0, 1);
                        c.updateRememberedValue(updateSms);
                        rememberedValue = updateSms;
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue;
                    boolean changed2 = c.changedInstance(viewModel);
                    Object rememberedValue2 = c.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        c_2 updateEmail = new c_2(1, viewModel, CommunicationConsentViewModel.class, "updateEmail", "updateEmail(Z)V", 0, 2);
                        c.updateRememberedValue(updateEmail);
                        rememberedValue2 = updateEmail;
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedValue2;
                    boolean changed3 = c.changedInstance(viewModel);
                    Object rememberedValue3 = c.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        MethodReference save = new MethodReference(0, viewModel, CommunicationConsentViewModel.class, "save", "save()V", 0, 18);
                        c.updateRememberedValue(save);
                        rememberedValue3 = save;
                    }
                    Action action = (Action) rememberedValue3;
                    boolean changed4 = c.changedInstance(viewModel);
                    Object rememberedValue4 = c.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        MethodReference dismissWarning = new MethodReference(0, viewModel, CommunicationConsentViewModel.class, "dismissWarning", "dismissWarning()V", 0, 19);
                        c.updateRememberedValue(dismissWarning);
                        rememberedValue4 = dismissWarning;
                    }
                    Action action2 = (Action) rememberedValue4;
                    boolean changed5 = c.changed(eventBus) | c.changed(consentScreenNavArgs);
                    Object rememberedValue5 = c.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        // The dispatcher is keyed on both the event bus and the consent nav args,
                        // and is cast to OneArgFunction where kinds 12 and 15 cast their
                        // dispatchers to Action; the screen function dictates which type is
                        // needed.
                        rememberedValue5 = new ActionDispatcher(11, eventBus, consentScreenNavArgs);
                        c.updateRememberedValue(rememberedValue5);
                    }
                    OneArgFunction oneArgFunction3 = (OneArgFunction) rememberedValue5;
                    boolean changed6 = c.changedInstance(context);
                    Object rememberedValue6 = c.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new ContextAction(context, 1);
                        c.updateRememberedValue(rememberedValue6);
                    }
                    Action action3 = (Action) rememberedValue6;
                    boolean changed7 = c.changedInstance(context);
                    Object rememberedValue7 = c.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new ContextAction(context, 2);
                        c.updateRememberedValue(rememberedValue7);
                    }
                    ConsentScreens.consentScreen(value, oneArgFunction, oneArgFunction2, action, action2, oneArgFunction3, action3, (Action) rememberedValue7, composer, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 8: forwards a dashboard card and its callbacks to dashboardCard; the second
            // slot must hold a Function2, not an Action, since that is the type the call casts it
            // to.
            case 8: {
                DashboardCards.dashboardCard((DashboardCard) this.first, (Action) this.third, (Action) this.fourth, (Function2) this.second, (Action) this.fifth, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 9: edit subscription email. It first observes navigation results through a
            // remembered callback, then reads the form state and remembers nine more callbacks,
            // eight of them bound to the view model or event bus and one to the bus and strings,
            // passing them to k1_2.d.
            case 9: {
                NavResultObserver navResultObserver = (NavResultObserver) this.first;
                EditSubscriptionEmailViewModel viewModel = (EditSubscriptionEmailViewModel) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                EditEmailStrings editEmailStrings = (EditEmailStrings) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(viewModel);
                    Object rememberedValue = c.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SimpleCallback(11, viewModel);
                        c.updateRememberedValue(rememberedValue);
                    }
                    // observe runs on every pass the body executes and before the state is read;
                    // its callback occupies the first remembered slot, so it must stay ahead of
                    // the other remember blocks.
                    navResultObserver.observe((OneArgFunction) rememberedValue, composer, 0);
                    EmailFormState value = (EmailFormState) animatedState.getValue();
                    boolean changed2 = c.changedInstance(viewModel);
                    Object rememberedValue2 = c.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        c_2 updateFirstEmail = new c_2(1, viewModel, EditSubscriptionEmailViewModel.class, "updateFirstEmail", "updateFirstEmail(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 3);
                        c.updateRememberedValue(updateFirstEmail);
                        rememberedValue2 = updateFirstEmail;
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue2;
                    boolean changed3 = c.changedInstance(viewModel);
                    Object rememberedValue3 = c.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        c_2 updateSecondEmail = new c_2(1, viewModel, EditSubscriptionEmailViewModel.class, "updateSecondEmail", "updateSecondEmail(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 4);
                        c.updateRememberedValue(updateSecondEmail);
                        rememberedValue3 = updateSecondEmail;
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedValue3;
                    boolean changed4 = c.changedInstance(viewModel);
                    Object rememberedValue4 = c.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        MethodReference navigateToSecondTextField = new MethodReference(0, viewModel, EditSubscriptionEmailViewModel.class, "navigateToSecondTextField", "navigateToSecondTextField()V", 0, 21);
                        c.updateRememberedValue(navigateToSecondTextField);
                        rememberedValue4 = navigateToSecondTextField;
                    }
                    Action action = (Action) rememberedValue4;
                    boolean changed5 = c.changed(eventBus);
                    Object rememberedValue5 = c.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new EventAction(eventBus, 9);
                        c.updateRememberedValue(rememberedValue5);
                    }
                    Action action2 = (Action) rememberedValue5;
                    boolean changed6 = c.changedInstance(viewModel);
                    Object rememberedValue6 = c.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        MethodReference save = new MethodReference(0, viewModel, EditSubscriptionEmailViewModel.class, "save", "save()V", 0, 22);
                        c.updateRememberedValue(save);
                        rememberedValue6 = save;
                    }
                    Action action3 = (Action) rememberedValue6;
                    boolean changed7 = c.changedInstance(viewModel);
                    Object rememberedValue7 = c.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        MethodReference dismissWarning = new MethodReference(0, viewModel, EditSubscriptionEmailViewModel.class, "dismissWarning", "dismissWarning()V", 0, 23);
                        c.updateRememberedValue(dismissWarning);
                        rememberedValue7 = dismissWarning;
                    }
                    Action action4 = (Action) rememberedValue7;
                    boolean changed8 = c.changedInstance(viewModel);
                    Object rememberedValue8 = c.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        MethodReference load = new MethodReference(0, viewModel, EditSubscriptionEmailViewModel.class, "load", "load()V", 0, 24);
                        c.updateRememberedValue(load);
                        rememberedValue8 = load;
                    }
                    Action action5 = (Action) rememberedValue8;
                    boolean changed9 = c.changedInstance(viewModel) | c.changed(eventBus);
                    Object rememberedValue9 = c.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        // The three-argument callback captures both the view model and the event
                        // bus, so it is keyed on both; the trailing EventAction takes the edit
                        // strings as well and is keyed on the bus and strings.
                        rememberedValue9 = new ScreenContentLambda(3, viewModel, eventBus);
                        c.updateRememberedValue(rememberedValue9);
                    }
                    ThreeArgFunction threeArgFunction = (ThreeArgFunction) rememberedValue9;
                    boolean changed10 = c.changed(eventBus) | c.changed(editEmailStrings);
                    Object rememberedValue10 = c.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new EventAction(eventBus, editEmailStrings, 10);
                        c.updateRememberedValue(rememberedValue10);
                    }
                    // Argument order: form state, first and second email updaters,
                    // navigateToSecondTextField, bus action, save, dismissWarning, load, the
                    // three-argument callback, then the strings-based action; the flags are 0.
                    k1_2.d(value, oneArgFunction, oneArgFunction2, action, action2, action3, action4, action5, threeArgFunction, (Action) rememberedValue10, composer, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 10: a leave-ID screen in a container with a ScreenStyle built on every pass.
            // The load reference is keyed on the view model; the nested content captures the
            // result observer, state, view model and event bus.
            case 10: {
                LeaveIdViewModel leaveIdViewModel = (LeaveIdViewModel) this.first;
                Action action = (Action) this.third;
                NavResultObserver navResultObserver = (NavResultObserver) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                EventBus eventBus = (EventBus) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, true, 0L, 55);
                    boolean changed = c.changedInstance(leaveIdViewModel);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        MethodReference load = new MethodReference(0, leaveIdViewModel, LeaveIdViewModel.class, "load", "load()V", 0, 27);
                        c.updateRememberedValue(load);
                        rememberedValue = load;
                    }
                    ScreenContainers.screenContainer(screenStyle, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(1978553260, new ScreenLambdaInner(navResultObserver, animatedState, leaveIdViewModel, eventBus, 13), composer), composer, 24576, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 11: passes prebuilt callbacks to the same emailConsentScreen that case 12
            // calls, so both must supply state, one-argument callback and three actions in the
            // same order.
            case 11: {
                CommunicationPreferenceScreens.emailConsentScreen((EmailConsentState) this.first, (OneArgFunction) this.fourth, (Action) this.third, (Action) this.second, (Action) this.fifth, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 12: email consent built from a view model. It reads the EmailConsentState and
            // remembers four callbacks (updateEmail, dismissWarning, an ActionDispatcher2 over the
            // bus and nav args, a ContextAction), then calls emailConsentScreen with the flags 0.
            case 12: {
                EmailConsentViewModel viewModel = (EmailConsentViewModel) this.first;
                EventBus eventBus = (EventBus) this.fourth;
                EmailConsentNavArgs navArgs = (EmailConsentNavArgs) this.third;
                Context context = (Context) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    EmailConsentState value = (EmailConsentState) animatedState.getValue();
                    boolean changed = c.changedInstance(viewModel);
                    Object rememberedValue = c.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (changed || rememberedValue == empty) {
                        c_2 updateEmail = new c_2(1, viewModel, EmailConsentViewModel.class, "updateEmail", "updateEmail(Z)V", 0, 6);
                        c.updateRememberedValue(updateEmail);
                        rememberedValue = updateEmail;
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue;
                    boolean changed2 = c.changedInstance(viewModel);
                    Object rememberedValue2 = c.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        ReferenceInvoker dismissWarning = new ReferenceInvoker(0, viewModel, EmailConsentViewModel.class, "dismissWarning", "dismissWarning()V", 0, 3);
                        c.updateRememberedValue(dismissWarning);
                        rememberedValue2 = dismissWarning;
                    }
                    Action action = (Action) rememberedValue2;
                    boolean changed3 = c.changed(eventBus) | c.changed(navArgs);
                    Object rememberedValue3 = c.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionDispatcher2(18, eventBus, navArgs);
                        c.updateRememberedValue(rememberedValue3);
                    }
                    Action action2 = (Action) rememberedValue3;
                    boolean changed4 = c.changedInstance(context);
                    Object rememberedValue4 = c.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ContextAction(context, 3);
                        c.updateRememberedValue(rememberedValue4);
                    }
                    CommunicationPreferenceScreens.emailConsentScreen(value, oneArgFunction, action, action2, (Action) rememberedValue4, composer, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 13: a services screen in a container with a ScreenStyle built on every pass.
            // The load reference is keyed on the view model; the nested content captures the event
            // bus, view model, Context and state.
            case 13: {
                ServicesViewModel servicesViewModel = (ServicesViewModel) this.first;
                Action action = (Action) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                Context context = (Context) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, true, 0L, 55);
                    boolean changed = c.changedInstance(servicesViewModel);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        ReferenceInvoker load = new ReferenceInvoker(0, servicesViewModel, ServicesViewModel.class, "load", "load()V", 0, 7);
                        c.updateRememberedValue(load);
                        rememberedValue = load;
                    }
                    ScreenContainers.screenContainer(screenStyle, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(945195117, new ScreenLambdaInner(eventBus, servicesViewModel, context, animatedState, 14), composer), composer, 24576, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 14: edit PIN, parallel to kind 9. It observes navigation results first, then
            // reads the UiState and remembers nine more callbacks (two PIN updaters,
            // navigateToSecondTextField, a bus action, save, dismissWarning, load, a
            // three-argument callback over the model and bus, and a bus-and-strings action) for
            // editPinScreen.
            case 14: {
                NavResultObserver navResultObserver = (NavResultObserver) this.first;
                EditPinViewModel editPinViewModel = (EditPinViewModel) this.third;
                EventBus eventBus = (EventBus) this.fourth;
                EditPinStrings editPinStrings = (EditPinStrings) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(editPinViewModel);
                    Object rememberedValue = c.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SimpleCallback(13, editPinViewModel);
                        c.updateRememberedValue(rememberedValue);
                    }
                    // The observer callback takes the first slot in this body, ahead of the state
                    // read; keep it there so the later remember blocks keep their slots.
                    navResultObserver.observe((OneArgFunction) rememberedValue, composer, 0);
                    UiState value = (UiState) animatedState.getValue();
                    boolean changed2 = c.changedInstance(editPinViewModel);
                    Object rememberedValue2 = c.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        c_2 updateFirstPin = new c_2(1, editPinViewModel, EditPinViewModel.class, "updateFirstPin", "updateFirstPin(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 7);
                        c.updateRememberedValue(updateFirstPin);
                        rememberedValue2 = updateFirstPin;
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue2;
                    boolean changed3 = c.changedInstance(editPinViewModel);
                    Object rememberedValue3 = c.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        c_2 updateSecondPin = new c_2(1, editPinViewModel, EditPinViewModel.class, "updateSecondPin", "updateSecondPin(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 8);
                        c.updateRememberedValue(updateSecondPin);
                        rememberedValue3 = updateSecondPin;
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedValue3;
                    boolean changed4 = c.changedInstance(editPinViewModel);
                    Object rememberedValue4 = c.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        ReferenceInvoker navigateToSecondTextField = new ReferenceInvoker(0, editPinViewModel, EditPinViewModel.class, "navigateToSecondTextField", "navigateToSecondTextField()V", 0, 9);
                        c.updateRememberedValue(navigateToSecondTextField);
                        rememberedValue4 = navigateToSecondTextField;
                    }
                    Action action = (Action) rememberedValue4;
                    boolean changed5 = c.changed(eventBus);
                    Object rememberedValue5 = c.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new EventAction(eventBus, 19);
                        c.updateRememberedValue(rememberedValue5);
                    }
                    Action action2 = (Action) rememberedValue5;
                    boolean changed6 = c.changedInstance(editPinViewModel);
                    Object rememberedValue6 = c.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        ReferenceInvoker save = new ReferenceInvoker(0, editPinViewModel, EditPinViewModel.class, "save", "save()V", 0, 10);
                        c.updateRememberedValue(save);
                        rememberedValue6 = save;
                    }
                    Action action3 = (Action) rememberedValue6;
                    boolean changed7 = c.changedInstance(editPinViewModel);
                    Object rememberedValue7 = c.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        ReferenceInvoker dismissWarning = new ReferenceInvoker(0, editPinViewModel, EditPinViewModel.class, "dismissWarning", "dismissWarning()V", 0, 11);
                        c.updateRememberedValue(dismissWarning);
                        rememberedValue7 = dismissWarning;
                    }
                    Action action4 = (Action) rememberedValue7;
                    boolean changed8 = c.changedInstance(editPinViewModel);
                    Object rememberedValue8 = c.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        ReferenceInvoker load = new ReferenceInvoker(0, editPinViewModel, EditPinViewModel.class, "load", "load()V", 0, 12);
                        c.updateRememberedValue(load);
                        rememberedValue8 = load;
                    }
                    Action action5 = (Action) rememberedValue8;
                    boolean changed9 = c.changedInstance(editPinViewModel) | c.changed(eventBus);
                    Object rememberedValue9 = c.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new ScreenContentLambda(4, editPinViewModel, eventBus);
                        c.updateRememberedValue(rememberedValue9);
                    }
                    ThreeArgFunction threeArgFunction = (ThreeArgFunction) rememberedValue9;
                    boolean changed10 = c.changed(eventBus) | c.changed(editPinStrings);
                    Object rememberedValue10 = c.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new EventAction(eventBus, editPinStrings, 20);
                        c.updateRememberedValue(rememberedValue10);
                    }
                    // Same argument order as kind 9: state, first and second updaters,
                    // navigateToSecondTextField, bus action, save, dismissWarning, load,
                    // three-argument callback, strings-based action; the flags are 0.
                    ComposeUtils.editPinScreen(value, oneArgFunction, oneArgFunction2, action, action2, action3, action4, action5, threeArgFunction, (Action) rememberedValue10, composer, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 15: marketing preferences. It reads the SavingState and remembers six callbacks
            // (updateSms, updateEmail, save, dismissWarning, an ActionDispatcher2 over the bus and
            // nav args, a ContextAction), then passes them to MarketingScreens.marketingScreen
            // with the flags 0.
            case 15: {
                MarketingPreferencesViewModel viewModel = (MarketingPreferencesViewModel) this.first;
                EventBus eventBus = (EventBus) this.fourth;
                MarketingNavArgs navArgs = (MarketingNavArgs) this.third;
                Context context = (Context) this.second;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    SavingState value = (SavingState) animatedState.getValue();
                    boolean changed = c.changedInstance(viewModel);
                    Object rememberedValue = c.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (changed || rememberedValue == empty) {
                        c_2 updateSms = new c_2(1, viewModel, MarketingPreferencesViewModel.class, "updateSms", "updateSms(Z)V", 0, 9);
                        c.updateRememberedValue(updateSms);
                        rememberedValue = updateSms;
                    }
                    OneArgFunction oneArgFunction = (OneArgFunction) rememberedValue;
                    boolean changed2 = c.changedInstance(viewModel);
                    Object rememberedValue2 = c.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        c_2 updateEmail = new c_2(1, viewModel, MarketingPreferencesViewModel.class, "updateEmail", "updateEmail(Z)V", 0, 10);
                        c.updateRememberedValue(updateEmail);
                        rememberedValue2 = updateEmail;
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) rememberedValue2;
                    boolean changed3 = c.changedInstance(viewModel);
                    Object rememberedValue3 = c.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        ReferenceInvoker save = new ReferenceInvoker(0, viewModel, MarketingPreferencesViewModel.class, "save", "save()V", 0, 14);
                        c.updateRememberedValue(save);
                        rememberedValue3 = save;
                    }
                    Action action = (Action) rememberedValue3;
                    boolean changed4 = c.changedInstance(viewModel);
                    Object rememberedValue4 = c.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        ReferenceInvoker dismissWarning = new ReferenceInvoker(0, viewModel, MarketingPreferencesViewModel.class, "dismissWarning", "dismissWarning()V", 0, 15);
                        c.updateRememberedValue(dismissWarning);
                        rememberedValue4 = dismissWarning;
                    }
                    Action action2 = (Action) rememberedValue4;
                    boolean changed5 = c.changed(eventBus) | c.changed(navArgs);
                    Object rememberedValue5 = c.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new ActionDispatcher2(24, eventBus, navArgs);
                        c.updateRememberedValue(rememberedValue5);
                    }
                    Action action3 = (Action) rememberedValue5;
                    boolean changed6 = c.changedInstance(context);
                    Object rememberedValue6 = c.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new ContextAction(context, 4);
                        c.updateRememberedValue(rememberedValue6);
                    }
                    MarketingScreens.marketingScreen(value, oneArgFunction, oneArgFunction2, action, action2, action3, (Action) rememberedValue6, composer, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 16: a capping screen in a container. Here the remembered callback wraps an
            // ActionWrapper and not a view model, and its key check uses changed instead of
            // changedInstance; the nested ScreenBodyLambda captures the capping args, event bus
            // and state.
            case 16: {
                ActionWrapper actionWrapper = (ActionWrapper) this.first;
                Action action = (Action) this.third;
                CappingArgs cappingArgs = (CappingArgs) this.second;
                EventBus eventBus = (EventBus) this.fourth;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changed(actionWrapper);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new CappingAction(actionWrapper, 0);
                        c.updateRememberedValue(rememberedValue);
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(306044075, new ScreenBodyLambda(cappingArgs, eventBus, animatedState, 20), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 17: forwards the confirm-address view model, NavController, event bus, nav args
            // and result observer to k1_2.b, without reading the incoming flag int.
            case 17: {
                k1_2.b((ConfirmAddressViewModel) this.first, (NavController) this.third, (EventBus) this.fourth, (ConfirmAddressScreenNavArgs) this.second, (NavResultObserver) this.fifth, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 18: a billing state screen in a container. The load reference is keyed on the
            // view model; the nested ScreenBodyLambda captures the billing details, the Date held
            // in fifth and the event bus.
            case 18: {
                StateViewModel stateViewModel = (StateViewModel) this.first;
                Action action = (Action) this.third;
                BillingDetails billingDetails = (BillingDetails) this.second;
                Date date = (Date) this.fifth;
                EventBus eventBus = (EventBus) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changedInstance(stateViewModel);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        ReferenceInvoker load = new ReferenceInvoker(0, stateViewModel, StateViewModel.class, "load", "load()V", 0, 28);
                        c.updateRememberedValue(load);
                        rememberedValue = load;
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(-548504269, new ScreenBodyLambda(billingDetails, date, eventBus, 22), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 19 to 28 each call one render method, which returns Unit.INSTANCE itself.
            case 19:
                return renderSetupContent(obj, obj2);
            case 20:
                return renderSmsContent(obj, obj2);
            case 21:
                return renderSubscriptionContent(obj, obj2);
            case 22:
                return renderAccountContent(obj, obj2);
            case 23:
                return renderPaymentContent(obj, obj2);
            case 24:
                return renderLoadingContent(obj, obj2);
            case 25:
                return renderSummaryContent(obj, obj2);
            case 26:
                return renderConfirmContent(obj, obj2);
            case 27:
                return renderPinContent(obj, obj2);
            case 28:
                return renderNameContent(obj, obj2);
            // Reached for every kind not listed above. It mirrors case 16 with CappingAction
            // variant 1 keyed on the ActionWrapper, and the nested ComposeContentDispatcher
            // captures the bill capping view model, event bus and state.
            default: {
                ActionWrapper actionWrapper = (ActionWrapper) this.first;
                Action action = (Action) this.third;
                BillCappingViewModel billCappingViewModel = (BillCappingViewModel) this.second;
                EventBus eventBus = (EventBus) this.fourth;
                AnimatedState animatedState = (AnimatedState) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(i, z)) {
                    boolean changed = c.changed(actionWrapper);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new CappingAction(actionWrapper, 1);
                        c.updateRememberedValue(rememberedValue);
                    }
                    ScreenContainers.screenContainer(null, (Action) rememberedValue, null, action, ComposableLambdas.rememberLambda(1415700572, new ComposeContentDispatcher(billCappingViewModel, eventBus, animatedState, 6), composer), composer, 24576, 5);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
