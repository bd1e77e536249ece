/*
 * Bundles a state object and up to eight callbacks or dependencies into one Function2 that is
 * invoked with a Composer and a boxed Integer of change flags. The kind field picks one of
 * seventeen branches in invoke, one per value 0 through 15 plus a default for every other value.
 * Each branch casts target and dep1–dep7 to the types it expects and forwards them to one
 * composable function. The constructor used must therefore place each object in the slot that
 * branch reads, and a mismatch surfaces as ClassCastException only when invoke runs. Most branches
 * delegate at once with fresh flags, while kinds 2, 5, 9 and 14 test the incoming flags themselves
 * and either emit content or skip their group.
 */
package app.ui;

import accessibility.ErrorState;
import accessibility.Loaded;
import accessibility.LoadingState;
import accessibility.PaymentsScreenKt;
import accessibility.PaymentsScreenState;
import accessibility.PreviewState;
import activation.SavingState;
import app.account.LeaveIdResponse;
import app.account.viewmodel.PacStacChoiceState;
import app.address.ui.PlansViewModel;
import app.address.ui.ScreenContentLambda;
import app.billing2.ComposeHelpers;
import app.consent.CmpHelper;
import app.consent.SharedHelpers;
import app.dashboard.AccountScreens;
import app.dashboard.ArrayUtils;
import app.dashboard2.FeatureGate;
import app.helper.AppHelpers;
import app.helpers.ComposeUtils;
import app.lambda.ConfirmAddressScreenNavArgs;
import app.lambda.EditBillingAddressAction;
import app.lambda.EditPlanDetailsViewModel;
import app.valnofen.SaveStatus;

import app.payments3.PaymentState;
import app.sim.ui.FontUtils;
import app.sim.ui.SwitchSimUiHelpers;
import app.strings.ConfirmAddressStrings;
import app.strings.TopUpScreenStrings;
import app.ui.models.PlanStatusState;
import app.ui5.BillingScreensKt;
import app.ui5.UsageComposablesKt;
import app.util2.CommonUtils;
import nordafen.NordaFenState;
import calendar.CalendarModel;
import compose.focus.FocusRequester;
import compose.layout.Arrangement;
import compose.layout.ColumnLayoutFactory;
import compose.layout.ColumnMeasurePolicy;
import compose.node.ComposeUiNode;
import compose.node.LayoutNodeDefinitions;
import compose.node.LayoutNodeFactory;
import compose.runtime.ComposableLambdaFactory;
import compose.runtime.Composer;
import compose.runtime.ComposerCompanion;
import compose.runtime.ComposerImpl;
import compose.runtime.CompositionLocalMap;
import compose.runtime.State;
import compose.runtime.internal.ComposableLambdas;
import compose.ui.Alignment;
import compose.ui.Modifier;
import compose.ui.ModifierChainKt;
import compose.ui.ModifierCompanion;
import selbemex.EsimScreens;
import credit.SavingStateBase;
import app.purchase.LoadedBalance;
import dashboard.NoBalance;
import app.purchase.PaygScreenBase;
import app.purchase.PaygScreenOne;
import app.purchase.PaygScreenTwo;
import app.navigation.EventBus;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import lambdas.IndexedAction;
import nav.result.NavResultObserver;
import navigation.NavController;
import phonenumber.PhoneNumberStepState;
import plans.NavRoute;
import ui.AbroadCallingState;

public final class SwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0–15 have their own case and any other value, negative
     * ones included, runs the default case.
     */
    public final int kind;
    /**
     * Always the first argument of the branch's callee, cast to that branch's state or view-model
     * type.
     */
    public final Object target;
    /**
     * Filled by a Function1 handler in four constructors, by a Function in one and by any Object
     * in the all-Object constructor; kinds 2, 13 and 15 read it as a Function0, kinds 5 and 14 as
     * a strings object, and the rest as a Function1.
     */
    public final Object dep7;
    /**
     * dep1 through dep6 hold callbacks in most kinds; kinds 0, 2, 3 and 5 keep non-callback values
     * in some of them, so those instances need a constructor that accepts Object for the slots
     * involved.
     */
    public final Object dep1;
    public final Object dep2;
    public final Object dep3;
    public final Object dep4;
    public final Object dep5;
    public final Object dep6;

    /**
     * Kind comes from i2; the six actions go to dep1–dep6 in parameter order and handler to dep7,
     * which matches the reads of kinds 4, 9, 10, 12 and the default branch.
     */
    public SwitchLambda(Object obj, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function1 handler, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.dep1 = action;
        this.dep2 = action2;
        this.dep3 = action3;
        this.dep4 = action4;
        this.dep5 = action5;
        this.dep6 = action6;
        this.dep7 = handler;
    }

    /**
     * obj is the Composer and obj2 the boxed change flags; every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Long selectedDate = (Long) this.target;
                Function1 handler = (Function1) this.dep7;
                CalendarModel calendarModel = (CalendarModel) this.dep1;
                IntRange yearRange = (IntRange) this.dep2;
                DateFormatter dateFormatter = (DateFormatter) this.dep3;
                SelectableDates selectableDates = (SelectableDates) this.dep4;
                DatePickerColors datePickerColors = (DatePickerColors) this.dep5;
                FocusRequester focusRequester = (FocusRequester) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The direct-delegate branches build the callee's flags from the constant 1
                // instead of from obj2, so whatever flags the caller passed never reach the
                // callee.
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                DatePickerContent.render(selectedDate, handler, calendarModel, yearRange, dateFormatter, selectableDates, datePickerColors, focusRequester, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Qualified in full because the imported SavingState is a different type, the one
                // kind 12 casts to.
                app.consent7.SavingState saveState = (app.consent7.SavingState) this.target;
                Function1 handler = (Function1) this.dep7;
                Function1 handler2 = (Function1) this.dep1;
                Function0 action = (Function0) this.dep2;
                Function0 action2 = (Function0) this.dep3;
                Function1 handler3 = (Function1) this.dep4;
                Function0 action3 = (Function0) this.dep5;
                Function0 action4 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                CmpHelper.renderPrivacyScreen(saveState, handler, handler2, action, action2, handler3, action3, action4, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                PlansViewModel plansViewModel = (PlansViewModel) this.target;
                Function0 action = (Function0) this.dep7;
                State state = (State) this.dep1;
                NavController navController = (NavController) this.dep2;
                EventBus eventBus = (EventBus) this.dep3;
                NavRoute navRoute = (NavRoute) this.dep4;
                Function0 action2 = (Function0) this.dep5;
                State state2 = (State) this.dep6;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits decide whether content may be skipped: changed = 2 gives (2 &
                // 3) == 2, so shouldRender is false and forced is 0, while changed = 3 gives
                // shouldRender true and forced 1.
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute answers false, nothing below is emitted and the else branch
                // skips the group instead.
                if (composerImpl.shouldExecute(forced, shouldRender)) {
                    // A new IndexedAction is built only when plansViewModel differs from the value
                    // recorded last time or the slot is still Empty, meaning nothing has been
                    // stored yet; otherwise the stored instance is reused, so ThumbprintPanel
                    // receives the same action object across invocations.
                    boolean targetChanged = composerImpl.changed(plansViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (targetChanged || remembered == ComposerCompanion.Empty) {
                        remembered = new IndexedAction(15, plansViewModel);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The content lambda captures the same plansViewModel as the remembered
                    // action, together with the remaining dependencies, and
                    // rememberComposableLambda keys it with a fixed integer.
                    BillingScreensKt.ThumbprintPanel(null, (Function0) remembered, null, action, ComposableLambdas.rememberComposableLambda(-790399, new ScreenContentLambda(state, navController, eventBus, navRoute, plansViewModel, action2, state2), composer), composer, 24576, 5);
                } else {
                    // Reached when shouldExecute says the group need not run, leaving what it
                    // emitted before in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The only kind that reads a Function3, from dep5; its dep1 holds a
                // LeaveIdResponse, which needs the constructor taking an Object second argument.
                PacStacChoiceState choiceState = (PacStacChoiceState) this.target;
                LeaveIdResponse leaveIdResponse = (LeaveIdResponse) this.dep1;
                Function0 action = (Function0) this.dep2;
                Function0 action2 = (Function0) this.dep3;
                Function0 action3 = (Function0) this.dep4;
                Function3 function = (Function3) this.dep5;
                Function1 handler = (Function1) this.dep7;
                Function0 action4 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                ComposeUtils.PacStacChoiceScreen(choiceState, leaveIdResponse, action, action2, action3, function, handler, action4, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                PlanStatusState planStatusState = (PlanStatusState) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                Function0 action4 = (Function0) this.dep4;
                Function0 action5 = (Function0) this.dep5;
                Function0 action6 = (Function0) this.dep6;
                Function1 handler = (Function1) this.dep7;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the same slot types as kind 12 and the default branch: six Function0 in
                // dep1–dep6 and a Function1 in dep7.
                SharedHelpers.PlanStatusContent(planStatusState, action, action2, action3, action4, action5, action6, handler, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                EditPlanDetailsViewModel editPlanDetailsViewModel = (EditPlanDetailsViewModel) this.target;
                ConfirmAddressStrings confirmAddressStrings = (ConfirmAddressStrings) this.dep7;
                Function0 action = (Function0) this.dep1;
                NavResultObserver navResultObserver = (NavResultObserver) this.dep2;
                NavController navController = (NavController) this.dep3;
                EventBus eventBus = (EventBus) this.dep4;
                ConfirmAddressScreenNavArgs navArgs = (ConfirmAddressScreenNavArgs) this.dep5;
                State state = (State) this.dep6;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRender)) {
                    // The non-short-circuit | makes both comparisons run on every pass, whichever
                    // result changed gives, so the sequence of checks stays the same each time.
                    boolean inputsChanged = composerImpl.changed(editPlanDetailsViewModel) | composerImpl.changedInstance(confirmAddressStrings);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == ComposerCompanion.Empty) {
                        remembered = new EditBillingAddressAction(editPlanDetailsViewModel, confirmAddressStrings, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Same panel layout as kind 2, but the content lambda also carries the nav
                    // result observer, strings and nav args.
                    BillingScreensKt.ThumbprintPanel(null, (Function0) remembered, null, action, ComposableLambdas.rememberComposableLambda(-715554267, new ScreenContentLambda(navResultObserver, editPlanDetailsViewModel, navController, confirmAddressStrings, eventBus, navArgs, state), composer), composer, 24576, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 casts its slots exactly as kind 1 does, so the same constructor layout
                // serves both.
                SaveStatus saveStatus = (SaveStatus) this.target;
                Function1 handler = (Function1) this.dep7;
                Function1 handler2 = (Function1) this.dep1;
                Function0 action = (Function0) this.dep2;
                Function0 action2 = (Function0) this.dep3;
                Function1 handler3 = (Function1) this.dep4;
                Function0 action3 = (Function0) this.dep5;
                Function0 action4 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.ShowPrivacyPreferences(saveStatus, handler, handler2, action, action2, handler3, action3, action4, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                NordaFenState nordaFenState = (NordaFenState) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                // The only kind reading a Function2, from dep4; dep5 and dep6 must hold Function1
                // handlers, as the kind-7 constructor arranges.
                Function2 function = (Function2) this.dep4;
                Function1 handler = (Function1) this.dep7;
                Function1 handler2 = (Function1) this.dep5;
                Function1 handler3 = (Function1) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayUtils.NordaFenScreen(nordaFenState, action, action2, action3, function, handler, handler2, handler3, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                PhoneNumberStepState phoneNumberStepState = (PhoneNumberStepState) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                // handler from dep7 is passed fifth, between the dep3 action and the dep4 handler,
                // so slot order and call order differ.
                Function1 handler = (Function1) this.dep7;
                Function1 handler2 = (Function1) this.dep4;
                Function0 action4 = (Function0) this.dep5;
                Function1 handler3 = (Function1) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                SwitchSimUiHelpers.PhoneNumberStepScreen(phoneNumberStepState, action, action2, action3, handler, handler2, action4, handler3, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                PaymentsScreenState paymentsScreenState = (PaymentsScreenState) this.target;
                Function1 handler = (Function1) this.dep7;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                Function0 action4 = (Function0) this.dep4;
                Function0 action5 = (Function0) this.dep5;
                Function0 action6 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRender)) {
                    // Builds a column node by hand: top arrangement and start alignment for the
                    // measure policy, plus the current key hash, composition locals and a
                    // materialized empty modifier, all captured before the node starts.
                    ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    long keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierChainKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory nodeFactory = LayoutNodeDefinitions.Constructor;
                    composerImpl.startReusableNode();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node's properties are applied in order: measure policy, resolved locals
                    // and key hash, then init, then the modifier, all before any child content is
                    // emitted.
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetResolvedCompositionLocals, composer, localMap);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); a
                    // key of 0x1_00000002 yields 1 ^ 2 = 3.
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetCompositeKeyHash, composer, Integer.valueOf(Long.hashCode(keyHash)));
                    ComposableLambdaFactory.initNode(composer, LayoutNodeDefinitions.InitNode);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetModifier, composer, modifier);
                    // Each state subtype gets its own replace group with a distinct key, so
                    // switching from Loaded to LoadingState replaces the group's content instead
                    // of patching it in place.
                    if (paymentsScreenState instanceof Loaded) {
                        composerImpl.startReplaceGroup(1350892873);
                        PaymentsScreenKt.PaymentsStateContent((Loaded) paymentsScreenState, handler, action, action2, action3, action4, action5, composer, 0);
                        composerImpl.end(false);
                    } else if (paymentsScreenState instanceof LoadingState) {
                        composerImpl.startReplaceGroup(1351368537);
                        PaymentsScreenKt.LoadingFooter(action3, action4, composer, 0);
                        composerImpl.end(false);
                    } else if (paymentsScreenState instanceof PreviewState) {
                        composerImpl.startReplaceGroup(1351604633);
                        PaymentsScreenKt.PaymentsPreview(composer, 0);
                        composerImpl.end(false);
                    } else if (paymentsScreenState instanceof ErrorState) {
                        composerImpl.startReplaceGroup(1351716202);
                        PaymentsScreenKt.ActionButton(action6, composer, 0);
                        composerImpl.end(false);
                    } else {
                        // States matching none of the four subtypes still open and close an empty
                        // group, so the column always holds exactly one child group.
                        composerImpl.startReplaceGroup(1351823121);
                        composerImpl.end(false);
                    }
                    // end(true) closes the node opened by startReusableNode; the inner end(false)
                    // calls close only the replace groups.
                    composerImpl.end(true);
                    return Unit.INSTANCE;
                }
                // Only reached when shouldExecute is false, since the emitting path returns first.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                PaymentState paymentState = (PaymentState) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                // handler is passed fifth, after the first three actions, although it lives in
                // dep7.
                Function1 handler = (Function1) this.dep7;
                Function0 action4 = (Function0) this.dep4;
                Function0 action5 = (Function0) this.dep5;
                Function0 action6 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                FontUtils.PaymentDateSection(paymentState, action, action2, action3, handler, action4, action5, action6, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                FeatureGate featureGate = (FeatureGate) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                Function1 handler = (Function1) this.dep7;
                Function0 action4 = (Function0) this.dep4;
                Function1 handler2 = (Function1) this.dep5;
                Function1 handler3 = (Function1) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EsimScreens.ReviewScreen(featureGate, action, action2, action3, handler, action4, handler2, handler3, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                SavingState savingState = (SavingState) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                Function0 action4 = (Function0) this.dep4;
                Function0 action5 = (Function0) this.dep5;
                Function0 action6 = (Function0) this.dep6;
                Function1 handler = (Function1) this.dep7;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonUtils.ComposeLeaveFlow(savingState, action, action2, action3, action4, action5, action6, handler, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                SavingStateBase savingStateBase = (SavingStateBase) this.target;
                // Kinds 13 and 15 read dep7 as a Function0 and pass it as the first action, ahead
                // of dep1–dep6.
                Function0 action = (Function0) this.dep7;
                Function0 action2 = (Function0) this.dep1;
                Function0 action3 = (Function0) this.dep2;
                Function0 action4 = (Function0) this.dep3;
                Function0 action5 = (Function0) this.dep4;
                Function0 action6 = (Function0) this.dep5;
                Function0 action7 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                ComposeHelpers.ConfirmationContent(savingStateBase, action, action2, action3, action4, action5, action6, action7, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                PaygScreenBase paygScreenBase = (PaygScreenBase) this.target;
                // dep7 holds strings here, which only the all-Object constructor can place.
                TopUpScreenStrings topUpScreenStrings = (TopUpScreenStrings) this.dep7;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                Function0 action4 = (Function0) this.dep4;
                Function0 action5 = (Function0) this.dep5;
                Function0 action6 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRender)) {
                    ColumnMeasurePolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    long keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierChainKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory nodeFactory = LayoutNodeDefinitions.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetResolvedCompositionLocals, composer, localMap);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetCompositeKeyHash, composer, Integer.valueOf(Long.hashCode(keyHash)));
                    ComposableLambdaFactory.initNode(composer, LayoutNodeDefinitions.InitNode);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetModifier, composer, modifier);
                    // The loading banner is emitted on every pass and receives true only when the
                    // state is a PaygScreenTwo.
                    UsageComposablesKt.LoadingBanner(paygScreenBase instanceof PaygScreenTwo, composer, 0);
                    // LoadedBalance gets the full details screen with five actions; NoBalance gets
                    // a summary card with only two.
                    if (paygScreenBase instanceof LoadedBalance) {
                        composerImpl.startReplaceGroup(-1182542294);
                        AccountScreens.PlanDetailsScreen(topUpScreenStrings, (LoadedBalance) paygScreenBase, action, action2, action3, action4, action5, composer, 0);
                        composerImpl.end(false);
                    } else if (paygScreenBase instanceof NoBalance) {
                        composerImpl.startReplaceGroup(-1182529656);
                        // action5 is passed before action4, the reverse of the slot order.
                        AccountScreens.PlanSummaryCard(topUpScreenStrings, action5, action4, composer, 0);
                        composerImpl.end(false);
                    } else {
                        // Other states open an empty replace group, keeping the group structure
                        // between the banners constant.
                        composerImpl.startReplaceGroup(1996495549);
                        composerImpl.end(false);
                    }
                    // The retry banner follows the branch content and is flagged only for
                    // PaygScreenOne, with action6 as its callback.
                    UsageComposablesKt.RetryBanner(paygScreenBase instanceof PaygScreenOne, action6, composer, 0);
                    // Closes the column node opened by startReusableNode.
                    composerImpl.end(true);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                PaygScreenBase paygScreenBase = (PaygScreenBase) this.target;
                // Same slot shape as kind 13, but with a PaygScreenBase target and a different
                // callee.
                Function0 action = (Function0) this.dep7;
                Function0 action2 = (Function0) this.dep1;
                Function0 action3 = (Function0) this.dep2;
                Function0 action4 = (Function0) this.dep3;
                Function0 action5 = (Function0) this.dep4;
                Function0 action6 = (Function0) this.dep5;
                Function0 action7 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                AccountScreens.TabbedContent(paygScreenBase, action, action2, action3, action4, action5, action6, action7, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Runs for every kind outside 0–15, including negative values.
                AbroadCallingState abroadCallingState = (AbroadCallingState) this.target;
                Function0 action = (Function0) this.dep1;
                Function0 action2 = (Function0) this.dep2;
                Function0 action3 = (Function0) this.dep3;
                Function0 action4 = (Function0) this.dep4;
                Function0 action5 = (Function0) this.dep5;
                Function1 handler = (Function1) this.dep7;
                Function0 action6 = (Function0) this.dep6;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                // Qualified in full because the imported ComposeHelpers is another class, the one
                // kind 13 calls.
                addons.ComposeHelpers.AbroadCallingContent(abroadCallingState, action, action2, action3, action4, action5, handler, action6, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind comes from i2; handler goes to dep7 and three generic Function values to dep4–dep6, the
     * layout kinds 8 and 11 read, each branch casting dep4–dep6 to Function0 or Function1 as it
     * needs.
     */
    public SwitchLambda(Object obj, Function0 action, Function0 action2, Function0 action3, Function1 handler, Function function, Function function2, Function function3, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.dep1 = action;
        this.dep2 = action2;
        this.dep3 = action3;
        this.dep7 = handler;
        this.dep4 = function;
        this.dep5 = function2;
        this.dep6 = function3;
    }

    /**
     * dep1 takes an arbitrary object and dep5 a generic Function, matching kind 3, which reads
     * them as a LeaveIdResponse and a Function3.
     */
    public SwitchLambda(Object obj, Object obj2, Function0 action, Function0 action2, Function0 action3, Function function, Function1 handler, Function0 action4, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.dep1 = obj2;
        this.dep2 = action;
        this.dep3 = action2;
        this.dep4 = action3;
        this.dep5 = function;
        this.dep7 = handler;
        this.dep6 = action4;
    }

    /**
     * Takes the kind directly and stores eight untyped values in the order target, dep7,
     * dep1–dep6; it is the only constructor that can put a non-function in dep7, as kinds 5 and 14
     * need.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.kind = i;
        this.target = obj;
        this.dep7 = obj2;
        this.dep1 = obj3;
        this.dep2 = obj4;
        this.dep3 = obj5;
        this.dep4 = obj6;
        this.dep5 = obj7;
        this.dep6 = obj8;
    }

    /**
     * Same slot order as the all-Object constructor, but dep7 must be a Function; this fits
     * branches whose dep7 is a callback while dep1–dep6 hold other values, such as kinds 0 and 2.
     */
    public SwitchLambda(Object obj, Function function, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.dep7 = function;
        this.dep1 = obj2;
        this.dep2 = obj3;
        this.dep3 = obj4;
        this.dep4 = obj5;
        this.dep5 = obj6;
        this.dep6 = obj7;
    }

    /**
     * Fixes kind at 7 and places the handlers as that branch reads them: handler in dep7, handler2
     * in dep5, handler3 in dep6, with the Function2 in dep4.
     */
    public SwitchLambda(NordaFenState nordaFenState, Function0 action, Function0 action2, Function0 action3, Function2 function, Function1 handler, Function1 handler2, Function1 handler3, int i) {
        this.kind = 7;
        this.target = nordaFenState;
        this.dep1 = action;
        this.dep2 = action2;
        this.dep3 = action3;
        this.dep4 = function;
        this.dep7 = handler;
        this.dep5 = handler2;
        this.dep6 = handler3;
    }
}
