/*
 * Holds the arguments for one of several screen bodies and, when called with a composer and a
 * changed-flags integer, renders the body that classId selects. Each constructor writes its
 * arguments into the same seven untyped slots, arg and action through action6, and invoke casts
 * them back per case, so the constructor used and the classId must agree. Most cases forward the
 * slots straight to a screen function. Cases 0, 2, 13 and the default branch first decide whether
 * the group can be skipped, then cache callbacks in the composer's remembered values before
 * emitting content. Case 6 emits a column layout node itself.
 */
package app.address.ui;

import app.navigation.EventBus;
import app.coroutines.ActionDispatcher2;

import dispatch.ClickActionWrapper;

import app.switching.SwitchingSuspendLambda;

import android.content.Context;

import androidx.datastore.preferences.protobuf.k1_2;

import plans.NavRoute;

import functions.OneArgFunction;
import functions.Function2;

import layout.ColumnLayoutFactory;

import runtime.MutableState;
import runtime.EffectRunner;
import runtime.ComposerImpl;
import runtime.ComposerDefaults;
import runtime.LocalValuesMap;
import runtime.AnimatedState;
import runtime.ComposableLambdaFactory;

import app.lambda.EditPlanDetailsViewModel;

import app.dashboard.AccountScreens;

import app.injection.SaveState;

import app.ui5.UsageComposablesKt;
import app.ui5.BillingScreensKt;

import core.Unit;

import app.strings.TopUpScreenStrings;
import app.strings.ElneTraStrings;
import app.strings.ConfirmAddressStrings;
import strings.PartnerPreferencesStrings;

import ui.Modifier2;

import navigation.NavController;

/**
 * Implements Function2 so it can be called with a composer and the changed flags. Every path
 * returns Unit.INSTANCE, either directly or through the final return after a break.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 14 have their own cases, and any other value falls
     * into the default branch, which expects a partner-consent view model in action2.
     */
    public final int classId;
    /**
     * Usually the first callback, but case 2 stores navigation arguments here, so the type depends
     * on which constructor filled it.
     */
    public final Object action;
    /**
     * Depending on the constructor this slot holds a callback, a view model, a function, a result
     * observer or plain data, and invoke casts it to what its case expects.
     */
    public final Object action2;
    public final Object action3;
    public final Object action4;
    public final Object action5;
    public final Object action6;
    /**
     * The state or data the body renders: a MutableState or AnimatedState for the composing cases,
     * and a plain state object for the forwarding cases.
     */
    public final Object arg;

    /**
     * Stores the object in arg, the three Callbacks in action2 to action4 and the remaining
     * actions in action, action5 and action6; classId comes from the last parameter.
     */
    public ScreenContentLambda(Object obj, functions.Action action, core.Callback callback, core.Callback callback2, core.Callback callback3, functions.Action action2, functions.Action action3, int i, int i2) {
        this.classId = i2;
        this.arg = obj;
        this.action = action;
        this.action2 = callback;
        this.action3 = callback2;
        this.action4 = callback3;
        this.action5 = action2;
        this.action6 = action3;
    }

    /**
     * Matches the slot layout that case 13 and the default branch read back: the MutableState goes
     * to arg, the view model to action2, the label to action3, the bus to action4, the strings
     * object to action5 and the context to action6.
     */
    public ScreenContentLambda(app.injection.BaseViewModel baseViewModel, functions.Action action, EventBus eventBus, String str, Object obj, Context context, MutableState mutableState, int i) {
        this.classId = i;
        this.arg = mutableState;
        this.action = action;
        this.action2 = baseViewModel;
        this.action3 = str;
        this.action4 = eventBus;
        this.action5 = obj;
        this.action6 = context;
    }

    /**
     * Puts a second plain object in action2 and the Callback in action5, so cases that read
     * action2 as data rather than a callback can use it; classId comes from i2.
     */
    public ScreenContentLambda(Object obj, Object obj2, functions.Action action, functions.Action action2, functions.Action action3, core.Callback callback, functions.Action action4, int i, int i2) {
        this.classId = i2;
        this.arg = obj;
        this.action2 = obj2;
        this.action = action;
        this.action3 = action2;
        this.action4 = action3;
        this.action5 = callback;
        this.action6 = action4;
    }

    /**
     * Places the two OneArgFunctions in action2 and action3 and the four Actions in action and
     * action4 to action6, which lines up with the casts in cases 1, 3 and 11.
     */
    public ScreenContentLambda(Object obj, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2, functions.Action action, functions.Action action2, functions.Action action3, functions.Action action4, int i, int i2) {
        this.classId = i2;
        this.arg = obj;
        this.action2 = oneArgFunction;
        this.action3 = oneArgFunction2;
        this.action = action;
        this.action4 = action2;
        this.action5 = action3;
        this.action6 = action4;
    }

    /**
     * Fixes classId at 14 and keeps the MutableState in arg, which case 14 passes to its screen
     * renderer as the screen state.
     */
    public ScreenContentLambda(functions.Action action, app.onboarding.otp.EditSubscriptionOtpScreenNavArgs navArgs, app.editotp.EditOtpViewModel viewModel, EventBus eventBus, nav.result.ResultSender resultSender, Context context, MutableState mutableState) {
        this.classId = 14;
        this.action = action;
        this.action2 = navArgs;
        this.action3 = viewModel;
        this.action4 = eventBus;
        this.action5 = resultSender;
        this.action6 = context;
        this.arg = mutableState;
    }

    /**
     * Fixes classId at 0. It keeps two AnimatedStates, because case 0 reads arg as the effect
     * trigger and action2 as the address UI state.
     */
    public ScreenContentLambda(AnimatedState effectState, NavController navController, EventBus eventBus, NavRoute navRoute, PlansViewModel viewModel, functions.Action action, AnimatedState uiState) {
        this.classId = 0;
        this.arg = effectState;
        this.action3 = navController;
        this.action4 = eventBus;
        this.action5 = navRoute;
        this.action6 = viewModel;
        this.action = action;
        this.action2 = uiState;
    }

    /**
     * Fixes classId at 2 and fills the slots in an order unlike the other constructors, so action
     * holds the nav args rather than a callback and arg holds the UI state.
     */
    public ScreenContentLambda(nav.result.NavResultObserver resultObserver, EditPlanDetailsViewModel viewModel, NavController navController, ConfirmAddressStrings addressStrings, EventBus eventBus, app.lambda.ConfirmAddressScreenNavArgs navArgs, AnimatedState uiState) {
        this.classId = 2;
        this.action2 = resultObserver;
        this.action5 = viewModel;
        this.action3 = navController;
        this.action6 = addressStrings;
        this.action4 = eventBus;
        this.action = navArgs;
        this.arg = uiState;
    }

    /**
     * Fixes classId at 6. The feature gate goes into arg and is checked by type at render time to
     * choose which section to show.
     */
    public ScreenContentLambda(app.dashboard2.FeatureGate featureGate, functions.Action action, OneArgFunction oneArgFunction, functions.Action action2, OneArgFunction oneArgFunction2, OneArgFunction oneArgFunction3, functions.Action action3) {
        this.classId = 6;
        this.arg = featureGate;
        this.action = action;
        this.action2 = oneArgFunction;
        this.action3 = action2;
        this.action4 = oneArgFunction2;
        this.action5 = oneArgFunction3;
        this.action6 = action3;
    }

    /**
     * obj must be the composer and obj2 a non-null Integer of changed flags; otherwise the casts
     * or the unboxing throw before any content is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                AnimatedState effectState = (AnimatedState) this.arg;
                NavController navController = (NavController) this.action3;
                EventBus eventBus = (EventBus) this.action4;
                NavRoute navRoute = (NavRoute) this.action5;
                PlansViewModel viewModel = (PlansViewModel) this.action6;
                functions.Action onBack = (functions.Action) this.action;
                AnimatedState uiState = (AnimatedState) this.action2;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // Only the low two flag bits decide this: changed is false only when they equal 2.
                // Flags 2 or 6 give false, while flags 0, 1 and 3 give true. flag keeps just bit
                // 0.
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute reports nothing to do, the else branch calls skipToGroupEnd
                // instead of composing the content again.
                if (composerImpl.shouldExecute(flag, changed)) {
                    // The state is read before the effect is built, so both the effect and the
                    // select action capture this snapshot and use it as a key.
                    AddressUiState value = (AddressUiState) uiState.getValue();
                    effects.EffectTrigger trigger = (effects.EffectTrigger) effectState.getValue();
                    // The non-short-circuiting | makes every changed call run on each pass, even
                    // after one returns true. The route is compared through its ordinal with
                    // changedInt, and the nav controller by instance rather than by equality.
                    boolean invalid = composerImpl.changed(effectState) | composerImpl.changed(value) | composerImpl.changedInstance(navController) | composerImpl.changed(eventBus) | composerImpl.changedInt(navRoute.ordinal());
                    Object rememberedValue = composerImpl.rememberedValue();
                    runtime.ComposerEmpty composerEmpty = ComposerDefaults.Empty;
                    Object effect;
                    NavRoute route;
                    // The cached effect is reused only when no key changed and the slot is filled.
                    // On the first pass the slot holds ComposerDefaults.Empty, so a new block is
                    // built and stored.
                    if (!invalid && rememberedValue != composerEmpty) {
                        effect = rememberedValue;
                        route = navRoute;
                    } else {
                        // route is assigned inside the constructor call, so both branches leave it
                        // equal to navRoute for the content call below.
                        effect = new SwitchingSuspendLambda(value, navController, eventBus, route = navRoute, effectState, null, 2);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Runs the remembered block with the current trigger from effectState. Because
                    // the block is rebuilt only when a key changes, the same instance is passed
                    // across recompositions.
                    EffectRunner.runEffect((Function2) effect, composer, trigger);
                    // Reads the state a second time for the content itself. The earlier snapshot
                    // in value is still what keys the select action.
                    AddressUiState currentState = (AddressUiState) uiState.getValue();
                    boolean selectChanged = composerImpl.changed(value) | composerImpl.changed(eventBus);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (selectChanged || rememberedSelect == composerEmpty) {
                        // A new state value or a new bus rebuilds the select action, so it always
                        // captures the same snapshot the effect was keyed on.
                        rememberedSelect = new ActionDispatcher2(15, value, eventBus);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    functions.Action onSelect = (functions.Action) rememberedSelect;
                    boolean eventBusChanged = composerImpl.changed(eventBus);
                    Object rememberedEvent = composerImpl.rememberedValue();
                    // Each remember block reads the next remembered slot in turn, so these blocks
                    // must run in the same order on every pass; skipping one conditionally would
                    // give later blocks the wrong cached object.
                    if (eventBusChanged || rememberedEvent == composerEmpty) {
                        rememberedEvent = new actions.EventLambda(eventBus, 11);
                        composerImpl.updateRememberedValue(rememberedEvent);
                    }
                    functions.Action onEvent = (functions.Action) rememberedEvent;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedLoad = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedLoad == composerEmpty) {
                        // Wraps a reference to PlansViewModel.load, whose descriptor ()V means no
                        // arguments and no return value, and rebuilds it only when the view model
                        // instance changes.
                        ClickActionWrapper clickActionWrapper = new ClickActionWrapper(0, viewModel, PlansViewModel.class, "load", "load()V", 0, 26);
                        composerImpl.updateRememberedValue(clickActionWrapper);
                        rememberedLoad = clickActionWrapper;
                    }
                    // Passes the fresh state, the three cached actions, the caller's back action
                    // and the route captured above into the plan selection content.
                    app.consent.SharedHelpers.PlanSelectionContent(currentState, onSelect, onEvent, (functions.Action) (reflection.ActionWrapper) rememberedLoad, onBack, route, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The forwarding cases only check the flags: the Integer cast throws on a wrong type
            // and getClass throws on null. updateChangedFlags(1) is then passed in place of the
            // incoming flags.
            case 1:
                ((Integer) obj2).getClass();
                // Casts each slot to the parameter type at that position. The object must have
                // been built by a constructor whose slot types match, or a ClassCastException is
                // thrown here.
                app.executors.ViewUtils.showConfirmationContent((app.consent7.SavingState) this.arg, (OneArgFunction) this.action2, (OneArgFunction) this.action3, (functions.Action) this.action, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                // break leaves the switch and reaches the shared return Unit.INSTANCE at the end
                // of invoke.
                break;
            case 2: {
                nav.result.NavResultObserver resultObserver = (nav.result.NavResultObserver) this.action2;
                EditPlanDetailsViewModel viewModel = (EditPlanDetailsViewModel) this.action5;
                NavController navController = (NavController) this.action3;
                ConfirmAddressStrings addressStrings = (ConfirmAddressStrings) this.action6;
                EventBus eventBus = (EventBus) this.action4;
                app.lambda.ConfirmAddressScreenNavArgs navArgs = (app.lambda.ConfirmAddressScreenNavArgs) this.action;
                AnimatedState uiState = (AnimatedState) this.arg;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, changed)) {
                    boolean resultChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedResult = composerImpl.rememberedValue();
                    runtime.ComposerEmpty composerEmpty = ComposerDefaults.Empty;
                    // The result handler is keyed only on the view model instance, so a new view
                    // model registers a new handler while a new state value does not.
                    if (resultChanged || rememberedResult == composerEmpty) {
                        rememberedResult = new observers.ResultHandlerLambda(20, viewModel);
                        composerImpl.updateRememberedValue(rememberedResult);
                    }
                    // Observe takes the composer, so it is composed in place; it runs before the
                    // state is read and before the callback slots, and keeps that position on
                    // every pass.
                    resultObserver.Observe((OneArgFunction) rememberedResult, composer, 0);
                    app.lambda.BaseState value = (app.lambda.BaseState) uiState.getValue();
                    boolean backChanged = composerImpl.changedInstance(navController);
                    Object rememberedBack = composerImpl.rememberedValue();
                    if (backChanged || rememberedBack == composerEmpty) {
                        // The back action captures only the nav controller, so it survives changes
                        // to the view model or the strings.
                        rememberedBack = new app.lambda.ConfirmAddressNavAction(navController, 0);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    functions.Action onBack = (functions.Action) rememberedBack;
                    boolean editChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(addressStrings);
                    Object rememberedEdit = composerImpl.rememberedValue();
                    // The edit action captures both the view model and the strings, so a change to
                    // either rebuilds it.
                    if (editChanged || rememberedEdit == composerEmpty) {
                        rememberedEdit = new app.lambda.EditBillingAddressAction(viewModel, addressStrings, 2);
                        composerImpl.updateRememberedValue(rememberedEdit);
                    }
                    functions.Action onEdit = (functions.Action) rememberedEdit;
                    boolean houseChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedHouse = composerImpl.rememberedValue();
                    if (houseChanged || rememberedHouse == composerEmpty) {
                        // References onHouseNameUpdated, whose descriptor takes one TextFieldValue
                        // and returns nothing, which is why it is cast to OneArgFunction below.
                        androidx.compose.foundation.c_2 reference = new androidx.compose.foundation.c_2(1, viewModel, EditPlanDetailsViewModel.class,
                                "onHouseNameUpdated",
                                "onHouseNameUpdated(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 11);
                        composerImpl.updateRememberedValue(reference);
                        rememberedHouse = reference;
                    }
                    OneArgFunction onHouseNameUpdated = (OneArgFunction) (reflection.ActionWrapper) rememberedHouse;
                    boolean streetChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedStreet = composerImpl.rememberedValue();
                    if (streetChanged || rememberedStreet == composerEmpty) {
                        // Street name follows the same pattern with its own remembered slot and
                        // reference, keyed on the view model instance.
                        androidx.compose.foundation.c_2 reference = new androidx.compose.foundation.c_2(1, viewModel, EditPlanDetailsViewModel.class,
                                "onStreetNameUpdated",
                                "onStreetNameUpdated(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 12);
                        composerImpl.updateRememberedValue(reference);
                        rememberedStreet = reference;
                    }
                    OneArgFunction onStreetNameUpdated = (OneArgFunction) (reflection.ActionWrapper) rememberedStreet;
                    boolean townChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedTown = composerImpl.rememberedValue();
                    if (townChanged || rememberedTown == composerEmpty) {
                        // Town or city gets its own slot and reference; sharing one slot between
                        // fields would return the wrong handler for each.
                        androidx.compose.foundation.c_2 reference = new androidx.compose.foundation.c_2(1, viewModel, EditPlanDetailsViewModel.class,
                                "onTownCityUpdated",
                                "onTownCityUpdated(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 13);
                        composerImpl.updateRememberedValue(reference);
                        rememberedTown = reference;
                    }
                    OneArgFunction onTownCityUpdated = (OneArgFunction) (reflection.ActionWrapper) rememberedTown;
                    boolean postCodeChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedPostCode = composerImpl.rememberedValue();
                    if (postCodeChanged || rememberedPostCode == composerEmpty) {
                        // Postcode reference, rebuilt only when the view model instance changes.
                        androidx.compose.foundation.c_2 reference = new androidx.compose.foundation.c_2(1, viewModel, EditPlanDetailsViewModel.class,
                                "onPostCodeUpdated",
                                "onPostCodeUpdated(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 14);
                        composerImpl.updateRememberedValue(reference);
                        rememberedPostCode = reference;
                    }
                    OneArgFunction onPostCodeUpdated = (OneArgFunction) (reflection.ActionWrapper) rememberedPostCode;
                    boolean countyChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedCounty = composerImpl.rememberedValue();
                    if (countyChanged || rememberedCounty == composerEmpty) {
                        // County reference; the method name here is onCountyUpdate, not an Updated
                        // form like the other fields.
                        androidx.compose.foundation.c_2 reference = new androidx.compose.foundation.c_2(1, viewModel, EditPlanDetailsViewModel.class,
                                "onCountyUpdate",
                                "onCountyUpdate(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 15);
                        composerImpl.updateRememberedValue(reference);
                        rememberedCounty = reference;
                    }
                    OneArgFunction onCountyUpdate = (OneArgFunction) (reflection.ActionWrapper) rememberedCounty;
                    boolean saveChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedSave = composerImpl.rememberedValue();
                    if (saveChanged || rememberedSave == composerEmpty) {
                        // save has descriptor save()V and takes no arguments, so it is used as an
                        // Action rather than a OneArgFunction.
                        app.plans.state.ReferenceInvoker invoker = new app.plans.state.ReferenceInvoker(0, viewModel, EditPlanDetailsViewModel.class, "save", "save()V", 0, 25);
                        composerImpl.updateRememberedValue(invoker);
                        rememberedSave = invoker;
                    }
                    functions.Action onSave = (functions.Action) (reflection.ActionWrapper) rememberedSave;
                    boolean dismissChanged = composerImpl.changedInstance(viewModel);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (dismissChanged || rememberedDismiss == composerEmpty) {
                        // dismissWarning is also a no-argument reference, cached on the view model
                        // instance like save.
                        app.plans.state.ReferenceInvoker invoker = new app.plans.state.ReferenceInvoker(0, viewModel, EditPlanDetailsViewModel.class, "dismissWarning", "dismissWarning()V", 0, 24);
                        composerImpl.updateRememberedValue(invoker);
                        rememberedDismiss = invoker;
                    }
                    functions.Action onDismissWarning = (functions.Action) (reflection.ActionWrapper) rememberedDismiss;
                    // This two-argument function captures the view model, the bus and the nav
                    // args, so a change to any of them rebuilds it.
                    boolean resultActionChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(eventBus) | composerImpl.changedInstance(navArgs);
                    Object rememberedResultAction = composerImpl.rememberedValue();
                    if (resultActionChanged || rememberedResultAction == composerEmpty) {
                        rememberedResultAction = new actions.ComposeLambda(viewModel, eventBus, navArgs, 21);
                        composerImpl.updateRememberedValue(rememberedResultAction);
                    }
                    Function2 function2 = (Function2) rememberedResultAction;
                    // The dispatcher captures the bus, the strings, the nav args and the nav
                    // controller. changed compares by equality and changedInstance by identity.
                    boolean dispatchChanged = composerImpl.changed(eventBus) | composerImpl.changed(addressStrings) | composerImpl.changedInstance(navArgs) | composerImpl.changedInstance(navController);
                    Object rememberedDispatch = composerImpl.rememberedValue();
                    if (dispatchChanged || rememberedDispatch == composerEmpty) {
                        rememberedDispatch = new app.account.ActionDispatcher(eventBus, addressStrings, navArgs, navController);
                        composerImpl.updateRememberedValue(rememberedDispatch);
                    }
                    // Passes the state and every cached callback to k1_2.a in a fixed positional
                    // order. Swapping two callbacks of the same type would still compile but would
                    // wire the wrong handler.
                    k1_2.a(value, onBack, onEdit, onHouseNameUpdated, onStreetNameUpdated, onTownCityUpdated, onPostCodeUpdated, onCountyUpdate, onSave, onDismissWarning, function2, (functions.Action) rememberedDispatch, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((Integer) obj2).getClass();
                // Same forwarding shape as case 1, with arg read as a SaveMode.
                app.sim.ui.FontUtils.BillCappingContent((app.billing3.SaveMode) this.arg, (OneArgFunction) this.action2, (OneArgFunction) this.action3, (functions.Action) this.action, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 4:
                ((Integer) obj2).getClass();
                // Here action2 is a single OneArgFunction and action3 is an Action, so the object
                // must come from a constructor that puts an Action in action3.
                app.sim.ui.FontUtils.PlanDetailsContent((plan.management.InfoState) this.arg, (functions.Action) this.action, (OneArgFunction) this.action2, (functions.Action) this.action3, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 5:
                ((Integer) obj2).getClass();
                // Reads all six slots after arg as Actions.
                accessibility.PaymentsScreenKt.ContentSections((accessibility.LoadedState) this.arg, (functions.Action) this.action, (functions.Action) this.action2, (functions.Action) this.action3, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 6: {
                app.dashboard2.FeatureGate featureGate = (app.dashboard2.FeatureGate) this.arg;
                functions.Action onPrimaryAction = (functions.Action) this.action;
                OneArgFunction onItemSelected = (OneArgFunction) this.action2;
                functions.Action onSecondaryAction = (functions.Action) this.action3;
                OneArgFunction onLinkClicked = (OneArgFunction) this.action4;
                OneArgFunction onToggle = (OneArgFunction) this.action5;
                functions.Action onRetry = (functions.Action) this.action6;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, changed)) {
                    // Builds a column measure policy that stacks children from the top and aligns
                    // them to the start edge.
                    layout.ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(layout.Arrangement.Top, ui.Alignment.Start, composer, 0);
                    // Folds the long key hash to an int by XOR-ing its high and low halves. For
                    // example, 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    // The composition locals and the materialized modifier are captured before the
                    // node starts, so they can be written onto it.
                    LocalValuesMap localValuesMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 modifier = ui.ModifierChain.materializeModifier(composer, ui.ModifierCompanion.Default);
                    node.ComposeUiNode.Companion.getClass();
                    node.NodeConstructor nodeConstructor = node.LayoutNodeDefinitions.Constructor;
                    // Creates a new layout node while inserting, and otherwise reuses the existing
                    // node so that only its properties are updated below.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Writes the measure policy, locals, key hash, update block and modifier onto
                    // the node before any children are emitted.
                    ComposableLambdaFactory.set(node.LayoutNodeDefinitions.SetMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.set(node.LayoutNodeDefinitions.SetCompositionLocalMap, composer, localValuesMap);
                    Integer hashValue = keyHash;
                    ComposableLambdaFactory.set(node.LayoutNodeDefinitions.SetCompositeKeyHash, composer, hashValue);
                    ComposableLambdaFactory.runUpdate(composer, node.LayoutNodeDefinitions.UpdateBlock);
                    ComposableLambdaFactory.set(node.LayoutNodeDefinitions.SetModifier, composer, modifier);
                    // The children go inside the node: the visibility banner first, then one
                    // section chosen by the gate's type, then the retry banner.
                    UsageComposablesKt.BannerVisibility(featureGate.isVisible(), composer, 0);
                    if (featureGate instanceof app.dashboard2.Loaded) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching between Loaded, Disconnected and other gates discards the old
                        // branch's content instead of reusing it.
                        composerImpl.startReplaceGroup(-782828776);
                        selbemex.EsimScreens.PlanSectionsLayout((app.dashboard2.Loaded) featureGate, onPrimaryAction, onItemSelected, onSecondaryAction, onLinkClicked, onToggle, composer, 0);
                        composerImpl.end(false);
                    } else if (featureGate instanceof app.dashboard2.Disconnected) {
                        composerImpl.startReplaceGroup(-782816662);
                        selbemex.EsimScreens.AlertBanner((app.dashboard2.Disconnected) featureGate, onLinkClicked, composer, 0);
                        composerImpl.end(false);
                    } else {
                        // The empty group gives the other gate types the same open-then-close
                        // structure even when no section is shown.
                        composerImpl.startReplaceGroup(1502660949);
                        composerImpl.end(false);
                    }
                    UsageComposablesKt.RetryBanner(featureGate.isEnabled(), onRetry, composer, 0);
                    // end(true) closes the node started by startReusableNode, while the branch
                    // groups above close with end(false).
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((Integer) obj2).getClass();
                app.sim.ui.ScreenComposables.NordaFenAddOnsScreen((billing.open.OpenState) this.arg, (functions.Action) this.action, (functions.Action) this.action2, (functions.Action) this.action3, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 8:
                ((Integer) obj2).getClass();
                // Reads arg as strings and action2 as loaded balance data, so this case expects a
                // constructor that puts a plain object in action2.
                AccountScreens.PlanDetailsScreen((TopUpScreenStrings) this.arg, (app.purchase.LoadedBalance) this.action2, (functions.Action) this.action, (functions.Action) this.action3, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 9:
                ((Integer) obj2).getClass();
                accountscreens.PaymentScreens.PaymentAmountScreen((app.overdue.PaymentAmountResult) this.arg, (functions.Action) this.action, (functions.Action) this.action2, (OneArgFunction) this.action3, (OneArgFunction) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 10:
                ((Integer) obj2).getClass();
                // action5 is cast to OneArgFunction here, unlike most forwarding cases, which read
                // it as an Action.
                addons.PortingUtils.showKeepNumberDialog((SaveState) this.arg, (account.LeavePayGResponse) this.action2, (functions.Action) this.action, (functions.Action) this.action3, (functions.Action) this.action4, (OneArgFunction) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 11:
                ((Integer) obj2).getClass();
                // Two OneArgFunctions sit in action2 and action3, the same layout the fourth
                // constructor produces.
                app.ui.screens.AppUiUtils.plansContent((app.settings2.ActionState) this.arg, (functions.Action) this.action, (OneArgFunction) this.action2, (OneArgFunction) this.action3, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 12:
                ((Integer) obj2).getClass();
                // Only action3 is a OneArgFunction here, and every other slot after arg is an
                // Action.
                app.subscription3.AppScreens.LeaveNetworkContent((leavenetwork.LeaveNetworkState) this.arg, (functions.Action) this.action, (functions.Action) this.action2, (OneArgFunction) this.action3, (functions.Action) this.action4, (functions.Action) this.action5, (functions.Action) this.action6, (runtime.Composer) obj, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            case 13: {
                app.consent8.ConsentViewModel consentViewModel = (app.consent8.ConsentViewModel) this.action2;
                functions.Action onBack = (functions.Action) this.action;
                EventBus eventBus = (EventBus) this.action4;
                // The label comes from action3 and the strings from action5, the layout set by the
                // constructor that takes a BaseViewModel.
                String label = (String) this.action3;
                ElneTraStrings preferenceStrings = (ElneTraStrings) this.action5;
                Context context = (Context) this.action6;
                AnimatedState screenState = (AnimatedState) this.arg;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, changed)) {
                    boolean viewModelChanged = composerImpl.changedInstance(consentViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The panel's action is cached per view model instance, so a new view model
                    // swaps the action while new strings or a new context do not.
                    if (viewModelChanged || rememberedValue == ComposerDefaults.Empty) {
                        rememberedValue = new preferences.ConsentLambda(consentViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The body is wrapped by composableLambda under a fixed key. Its renderer
                    // captures the view model, bus, label, strings, context and screen state, and
                    // the panel also receives onBack.
                    BillingScreensKt.ThumbprintPanel(null, (functions.Action) rememberedValue, null, onBack, composables.ComposableLambdas.composableLambda(1509667, new app.onboarding.ScreenRenderer(consentViewModel, eventBus, label, preferenceStrings, context, screenState), composer),
                            composer, 24576, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                functions.Action onBack = (functions.Action) this.action;
                app.onboarding.otp.EditSubscriptionOtpScreenNavArgs navArgs = (app.onboarding.otp.EditSubscriptionOtpScreenNavArgs) this.action2;
                app.editotp.EditOtpViewModel otpViewModel = (app.editotp.EditOtpViewModel) this.action3;
                EventBus eventBus = (EventBus) this.action4;
                nav.result.ResultSender resultSender = (nav.result.ResultSender) this.action5;
                Context context = (Context) this.action6;
                AnimatedState screenState = (AnimatedState) this.arg;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, changed)) {
                    // No action is remembered here, so the panel gets null in the second position
                    // and no remembered slot is read before the body lambda.
                    BillingScreensKt.ThumbprintPanel(null, null, null, onBack, composables.ComposableLambdas.composableLambda(1498670242, new app.onboarding.ScreenRenderer(navArgs, otpViewModel, eventBus, resultSender, context, screenState, 29), composer),
                            composer, 24576, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every classId outside 0 to 14. It follows the same steps as case 13,
            // with a partner-consent view model and a different body lambda.
            default: {
                partnerconsent.PartnerConsentViewModel partnerViewModel = (partnerconsent.PartnerConsentViewModel) this.action2;
                functions.Action onBack = (functions.Action) this.action;
                EventBus eventBus = (EventBus) this.action4;
                String label = (String) this.action3;
                PartnerPreferencesStrings preferenceStrings = (PartnerPreferencesStrings) this.action5;
                Context context = (Context) this.action6;
                AnimatedState screenState = (AnimatedState) this.arg;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flag, changed)) {
                    // Keyed only on the partner view model instance, like the cached action in
                    // case 13.
                    boolean viewModelChanged = composerImpl.changedInstance(partnerViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedValue == ComposerDefaults.Empty) {
                        rememberedValue = new partnerconsent.SubscriptionLambda(partnerViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    BillingScreensKt.ThumbprintPanel(null, (functions.Action) rememberedValue, null, onBack,
                            composables.ComposableLambdas.composableLambda(2080131953, new addons.selection.SaveScreenLambda(partnerViewModel, eventBus, label, preferenceStrings, context, screenState), composer), composer, 24576, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only by the forwarding cases, whose break exits the switch; every other case
        // returns inside its own block.
        return Unit.INSTANCE;
    }
}
