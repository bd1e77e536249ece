/*
 * Implements a Compose content lambda: a Function2 that takes a Composer and an Integer of changed
 * flags and runs one of thirty bodies picked by kind (0 through 28, plus a fallback for any other
 * value). Constructors store their arguments into four untyped fields in differing orders, and
 * each body casts those fields to the types it needs, so constructor and kind must agree. Most
 * bodies check whether they may skip, remember callbacks keyed on a view model, navigator, Context
 * or State, and pass them to a screen composable or to ScreenScaffold. Six bodies forward stored
 * values without a skip check; one emits a Box node.
 */
package app.purchase;

import effects.LaunchedEffectBlock;
import effects.LaunchedEffectTask;

import android.content.Context;

import layout.ExpandedStateCallback;

import updates.UpdateStatus;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import paymentui.HowDoYouWantToPayScreenKt;

import java.time.LocalDate;

import app.injection.SaveState;

import app.ui5.ScreenStyle;
import design.ScreenScaffoldKt;
import design.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import routing.RouteNavigator;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import app.strings.AppStrings;
import app.strings.SetupDirectDebitStrings;
import app.strings.ConfirmPaymentScreenStrings;
import app.strings.MakePaymentStrings;
import account.DashboardAction;
import app.strings.LoginDetailsStrings;

import app.more.OverviewViewModel;

import transactions.TransactionsViewModel;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.JavaInterop;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

/** Composable lambda shared by several screens; {@code kind} selects which body runs. */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the body that invoke runs: 0 through 28 select a specific screen, and any other
     * value falls to the default branch. It is final and set once by a constructor, so an instance
     * renders the same body on every composition.
     */
    public final int kind;
    /**
     * First of the four captured values. Their meaning depends on kind: the same field holds a
     * view model in one body and a navigator, Context, callback or string in another. Each body
     * casts them on every call, so a value of the wrong type fails with a ClassCastException at
     * the first invocation rather than at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Stores callback in primary, first in secondary, second in tertiary and state in quaternary.
     * For kind 6 this yields onNavigateBack, view model, navigator and state, which matches that
     * body's casts; kinds 7, 8, 9 and 14 read the same layout.
     */
    public ScreenLambda(kotlin.jvm.functions.Function0 callback, Object first, Object second, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.primary = callback;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = state;
    }

    /**
     * Body for kind 15. It reads the current SettingsItem from the state, builds or reuses eight
     * callbacks, and passes them with the state to WebContentScreen. When the composer can skip,
     * none of this runs and the previous output stays.
     */
    private final Object renderContent(Object composerArg, Object changedArg) {
        OverviewViewModel viewModel = (OverviewViewModel) this.secondary;
        RouteNavigator onNavigateBack = (RouteNavigator) this.tertiary;
        Context context = (Context) this.primary;
        State state$delegate = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Worked values: changed = 2 gives 2 & 3 = 2, so shouldCompose is false and forceCompose
        // is 0, letting the composer skip. changed = 3 gives 3 & 3 = 3, so shouldCompose is true
        // and forceCompose is 1. changed = 0 gives shouldCompose true and forceCompose 0.
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        // shouldExecute runs the body when shouldCompose is true, when the force bit is set, or
        // when the composer is not in a skipping pass. Otherwise the else branch keeps the group's
        // previous output.
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            // Reading through getValue inside the body records a snapshot read, so a later change
            // to this State schedules this lambda to recompose. The cast assumes the State holds a
            // SettingsItem.
            app.more.SettingsItem state = (app.more.SettingsItem) state$delegate.getValue();
            // Each remember block reads the next slot with rememberedValue and writes it with
            // updateRememberedValue only when a key changed or the slot is still empty. Slots are
            // matched by position, so the blocks must run in the same order on every pass. Adding,
            // removing or conditionally skipping one shifts every later slot onto the wrong
            // object.
            boolean loadChanged = composer.changedInstance(viewModel);
            Object cachedLoad = composer.rememberedValue();
            // Empty is the composer's marker for a slot that was never written. Comparing against
            // it by reference detects the first composition, when no cached callback exists yet
            // and each one must be created.
            Object empty = Composer.Companion.getEmpty();
            if (loadChanged || cachedLoad == empty) {
                // Builds a bound reference to viewModel.load() that takes no arguments. It is
                // rebuilt only when a different view model instance arrives, so WebContentScreen
                // receives the same object across recompositions.
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, OverviewViewModel.class, "load", "load()V", 0, 1);
                composer.updateRememberedValue(loadReference);
                cachedLoad = loadReference;
            }
            // The slot holds an Object, so it is cast through KFunction to the Function0 that the
            // screen expects.
            Function0 onLoad = (Function0) (KFunction) cachedLoad;
            // changed compares the navigator with the stored value using equals, whereas
            // changedInstance compares the view model by reference. A navigator that is a new but
            // equal object therefore keeps the cached callbacks.
            boolean dismissChanged = composer.changed(onNavigateBack);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged || cachedDismiss == empty) {
                // The three BalanceRowAction callbacks below are built from the same navigator and
                // differ only by their int (18, 19, 20). Each one gets its own check and slot, so
                // they stay three separate objects.
                cachedDismiss = new app.dashboard.BalanceRowAction((app.subscription2.NavigatorAdapter) onNavigateBack, 18);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            boolean nextChanged = composer.changed(onNavigateBack);
            Object cachedNext = composer.rememberedValue();
            if (nextChanged || cachedNext == empty) {
                cachedNext = new app.dashboard.BalanceRowAction((app.subscription2.NavigatorAdapter) onNavigateBack, 19);
                composer.updateRememberedValue(cachedNext);
            }
            Function0 onNext = (Function0) cachedNext;
            // Keyed on the view model by identity, like onLoad. The Identifier.Logout argument is
            // fixed, so only a new view model instance produces a new object for onRenew.
            boolean renewChanged = composer.changedInstance(viewModel);
            Object cachedRenew = composer.rememberedValue();
            if (renewChanged || cachedRenew == empty) {
                cachedRenew = new app.more.OverviewAction(viewModel, app.more.OverviewAction.Identifier.Logout);
                composer.updateRememberedValue(cachedRenew);
            }
            Function0 onRenew = (Function0) cachedRenew;
            boolean settingsChanged = composer.changed(onNavigateBack);
            Object cachedSettings = composer.rememberedValue();
            if (settingsChanged || cachedSettings == empty) {
                cachedSettings = new app.dashboard.BalanceRowAction((app.subscription2.NavigatorAdapter) onNavigateBack, 20);
                composer.updateRememberedValue(cachedSettings);
            }
            Function0 onOpenAccountSettings = (Function0) cachedSettings;
            boolean eventChanged = composer.changedInstance(viewModel);
            Object cachedEvent = composer.rememberedValue();
            if (eventChanged || cachedEvent == empty) {
                // The method name and descriptor strings identify which onEvent method on
                // OverviewViewModel the reference points to. The result is cast to Function1 and
                // passed as onWebViewEvent.
                bridge.EventReference eventReference = new bridge.EventReference(1, viewModel, OverviewViewModel.class, "onEvent",
                        "onEvent(Ljava/lang/String;Landroid/os/Bundle;)Lkotlin/Unit;", 8, 4);
                composer.updateRememberedValue(eventReference);
                cachedEvent = eventReference;
            }
            Function1 onWebViewEvent = (Function1) cachedEvent;
            // Depends only on the Context, compared by identity. A different Context instance
            // yields a new LinkHandler, while a change of view model leaves it alone.
            boolean linkChanged = composer.changedInstance(context);
            Object cachedLink = composer.rememberedValue();
            if (linkChanged || cachedLink == empty) {
                cachedLink = new app.ui.models.LinkHandler(context, 10);
                composer.updateRememberedValue(cachedLink);
            }
            Function1 onLinkClick = (Function1) cachedLink;
            // Bitwise | is used instead of || so that both checks run on every pass. Each changed
            // call records its key in its own slot, and short-circuiting would skip the second one
            // and misalign every slot after it.
            boolean externalChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object cachedExternal = composer.rememberedValue();
            if (externalChanged || cachedExternal == empty) {
                cachedExternal = new app.overdue.ActionLambda(15, viewModel, context);
                composer.updateRememberedValue(cachedExternal);
            }
            // Passes 0 as the callee's changed flags, which gives WebContentScreen no stability
            // hints about its arguments. The external-link ActionLambda is cast straight from its
            // slot as the last callback.
            webui.WebScreensKt.WebContentScreen(state, onLoad, onDismiss, onNext, onRenew, onOpenAccountSettings, onWebViewEvent, onLinkClick, (Function0) cachedExternal, composerValue, 0);
        } else {
            // Runs only when the composer may skip. The group's earlier output and slots are left
            // untouched, so none of the remember blocks above execute on this path.
            composer.skipToGroupEnd();
        }
        // The caller ignores the result, but the raw Function2 signature requires an Object, so
        // Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 16. It wraps document content in ScreenScaffold with a custom ScreenStyle, a
     * remembered load reference as the second argument, and the primary Function0 as the back
     * action.
     */
    private final Object renderLoadingScreen(Object composerArg, Object changedArg) {
        documents.DocumentsViewModel viewModel = (documents.DocumentsViewModel) this.secondary;
        Function0 onNavigateBack = (Function0) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        State state = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            // Built fresh on each executed pass rather than remembered. It differs from the style
            // in renderFormScreen only in its third argument: true here, false there.
            ScreenStyle config = new ScreenStyle(false, 0L, true, 0L, 55);
            boolean loadChanged = composer.changedInstance(viewModel);
            Object cachedLoad = composer.rememberedValue();
            if (loadChanged || cachedLoad == Composer.Companion.getEmpty()) {
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, documents.DocumentsViewModel.class, "load", "load()V", 0, 2);
                composer.updateRememberedValue(loadReference);
                cachedLoad = loadReference;
            }
            // rememberComposableLambda keeps one ComposableLambda for its key across passes and
            // points it at the ScreenContentLambda built on this pass. The trailing 4 is binary
            // 100, which fits Kotlin's default-argument mask marking the third parameter, the one
            // passed as null.
            ScreenScaffoldKt.ScreenScaffold(config, (Function0) (KFunction) cachedLoad, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(-1822954623, true, new confirmpayment.ScreenContentLambda(navigator, viewModel, state, 16), composerValue, 54), composerValue, 24576, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 18. It has the same scaffold shape as renderLoadingScreen, but with no style
     * (null), a TransactionsAction as the second argument, and the primary Function0 as the back
     * action.
     */
    private final Object renderListScreen(Object composerArg, Object changedArg) {
        TransactionsViewModel viewModel = (TransactionsViewModel) this.secondary;
        Function0 value = (Function0) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        State state = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            boolean actionChanged = composer.changedInstance(viewModel);
            Object cachedAction = composer.rememberedValue();
            if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                // Rebuilt only when a different TransactionsViewModel instance arrives. The int 1
                // is fixed, so the view model is the only key.
                cachedAction = new transactions.TransactionsAction(viewModel, 1);
                composer.updateRememberedValue(cachedAction);
            }
            // The mask 5 is binary 101, which lines up with the two null arguments in the first
            // and third positions.
            ScreenScaffoldKt.ScreenScaffold(null, (Function0) cachedAction, null, value, ComposableLambdaKt.rememberComposableLambda(1156107221, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state, 17), composerValue, 54), composerValue, 24576, 5);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 19. It is built like renderListScreen but for receipts: a ReceiptsAction keyed
     * on the view model, and a nested content lambda under its own rememberComposableLambda key.
     */
    private final Object renderDetailsScreen(Object composerArg, Object changedArg) {
        receipts.ReceiptsViewModel viewModel = (receipts.ReceiptsViewModel) this.secondary;
        Function0 value = (Function0) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        State state = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            boolean actionChanged = composer.changedInstance(viewModel);
            Object cachedAction = composer.rememberedValue();
            if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = new receipts.ReceiptsAction(viewModel, 1);
                composer.updateRememberedValue(cachedAction);
            }
            // Passes view model, navigator and state in that order, as renderListScreen does,
            // whereas renderLoadingScreen puts the navigator first.
            ScreenScaffoldKt.ScreenScaffold(null, (Function0) cachedAction, null, value, ComposableLambdaKt.rememberComposableLambda(30947028, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state, 19), composerValue, 54), composerValue, 24576, 5);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 20. It emits one layout node whose modifier reports positioning to a callback
     * tied to isExpanded$delegate. It then composes content inside that node, followed by the
     * overlay's Content, which gets a toggle for the same MutableState.
     */
    private final Object renderScaffold(Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) this.secondary;
        MutableState isExpanded$delegate = (MutableState) this.primary;
        ComposableLambda content = (ComposableLambda) this.tertiary;
        overlays.OverlayContent it = (overlays.OverlayContent) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            // Remembered with no key. The callback is built on first composition and reused for
            // the life of this group, even if a different MutableState is captured on a later
            // pass.
            Object cachedCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedCallback == empty) {
                cachedCallback = new ExpandedStateCallback(isExpanded$delegate, 10);
                composer.updateRememberedValue(cachedCallback);
            }
            // onGloballyPositioned invokes the remembered callback with the node's
            // LayoutCoordinates after layout. The incoming modifier comes first in the chain, so
            // caller modifiers apply before it.
            Modifier modifier2 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) cachedCallback);
            // Uses TopStart alignment with propagateMinConstraints set to true, so children
            // receive the Box's minimum constraints as well as its maximum. The policy comes from
            // Box's helper rather than from a remember block.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
            // example, v = 0x1_0000_0002 shifts to 1, and 0x1_0000_0002 ^ 1 = 0x1_0000_0003, whose
            // low 32 bits give 3.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before the node is created or
            // reused, so the node receives a plain modifier chain.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerValue, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emit the Box layout node, creating it on first composition and reusing it afterwards.
            composer.startReusableNode();
            // getInserting is true the first time this group composes. On that pass createNode
            // builds a new node from the ComposeUiNode constructor; on later passes useNode takes
            // the existing one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied between
            // the create-or-use step and the children, so the node is configured before content
            // composes into it.
            JavaInterop.set(composerValue, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaInterop.set(composerValue, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = compositeKeyHash;
            JavaInterop.set(composerValue, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaInterop.reconcile(composerValue, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaInterop.set(composerValue, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Anything composed here, before endNode, becomes a child of this node. Invoking with
            // 0 gives the content lambda no changed hints.
            content.invoke(composerValue, Integer.valueOf(0));
            // Also remembered with no key, and placed after content in slot order. The toggle
            // built here becomes the overlay's only callback.
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == empty) {
                cachedToggle = new app.payments.effects.StateToggle(isExpanded$delegate, 26);
                composer.updateRememberedValue(cachedToggle);
            }
            // The overlay composes as a second child of the same node, after content. With Box
            // layout it is aligned top-start like content and drawn after it.
            it.Content((Function0) cachedToggle, composerValue, 6);
            // Closes the node opened by startReusableNode. It is reached on every path through the
            // executing branch, which keeps node start and end balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 21. It forwards the account item and three click callbacks to
     * AccountItemContent with no skip check and nothing remembered, so the callee decides whether
     * to skip.
     */
    private final Object showDialogContent(Object composerArg, Object changedArg) {
        accountitems.AccountItem item = (accountitems.AccountItem) this.secondary;
        Function0 onFirstClick = (Function0) this.primary;
        Function0 onSecondClick = (Function0) this.tertiary;
        Function0 onThirdClick = (Function0) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The getClass call above only checks that changedArg is a non-null Integer. Its value is
        // otherwise ignored, and the callee receives flags produced by updateChangedFlags(1)
        // instead.
        accountui.AccountScreensKt.AccountItemContent(item, onFirstClick, onSecondClick, onThirdClick, composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 22. It builds a contacts scaffold whose ContactsAction goes in the third
     * scaffold parameter, not the second as in the list and details screens.
     */
    private final Object renderFormScreen(Object composerArg, Object changedArg) {
        contacts.ContactsViewModel viewModel = (contacts.ContactsViewModel) this.secondary;
        Function0 value = (Function0) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        State state = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            ScreenStyle config = new ScreenStyle(false, 0L, false, 0L, 55);
            boolean actionChanged = composer.changedInstance(viewModel);
            Object cachedAction = composer.rememberedValue();
            if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = new contacts.ContactsAction(viewModel, 1);
                composer.updateRememberedValue(cachedAction);
            }
            // The mask 2 is binary 010, which matches the null second argument; the config and the
            // action fill the first and third positions.
            ScreenScaffoldKt.ScreenScaffold(config, null, (Function0) cachedAction, value, ComposableLambdaKt.rememberComposableLambda(2005857411, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state, 23), composerValue, 54), composerValue, 24576, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 23. Nothing is remembered: it passes only the back action from primary and a
     * content lambda built from the navigator, view model and state. Here the navigator comes from
     * secondary and the view model from tertiary, unlike most scaffold bodies.
     */
    private final Object renderEmptyState(Object composerArg, Object changedArg) {
        Function0 value = (Function0) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.secondary;
        support.SupportViewModel viewModel = (support.SupportViewModel) this.tertiary;
        State state = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            // The mask 7 is binary 111, which covers the three leading nulls.
            ScreenScaffoldKt.ScreenScaffold(null, null, null, value, ComposableLambdaKt.rememberComposableLambda(-1196254259, true, new confirmpayment.ScreenContentLambda(navigator, viewModel, state, 24), composerValue, 54), composerValue, 24576, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 24. It reads a ServiceMessage and passes it to ProfileScreen with four
     * navigator actions, a load reference and a link handler. The view model comes from primary
     * and the navigator from secondary here.
     */
    private final Object renderAccountForm(Object composerArg, Object changedArg) {
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.secondary;
        servicemessage.ServiceMessageViewModel viewModel = (servicemessage.ServiceMessageViewModel) this.primary;
        Context context = (Context) this.tertiary;
        State state$delegate = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            // The cast assumes the State currently holds a ServiceMessage. The read also
            // subscribes this body to later changes of that State.
            servicemessage.ServiceMessage state = (servicemessage.ServiceMessage) state$delegate.getValue();
            boolean dismissChanged = composer.changed(navigator);
            Object cachedDismiss = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismissChanged || cachedDismiss == empty) {
                // NavigatorAction ids 0 to 3 are all built from the same navigator and serve
                // onDismiss, onTabChanged, onSubmit and the last parameter. Each has its own
                // changed check and slot, so an equal navigator keeps all four objects.
                cachedDismiss = new profile.NavigatorAction(navigator, 0);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            boolean loadChanged = composer.changedInstance(viewModel);
            Object cachedLoad = composer.rememberedValue();
            // Keyed only on view-model identity. The same ServiceMessageViewModel instance keeps
            // the same reference, so ProfileScreen sees an unchanged onLoad.
            if (loadChanged || cachedLoad == empty) {
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, servicemessage.ServiceMessageViewModel.class, "load", "load()V", 0, 15);
                composer.updateRememberedValue(loadReference);
                cachedLoad = loadReference;
            }
            Function0 onLoad = (Function0) (KFunction) cachedLoad;
            boolean linkChanged = composer.changedInstance(context);
            Object cachedLink = composer.rememberedValue();
            if (linkChanged || cachedLink == empty) {
                // Uses the same LinkHandler constructor as renderContent but with 11 instead of
                // 10. Both handlers are keyed only on the Context.
                cachedLink = new app.ui.models.LinkHandler(context, 11);
                composer.updateRememberedValue(cachedLink);
            }
            Function1 onLinkClick = (Function1) cachedLink;
            boolean tabChanged = composer.changed(navigator);
            Object cachedTab = composer.rememberedValue();
            if (tabChanged || cachedTab == empty) {
                cachedTab = new profile.NavigatorAction(navigator, 1);
                composer.updateRememberedValue(cachedTab);
            }
            Function0 onTabChanged = (Function0) cachedTab;
            boolean submitChanged = composer.changed(navigator);
            Object cachedSubmit = composer.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new profile.NavigatorAction(navigator, 2);
                composer.updateRememberedValue(cachedSubmit);
            }
            Function0 onSubmit = (Function0) cachedSubmit;
            boolean lastChanged = composer.changed(navigator);
            Object cachedLast = composer.rememberedValue();
            if (lastChanged || cachedLast == empty) {
                cachedLast = new profile.NavigatorAction(navigator, 3);
                composer.updateRememberedValue(cachedLast);
            }
            // Argument order matters: ProfileScreen receives dismiss before load, the link handler
            // between load and the tab action, and NavigatorAction 3 last.
            accountui.AccountScreensKt.ProfileScreen(state, onDismiss, onLoad, onLinkClick, onTabChanged, onSubmit, (Function0) cachedLast, composerValue, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 25. It forwards the modifier, addon, display settings and dismiss callback to
     * AddonCard unchanged. Its flags come from updateChangedFlags(7) rather than from the incoming
     * value.
     */
    private final Object renderPaymentSheet(Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) this.secondary;
        addons.Addon addon = (addons.Addon) this.primary;
        design.DisplaySettings settings = (design.DisplaySettings) this.tertiary;
        Function1 onDismissRequest = (Function1) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        addonui.AddonCardsKt.AddonCard(modifier, addon, settings, onDismissRequest, composerValue, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 26. It follows the same pattern as renderPaymentSheet but for AccountCard,
     * reading an AccountResult from primary and an action callback from quaternary.
     */
    private final Object renderPaymentOptions(Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) this.secondary;
        accounts.AccountResult accountResult = (accounts.AccountResult) this.primary;
        design.DisplaySettings settings = (design.DisplaySettings) this.tertiary;
        Function1 onAction = (Function1) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        addonui.AddonCardsKt.AccountCard(modifier, accountResult, settings, onAction, composerValue, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 27. It collects the login view model's uiState and launches an effect keyed on
     * its current value. It then passes the state, the update status and eight callbacks to
     * SettingsScreen.
     */
    private final Object renderSettingsScreen(Object composerArg, Object changedArg) {
        app.login.LoginViewModel viewModel = (app.login.LoginViewModel) this.secondary;
        FragmentActivity onNavigateToLink = (FragmentActivity) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        // The field must hold a MutableState for this cast to pass, although only getValue is used
        // below.
        State isUpdateAvailable$delegate = (MutableState) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            // collectAsState subscribes while this call stays in composition and exposes the
            // latest emitted value as a State. Reading that State below recomposes this body on
            // each new value.
            State state$delegate = SnapshotStateKt.collectAsState(viewModel.uiState, EmptyCoroutineContext.INSTANCE, composerValue, 0, 0);
            // Reads AppStrings from the LocalStrings composition local. A change to that local
            // recomposes this body, and the login strings then count as a key for the effect
            // block.
            LoginDetailsStrings strings = ((AppStrings) composer.consume(theme.LocalStringsKt.getLocalStrings())).getLogin();
            app.login.AccountState effectKey = (app.login.AccountState) state$delegate.getValue();
            // The effect block captures four values, so all four act as its keys. The | operators
            // keep every check running so each one keeps its slot.
            boolean effectChanged = composer.changed(state$delegate) | composer.changedInstance(onNavigateToLink) | composer.changed(strings) | composer.changedInstance(viewModel);
            Object cachedEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || cachedEffect == empty) {
                // The block is rebuilt when any of its captures change. LaunchedEffect is keyed
                // only on effectKey, though, so a rebuilt block does not restart a running effect;
                // it is picked up the next time the key changes.
                LaunchedEffectBlock effect = new LaunchedEffectBlock(onNavigateToLink, strings, viewModel, state$delegate, null, 8);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            // The effect restarts whenever the AccountState value changes by equals: the previous
            // coroutine is cancelled and the remembered block launches again. An equal value on
            // later passes leaves the current coroutine running.
            EffectsKt.LaunchedEffect(effectKey, (Function2) cachedEffect, composerValue, 0);
            // Read again after the effect call through the same State, so SettingsScreen receives
            // the value current during this pass.
            app.login.AccountState state = (app.login.AccountState) state$delegate.getValue();
            UpdateStatus updateStatus = (UpdateStatus) isUpdateAvailable$delegate.getValue();
            boolean navigateUpChanged = composer.changed(navigator);
            Object cachedNavigateUp = composer.rememberedValue();
            if (navigateUpChanged || cachedNavigateUp == empty) {
                // Keyed on the navigator by equals, while the view-model callbacks below are keyed
                // on identity.
                settings.SettingsReference navigateUpReference = new settings.SettingsReference(0, navigator, navigation.AppNavigator.class, "navigateUp", "navigateUp()Z", 8, 1);
                composer.updateRememberedValue(navigateUpReference);
                cachedNavigateUp = navigateUpReference;
            }
            Function0 onNavigateUp = (Function0) cachedNavigateUp;
            boolean userInfoChanged = composer.changedInstance(viewModel);
            Object cachedUserInfo = composer.rememberedValue();
            if (userInfoChanged || cachedUserInfo == empty) {
                // According to its descriptor, fetchUserInfo returns a Job. The reference is
                // passed as onGetUserInformation.
                cachedUserInfo = new settings.SettingsReference(0, viewModel, app.login.LoginViewModel.class, "fetchUserInfo", "fetchUserInfo()Lkotlinx/coroutines/Job;", 8, 2);
                composer.updateRememberedValue(cachedUserInfo);
            }
            Function0 onGetUserInformation = (Function0) cachedUserInfo;
            boolean loginChanged = composer.changedInstance(viewModel);
            Object cachedLogin = composer.rememberedValue();
            if (loginChanged || cachedLogin == empty) {
                // Three SettingsAction objects with ids 1, 2 and 3 serve onOpenLogin, onLogout and
                // onDeleteAccount. All three are keyed on the same view model instance.
                cachedLogin = new settings.SettingsAction(viewModel, 1);
                composer.updateRememberedValue(cachedLogin);
            }
            Function0 onOpenLogin = (Function0) cachedLogin;
            boolean logoutChanged = composer.changedInstance(viewModel);
            Object cachedLogout = composer.rememberedValue();
            if (logoutChanged || cachedLogout == empty) {
                cachedLogout = new settings.SettingsAction(viewModel, 2);
                composer.updateRememberedValue(cachedLogout);
            }
            Function0 onLogout = (Function0) cachedLogout;
            boolean deleteChanged = composer.changedInstance(viewModel);
            Object cachedDelete = composer.rememberedValue();
            if (deleteChanged || cachedDelete == empty) {
                cachedDelete = new settings.SettingsAction(viewModel, 3);
                composer.updateRememberedValue(cachedDelete);
            }
            Function0 onDeleteAccount = (Function0) cachedDelete;
            boolean biometricsChanged = composer.changedInstance(viewModel);
            Object cachedBiometrics = composer.rememberedValue();
            if (biometricsChanged || cachedBiometrics == empty) {
                // A one-argument reference matching the onBiometricsToggled(Z) descriptor, which
                // takes a boolean. It becomes onBiometricsToggled.
                contacts.ToggleReference toggleReference = new contacts.ToggleReference(1, viewModel, app.login.LoginViewModel.class, "onBiometricsToggled", "onBiometricsToggled(Z)V", 0, 6);
                composer.updateRememberedValue(toggleReference);
                cachedBiometrics = toggleReference;
            }
            Function1 onBiometricsToggled = (Function1) (KFunction) cachedBiometrics;
            boolean resetErrorChanged = composer.changedInstance(viewModel);
            Object cachedResetError = composer.rememberedValue();
            if (resetErrorChanged || cachedResetError == empty) {
                references.NoArgReference functionReference = new references.NoArgReference(0, viewModel, app.login.LoginViewModel.class, "resetBiometricsError", "resetBiometricsError()V", 0, 21);
                composer.updateRememberedValue(functionReference);
                cachedResetError = functionReference;
            }
            Function0 onResetBiometricsError = (Function0) (KFunction) cachedResetError;
            boolean resetLinkChanged = composer.changedInstance(viewModel);
            Object cachedResetLink = composer.rememberedValue();
            if (resetLinkChanged || cachedResetLink == empty) {
                references.NoArgReference functionReference2 = new references.NoArgReference(0, viewModel, app.login.LoginViewModel.class, "resetLink", "resetLink()V", 0, 22);
                composer.updateRememberedValue(functionReference2);
                cachedResetLink = functionReference2;
            }
            // The resetLink reference is cast straight from its slot as the last callback, after
            // onResetBiometricsError.
            settings.SettingsScreenKt.SettingsScreen(state, updateStatus, onNavigateUp, onGetUserInformation, onOpenLogin, onLogout, onDeleteAccount, onBiometricsToggled, onResetBiometricsError, (Function0) (KFunction) cachedResetLink, composerValue, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 28. It reads AddonsState and passes it to StatusScreen with a load reference,
     * a navigator action, a link listener and a URL opener.
     */
    private final Object renderStatusScreen(Object composerArg, Object changedArg) {
        app.addons4.AddonsViewModel viewModel = (app.addons4.AddonsViewModel) this.secondary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.primary;
        Context context = (Context) this.tertiary;
        State state$delegate = (State) this.quaternary;
        Composer composerValue = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        Composer composer = composerValue;
        if (composer.shouldExecute(shouldCompose, forceCompose)) {
            app.addons4.AddonsState state = (app.addons4.AddonsState) state$delegate.getValue();
            boolean loadChanged = composer.changedInstance(viewModel);
            Object cachedLoad = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadChanged || cachedLoad == empty) {
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, app.addons4.AddonsViewModel.class, "load", "load()V", 0, 27);
                composer.updateRememberedValue(loadReference);
                cachedLoad = loadReference;
            }
            Function0 onLoad = (Function0) (KFunction) cachedLoad;
            boolean navigationChanged = composer.changed(navigator);
            Object cachedNavigation = composer.rememberedValue();
            if (navigationChanged || cachedNavigation == empty) {
                cachedNavigation = new profile.NavigatorAction(navigator, 9);
                composer.updateRememberedValue(cachedNavigation);
            }
            Function0 onNavigationActionClick = (Function0) cachedNavigation;
            // LinkListener captures both the view model and the navigator, so it is keyed on both:
            // identity for the view model, equals for the navigator.
            boolean linkChanged = composer.changedInstance(viewModel) | composer.changed(navigator);
            Object cachedLink = composer.rememberedValue();
            if (linkChanged || cachedLink == empty) {
                cachedLink = new listeners.LinkListener(18, viewModel, navigator);
                composer.updateRememberedValue(cachedLink);
            }
            Function1 onLinkClick = (Function1) cachedLink;
            boolean launchChanged = composer.changedInstance(context);
            Object cachedLaunch = composer.rememberedValue();
            if (launchChanged || cachedLaunch == empty) {
                // Keyed only on Context identity; the int 2 is fixed.
                cachedLaunch = new subscription2.UrlOpener(context, 2);
                composer.updateRememberedValue(cachedLaunch);
            }
            // StatusScreen gets 0 as its changed flags, like the other screen calls that are made
            // after remembering.
            makepayment.StatusScreenKt.StatusScreen(state, onLoad, onNavigationActionClick, onLinkClick, (Function0) cachedLaunch, composerValue, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Dispatches on kind. Kinds 0 to 14, 17 and the default run inline; the rest call private
        // methods with the same two arguments. Every branch produces Unit.INSTANCE.
        switch (this.kind) {
            // Kind 0 builds a subscription scaffold from ScreenStyle.Default, a DashboardAction,
            // and a nested accordion content lambda over the view model, route navigator and
            // state.
            case 0:
                {
                    account.SubscriptionViewModel viewModel = (account.SubscriptionViewModel) this.secondary;
                    Function0 onNavigateBack = (Function0) this.primary;
                    RouteNavigator routeNavigator = (RouteNavigator) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        // A shared value rather than one built per pass as in renderLoadingScreen.
                        // This is also the only scaffold call here that passes 24582 as its flags
                        // instead of 24576.
                        ScreenStyle config = ScreenStyle.Default;
                        boolean actionChanged = composer.changedInstance(viewModel);
                        Object cachedAction = composer.rememberedValue();
                        if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                            // DashboardAction(viewModel, 2) is rebuilt only for a new view model
                            // instance.
                            cachedAction = new DashboardAction(viewModel, 2);
                            composer.updateRememberedValue(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(config, (Function0) cachedAction, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(130088886, true, new accordion.ContentLambda(viewModel, routeNavigator, state$delegate, 29), composerValue, 54), composerValue, 24582, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 is the direct-debit bank-details form. Three text-field update references,
            // two focus references, save, load, dismissWarning, a navigation action and a dialog
            // action are remembered and handed to BankDetailsScreen.
            case 1:
                {
                    app.directdebit.DirectDebitViewModel viewModel = (app.directdebit.DirectDebitViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    State state$delegate = (State) this.quaternary;
                    // Here strings sits in tertiary and the navigator in primary. The dialog
                    // action below needs both, together with the state.
                    SetupDirectDebitStrings strings = (SetupDirectDebitStrings) this.tertiary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        app.directdebit.SavingState state = (app.directdebit.SavingState) state$delegate.getValue();
                        boolean nameChanged = composer.changedInstance(viewModel);
                        Object cachedName = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (nameChanged || cachedName == empty) {
                            // A one-argument reference to updateAccountName(TextFieldValue). The
                            // same construction is repeated for account number and sort code, each
                            // in its own slot.
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, app.directdebit.DirectDebitViewModel.class, "updateAccountName",
                                    "updateAccountName(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 17);
                            composer.updateRememberedValue(adapter);
                            cachedName = adapter;
                        }
                        Function1 onAccountNameChanged = (Function1) (KFunction) cachedName;
                        boolean numberChanged = composer.changedInstance(viewModel);
                        Object cachedNumber = composer.rememberedValue();
                        if (numberChanged || cachedNumber == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, app.directdebit.DirectDebitViewModel.class, "updateAccountNumber",
                                    "updateAccountNumber(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 18);
                            composer.updateRememberedValue(adapter);
                            cachedNumber = adapter;
                        }
                        Function1 onAccountNumberChanged = (Function1) (KFunction) cachedNumber;
                        boolean sortCodeChanged = composer.changedInstance(viewModel);
                        Object cachedSortCode = composer.rememberedValue();
                        if (sortCodeChanged || cachedSortCode == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, app.directdebit.DirectDebitViewModel.class, "updateSortCode",
                                    "updateSortCode(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 19);
                            composer.updateRememberedValue(adapter);
                            cachedSortCode = adapter;
                        }
                        Function1 onSortCodeChanged = (Function1) (KFunction) cachedSortCode;
                        boolean focusNumberChanged = composer.changedInstance(viewModel);
                        Object cachedFocusNumber = composer.rememberedValue();
                        if (focusNumberChanged || cachedFocusNumber == empty) {
                            // Zero-argument references to navigateToAccountNumberTextField and
                            // navigateToSortCodeTextField, passed as focusAccountNumber and
                            // focusSortCode.
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "navigateToAccountNumberTextField",
                                    "navigateToAccountNumberTextField()V", 0, 23);
                            composer.updateRememberedValue(action);
                            cachedFocusNumber = action;
                        }
                        Function0 focusAccountNumber = (Function0) (KFunction) cachedFocusNumber;
                        boolean focusSortCodeChanged = composer.changedInstance(viewModel);
                        Object cachedFocusSortCode = composer.rememberedValue();
                        if (focusSortCodeChanged || cachedFocusSortCode == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "navigateToSortCodeTextField",
                                    "navigateToSortCodeTextField()V", 0, 24);
                            composer.updateRememberedValue(action);
                            cachedFocusSortCode = action;
                        }
                        Function0 focusSortCode = (Function0) (KFunction) cachedFocusSortCode;
                        boolean saveChanged = composer.changedInstance(viewModel);
                        Object cachedSave = composer.rememberedValue();
                        if (saveChanged || cachedSave == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "save", "save()V", 0, 25);
                            composer.updateRememberedValue(action);
                            cachedSave = action;
                        }
                        Function0 onSave = (Function0) (KFunction) cachedSave;
                        boolean navigationChanged = composer.changed(navigator);
                        Object cachedNavigation = composer.rememberedValue();
                        if (navigationChanged || cachedNavigation == empty) {
                            // NavigationAction id 2 is keyed on the navigator by equals and
                            // becomes BankDetailsScreen's navigationAction.
                            cachedNavigation = new credit.NavigationAction(navigator, 2);
                            composer.updateRememberedValue(cachedNavigation);
                        }
                        Function0 navigationAction = (Function0) cachedNavigation;
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        if (loadChanged || cachedLoad == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "load", "load()V", 0, 26);
                            composer.updateRememberedValue(action);
                            cachedLoad = action;
                        }
                        Function0 onLoad = (Function0) (KFunction) cachedLoad;
                        // The dialog action captures the State object itself, not its current
                        // value, so it can read the latest value when invoked.
                        // changed(state$delegate) rebuilds it only when a different State arrives.
                        boolean dialogChanged = composer.changed(state$delegate) | composer.changed(navigator) | composer.changed(strings);
                        Object cachedDialog = composer.rememberedValue();
                        if (dialogChanged || cachedDialog == empty) {
                            cachedDialog = new dialogs.DialogAction(navigator, strings, state$delegate);
                            composer.updateRememberedValue(cachedDialog);
                        }
                        Function0 onShowDialogWebView = (Function0) cachedDialog;
                        boolean warningChanged = composer.changedInstance(viewModel);
                        Object cachedWarning = composer.rememberedValue();
                        if (warningChanged || cachedWarning == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "dismissWarning", "dismissWarning()V", 0, 22);
                            composer.updateRememberedValue(action);
                            cachedWarning = action;
                        }
                        // BankDetailsScreen gets null as its first argument. The dismissWarning
                        // reference, cast straight from its slot, is the last callback.
                        paymentui.BankDetailsScreenKt.BankDetailsScreen(null, state, onAccountNameChanged, onAccountNumberChanged, onSortCodeChanged, focusAccountNumber, focusSortCode, onSave, navigationAction, onLoad, onShowDialogWebView, (Function0) (KFunction) cachedWarning, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2 is the confirm-payment screen. A LaunchedEffect keyed on the saving state
            // runs first, then eight callbacks are passed to ConfirmPaymentScreen.
            case 2:
                {
                    State state$delegate = (State) this.quaternary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.secondary;
                    ConfirmPaymentScreenStrings strings = (ConfirmPaymentScreenStrings) this.primary;
                    credit.LeaveIdViewModel viewModel = (credit.LeaveIdViewModel) this.tertiary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        // The key is the current SavingStateBase value. A new value by equals
                        // cancels the running effect and launches the remembered task again.
                        credit.SavingStateBase effectKey = (credit.SavingStateBase) state$delegate.getValue();
                        boolean effectChanged = composer.changed(state$delegate) | composer.changed(navigator) | composer.changed(strings);
                        Object cachedEffect = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (effectChanged || cachedEffect == empty) {
                            // The task receives the State, navigator and strings rather than a
                            // copy of the value, so it can read later values while it runs.
                            LaunchedEffectTask effect = new LaunchedEffectTask(navigator, strings, state$delegate, null, 21);
                            composer.updateRememberedValue(effect);
                            cachedEffect = effect;
                        }
                        EffectsKt.LaunchedEffect(effectKey, (Function2) cachedEffect, composerValue, 0);
                        credit.SavingStateBase state = (credit.SavingStateBase) state$delegate.getValue();
                        boolean payChanged = composer.changed(navigator);
                        Object cachedPay = composer.rememberedValue();
                        if (payChanged || cachedPay == empty) {
                            // NavigationAction ids 3 and 4 are built from the same navigator for
                            // the pay and complete callbacks, each with its own check and slot.
                            cachedPay = new credit.NavigationAction(navigator, 3);
                            composer.updateRememberedValue(cachedPay);
                        }
                        Function0 onNavigateToHowDoYouWantToPay = (Function0) cachedPay;
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        if (loadChanged || cachedLoad == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, credit.LeaveIdViewModel.class, "load", "load()V", 0, 27);
                            composer.updateRememberedValue(action);
                            cachedLoad = action;
                        }
                        Function0 onLoad = (Function0) (KFunction) cachedLoad;
                        boolean completeChanged = composer.changed(navigator);
                        Object cachedComplete = composer.rememberedValue();
                        if (completeChanged || cachedComplete == empty) {
                            cachedComplete = new credit.NavigationAction(navigator, 4);
                            composer.updateRememberedValue(cachedComplete);
                        }
                        Function0 onPaymentComplete = (Function0) cachedComplete;
                        boolean confirmChanged = composer.changedInstance(viewModel);
                        Object cachedConfirm = composer.rememberedValue();
                        if (confirmChanged || cachedConfirm == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, credit.LeaveIdViewModel.class, "confirmPayment", "confirmPayment()V", 0, 28);
                            composer.updateRememberedValue(action);
                            cachedConfirm = action;
                        }
                        Function0 onConfirmPayment = (Function0) (KFunction) cachedConfirm;
                        boolean warningChanged = composer.changedInstance(viewModel);
                        Object cachedWarning = composer.rememberedValue();
                        if (warningChanged || cachedWarning == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, credit.LeaveIdViewModel.class, "dismissWarning", "dismissWarning()V", 0, 29);
                            composer.updateRememberedValue(action);
                            cachedWarning = action;
                        }
                        Function0 onDismissWarning = (Function0) (KFunction) cachedWarning;
                        boolean webEventChanged = composer.changed(state$delegate) | composer.changedInstance(viewModel) | composer.changed(navigator);
                        Object cachedWebEvent = composer.rememberedValue();
                        if (webEventChanged || cachedWebEvent == empty) {
                            // EventHandler captures the State, view model and navigator, so all
                            // three are keys. The | operators keep each check in its slot.
                            cachedWebEvent = new handlers.EventHandler(state$delegate, viewModel, navigator, 23);
                            composer.updateRememberedValue(cachedWebEvent);
                        }
                        Function1 onWebViewEvent = (Function1) cachedWebEvent;
                        boolean pinChanged = composer.changedInstance(viewModel);
                        Object cachedPin = composer.rememberedValue();
                        if (pinChanged || cachedPin == empty) {
                            cachedPin = new ValueCallback(23, viewModel);
                            composer.updateRememberedValue(cachedPin);
                        }
                        Function1 onPinChanged = (Function1) cachedPin;
                        boolean paymentActionChanged = composer.changedInstance(viewModel);
                        Object cachedPaymentAction = composer.rememberedValue();
                        if (paymentActionChanged || cachedPaymentAction == empty) {
                            // PaymentAction(viewModel, 2) is keyed on the view model and is passed
                            // last, after the pin callback.
                            cachedPaymentAction = new confirmpayment.PaymentAction(viewModel, 2);
                            composer.updateRememberedValue(cachedPaymentAction);
                        }
                        confirmation.ConfirmPaymentScreenKt.ConfirmPaymentScreen(state, onNavigateToHowDoYouWantToPay, onLoad, onPaymentComplete, onConfirmPayment, onDismissWarning, onWebViewEvent, onPinChanged, (Function0) cachedPaymentAction, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3 shows MessageDialog with the title, message and annotated text from the
            // fields and onDismiss from primary. There is no skip check and nothing is remembered.
            case 3:
                {
                    String title = (String) this.secondary;
                    String message = (String) this.tertiary;
                    AnnotatedString annotatedText = (AnnotatedString) this.quaternary;
                    Function0 onDismiss = (Function0) this.primary;
                    Composer composerValue = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    premium.PremiumScreensKt.MessageDialog(title, message, annotatedText, onDismiss, composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                    // break leaves the switch and reaches the final return of Unit.INSTANCE, the
                    // same result as the return statements in the other cases.
                    break;
                }
            // Kind 4 is the premium screen. It remembers a load reference, a close action, three
            // PremiumAction variants (0, 1, 2), two ContextActions, an event reference, a link
            // handler and a language callback.
            case 4:
                {
                    collection.CollectionFlowViewModel viewModel = (collection.CollectionFlowViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    Context context = (Context) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        premium.PremiumState state = (premium.PremiumState) state$delegate.getValue();
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, collection.CollectionFlowViewModel.class, "load", "load()V", 0, 5);
                            composer.updateRememberedValue(loadReference);
                            cachedLoad = loadReference;
                        }
                        Function0 onLoad = (Function0) (KFunction) cachedLoad;
                        boolean closeChanged = composer.changed(navigator);
                        Object cachedClose = composer.rememberedValue();
                        if (closeChanged || cachedClose == empty) {
                            cachedClose = new credit.NavigationAction(navigator, 7);
                            composer.updateRememberedValue(cachedClose);
                        }
                        Function0 onClose = (Function0) cachedClose;
                        boolean resumeChanged = composer.changedInstance(viewModel) | composer.changed(navigator);
                        Object cachedResume = composer.rememberedValue();
                        if (resumeChanged || cachedResume == empty) {
                            // PremiumAction ids 0, 1 and 2 each capture the view model and the
                            // navigator, so each has its own pair of checks and its own slot.
                            cachedResume = new premium.PremiumAction(viewModel, navigator, 0);
                            composer.updateRememberedValue(cachedResume);
                        }
                        Function0 onResumePremium = (Function0) cachedResume;
                        boolean renewChanged = composer.changedInstance(viewModel) | composer.changed(navigator);
                        Object cachedRenew = composer.rememberedValue();
                        if (renewChanged || cachedRenew == empty) {
                            cachedRenew = new premium.PremiumAction(viewModel, navigator, 1);
                            composer.updateRememberedValue(cachedRenew);
                        }
                        Function0 onRenewPremium = (Function0) cachedRenew;
                        boolean closeoutChanged = composer.changedInstance(viewModel) | composer.changed(navigator);
                        Object cachedCloseout = composer.rememberedValue();
                        if (closeoutChanged || cachedCloseout == empty) {
                            cachedCloseout = new premium.PremiumAction(viewModel, navigator, 2);
                            composer.updateRememberedValue(cachedCloseout);
                        }
                        Function0 onCloseoutPremium = (Function0) cachedCloseout;
                        boolean downloadChanged = composer.changedInstance(context);
                        Object cachedDownload = composer.rememberedValue();
                        if (downloadChanged || cachedDownload == empty) {
                            // ContextAction 22 is used for download and ContextAction 21 for the
                            // last, external parameter. Both are keyed only on the Context.
                            cachedDownload = new intents.ContextAction(context, 22);
                            composer.updateRememberedValue(cachedDownload);
                        }
                        Function0 onDownload = (Function0) cachedDownload;
                        boolean eventChanged = composer.changedInstance(viewModel);
                        Object cachedEvent = composer.rememberedValue();
                        if (eventChanged || cachedEvent == empty) {
                            bridge.EventReference eventReference = new bridge.EventReference(1, viewModel, collection.CollectionFlowViewModel.class, "onEvent",
                                    "onEvent(Ljava/lang/String;Landroid/os/Bundle;)Lkotlin/Unit;", 8, 3);
                            composer.updateRememberedValue(eventReference);
                            cachedEvent = eventReference;
                        }
                        Function1 onEvent = (Function1) cachedEvent;
                        boolean linkChanged = composer.changed(navigator);
                        Object cachedLink = composer.rememberedValue();
                        if (linkChanged || cachedLink == empty) {
                            // This LinkHandler is built from the navController's Context but keyed
                            // on the navigator. It is recreated only when the navigator compares
                            // unequal, not when that Context changes by itself.
                            cachedLink = new app.ui.models.LinkHandler(navigator.navController.getContext(), 12);
                            composer.updateRememberedValue(cachedLink);
                        }
                        Function1 onLinkClick = (Function1) cachedLink;
                        boolean languageChanged = composer.changedInstance(viewModel);
                        Object cachedLanguage = composer.rememberedValue();
                        if (languageChanged || cachedLanguage == empty) {
                            cachedLanguage = new ValueCallback(24, viewModel);
                            composer.updateRememberedValue(cachedLanguage);
                        }
                        Function1 onLanguageChanged = (Function1) cachedLanguage;
                        boolean externalChanged = composer.changedInstance(context);
                        Object cachedExternal = composer.rememberedValue();
                        if (externalChanged || cachedExternal == empty) {
                            cachedExternal = new intents.ContextAction(context, 21);
                            composer.updateRememberedValue(cachedExternal);
                        }
                        // Ten callbacks follow the state. The external ContextAction is last,
                        // after the language callback.
                        premium.PremiumScreensKt.PremiumScreen(state, onLoad, onClose, onResumePremium, onRenewPremium, onCloseoutPremium, onDownload, onEvent, onLinkClick, onLanguageChanged, (Function0) cachedExternal, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5 is the how-do-you-want-to-pay screen. An effect keyed on the checkout save
            // state runs first; then nine callbacks are remembered and bundled into
            // HowDoYouWantToPayCallbacks.
            case 5:
                {
                    State state$delegate = (State) this.quaternary;
                    addons.TopUpViewModel viewModel = (addons.TopUpViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    MakePaymentStrings strings = (MakePaymentStrings) this.tertiary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        // Only the saveState part of CheckoutState is the effect key. Changes
                        // elsewhere in the checkout state leave the running effect alone, while a
                        // new SaveState by equals restarts it.
                        SaveState saveState = ((addons.CheckoutState) state$delegate.getValue()).getSaveState();
                        boolean effectChanged = composer.changed(state$delegate) | composer.changedInstance(viewModel) | composer.changed(navigator) | composer.changed(strings);
                        Object cachedEffect = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (effectChanged || cachedEffect == empty) {
                            LaunchedEffectBlock effect = new LaunchedEffectBlock(viewModel, navigator, strings, state$delegate, null, 6);
                            composer.updateRememberedValue(effect);
                            cachedEffect = effect;
                        }
                        EffectsKt.LaunchedEffect(saveState, (Function2) cachedEffect, composerValue, 0);
                        addons.CheckoutState state = (addons.CheckoutState) state$delegate.getValue();
                        boolean saveCardChanged = composer.changedInstance(viewModel);
                        Object cachedSaveCard = composer.rememberedValue();
                        if (saveCardChanged || cachedSaveCard == empty) {
                            // These values are remembered as KFunction and cast to Function0 or
                            // Function1 further down. The casts do not touch slots, so where they
                            // appear does not affect slot order.
                            cachedSaveCard = new billing.subscription.FunctionReferenceAdapter(1, viewModel, addons.TopUpViewModel.class, "saveNewCard", "saveNewCard(Z)V", 0, 22);
                            composer.updateRememberedValue(cachedSaveCard);
                        }
                        KFunction saveNewCard = (KFunction) cachedSaveCard;
                        boolean toggleChanged = composer.changedInstance(viewModel);
                        Object cachedToggle = composer.rememberedValue();
                        if (toggleChanged || cachedToggle == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, addons.TopUpViewModel.class, "selectToggle",
                                    "selectToggle(Lcom/weltavik/ui/makepayment/howdoyouwanttopay/HowDoYouWantToPayState$SelectedPaymentState;)V",
                                    0, 23);
                            composer.updateRememberedValue(adapter);
                            cachedToggle = adapter;
                        }
                        KFunction selectToggle = (KFunction) cachedToggle;
                        boolean warningChanged = composer.changedInstance(viewModel);
                        Object cachedWarning = composer.rememberedValue();
                        if (warningChanged || cachedWarning == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "dismissWarning", "dismissWarning()V", 0, 6);
                            composer.updateRememberedValue(reference);
                            cachedWarning = reference;
                        }
                        KFunction dismissWarning = (KFunction) cachedWarning;
                        boolean paymentChanged = composer.changedInstance(viewModel);
                        Object cachedPayment = composer.rememberedValue();
                        if (paymentChanged || cachedPayment == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "makePayment", "makePayment()V", 0, 7);
                            composer.updateRememberedValue(reference);
                            cachedPayment = reference;
                        }
                        KFunction makePayment = (KFunction) cachedPayment;
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "load", "load()V", 0, 8);
                            composer.updateRememberedValue(reference);
                            cachedLoad = reference;
                        }
                        KFunction load = (KFunction) cachedLoad;
                        boolean callbackChanged = composer.changedInstance(viewModel);
                        Object cachedCallback = composer.rememberedValue();
                        if (callbackChanged || cachedCallback == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, addons.TopUpViewModel.class, "onCallback", "onCallback(Ljava/lang/String;)V",
                                    0, 24);
                            composer.updateRememberedValue(adapter);
                            cachedCallback = adapter;
                        }
                        KFunction onCallback = (KFunction) cachedCallback;
                        boolean cancelChanged = composer.changedInstance(viewModel);
                        Object cachedCancel = composer.rememberedValue();
                        if (cancelChanged || cachedCancel == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "onCancel", "onCancel()V", 0, 9);
                            composer.updateRememberedValue(reference);
                            cachedCancel = reference;
                        }
                        KFunction onCancel = (KFunction) cachedCancel;
                        // selectToggle becomes onPayButtonSelected. This cast and the ones below
                        // only retype objects that were already remembered.
                        Function1 onPayButtonSelected = (Function1) selectToggle;
                        boolean savedCardChanged = composer.changed(state$delegate) | composer.changed(navigator);
                        Object cachedSavedCard = composer.rememberedValue();
                        if (savedCardChanged || cachedSavedCard == empty) {
                            // StateEventHandler holds the State and the navigator, both compared
                            // by equals. It sits between other remember blocks, so moving it would
                            // shift later slots.
                            cachedSavedCard = new dialogs.StateEventHandler(state$delegate, navigator, 3);
                            composer.updateRememberedValue(cachedSavedCard);
                        }
                        Function1 onSavedCardPaymentEvent = (Function1) cachedSavedCard;
                        Function0 onMakePayment = (Function0) makePayment;
                        Function1 onToggleSaveNewCard = (Function1) saveNewCard;
                        Function0 onDismissWarning = (Function0) dismissWarning;
                        boolean navigationChanged = composer.changed(navigator);
                        Object cachedNavigation = composer.rememberedValue();
                        if (navigationChanged || cachedNavigation == empty) {
                            // NavigationAction id 8 is keyed on the navigator alone and becomes
                            // the holder's navigationAction.
                            cachedNavigation = new credit.NavigationAction(navigator, 8);
                            composer.updateRememberedValue(cachedNavigation);
                        }
                        Function0 navigationAction = (Function0) cachedNavigation;
                        Function0 onLoad = (Function0) load;
                        Function1 onPaymentCallback = (Function1) onCallback;
                        Function0 onCancelPayment = (Function0) onCancel;
                        // The HowDoYouWantToPayCallbacks holder is created anew on every executed
                        // pass, while the functions inside it are the remembered instances.
                        // HowDoYouWantToPayScreen therefore receives a new holder object each time
                        // this body runs.
                        HowDoYouWantToPayScreenKt.HowDoYouWantToPayScreen(state, new app.paymentselection.HowDoYouWantToPayCallbacks(onPayButtonSelected, onSavedCardPaymentEvent, onMakePayment, onToggleSaveNewCard, onDismissWarning, navigationAction, onLoad, onPaymentCallback, onCancelPayment), composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 6 is a payment-result scaffold with no style, action or third argument. Only
            // onNavigateBack and the content lambda are passed, which matches the mask 7.
            case 6:
                {
                    Function0 onNavigateBack = (Function0) this.primary;
                    makepayment.PaymentResultViewModel viewModel = (makepayment.PaymentResultViewModel) this.secondary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        ScreenScaffoldKt.ScreenScaffold(null, null, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(547300598, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 2), composerValue, 54), composerValue, 24576, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 is an overview scaffold whose action is an OverviewAction with
            // Identifier.Survey, keyed on the view model instance. Kinds 8 and 9 use the same
            // scaffold shape.
            case 7:
                {
                    app.more.OverviewViewModel viewModel = (app.more.OverviewViewModel) this.secondary;
                    Function0 onNavigateBack = (Function0) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        boolean actionChanged = composer.changedInstance(viewModel);
                        Object cachedAction = composer.rememberedValue();
                        if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                            cachedAction = new app.more.OverviewAction(viewModel, app.more.OverviewAction.Identifier.Survey);
                            composer.updateRememberedValue(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (Function0) cachedAction, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(-2038801865, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 4), composerValue, 54), composerValue, 24576,
                                5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 8 is an activity scaffold; ActivityAction(viewModel, 1) fills the second
            // scaffold position.
            case 8:
                {
                    activity.ActivityViewModel viewModel = (activity.ActivityViewModel) this.secondary;
                    Function0 onNavigateBack = (Function0) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        boolean actionChanged = composer.changedInstance(viewModel);
                        Object cachedAction = composer.rememberedValue();
                        if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                            cachedAction = new activity.ActivityAction(viewModel, 1);
                            composer.updateRememberedValue(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (Function0) cachedAction, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(-1816078240, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 7), composerValue, 54), composerValue, 24576,
                                5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 9 is a summary scaffold that puts SummaryAction(viewModel, 1) in the second
            // position, with mask 5 as in kinds 7 and 8.
            case 9:
                {
                    summary.SummaryViewModel viewModel = (summary.SummaryViewModel) this.secondary;
                    Function0 onNavigateBack = (Function0) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        boolean actionChanged = composer.changedInstance(viewModel);
                        Object cachedAction = composer.rememberedValue();
                        if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                            cachedAction = new summary.SummaryAction(viewModel, 1);
                            composer.updateRememberedValue(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (Function0) cachedAction, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(-1853290700, true, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 10), composerValue, 54), composerValue, 24576,
                                5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 10 is the plan screen. The permission handle from tertiary goes into the
            // download listener together with the view model.
            case 10:
                {
                    app.account4.ProfileViewModel viewModel = (app.account4.ProfileViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    app.permission.PermissionHandle requestPermission = (app.permission.PermissionHandle) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        profile.ProfileState state = (profile.ProfileState) state$delegate.getValue();
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, app.account4.ProfileViewModel.class, "load", "load()V", 0, 22);
                            composer.updateRememberedValue(loadReference);
                            cachedLoad = loadReference;
                        }
                        Function0 onLoad = (Function0) (KFunction) cachedLoad;
                        boolean premiumChanged = composer.changed(navigator);
                        Object cachedPremium = composer.rememberedValue();
                        if (premiumChanged || cachedPremium == empty) {
                            // NavigationAction id 18 is keyed on the navigator by equals and is
                            // passed as onNavigateToPremium.
                            cachedPremium = new credit.NavigationAction(navigator, 18);
                            composer.updateRememberedValue(cachedPremium);
                        }
                        Function0 onNavigateToPremium = (Function0) cachedPremium;
                        // Keyed on the permission handle by equals and on the view model by
                        // identity. A new handle that compares equal keeps the old listener.
                        boolean downloadChanged = composer.changed(requestPermission) | composer.changedInstance(viewModel);
                        Object cachedDownload = composer.rememberedValue();
                        if (downloadChanged || cachedDownload == empty) {
                            cachedDownload = new listeners.LinkListener(13, requestPermission, viewModel);
                            composer.updateRememberedValue(cachedDownload);
                        }
                        Function1 onDownloadPremium = (Function1) cachedDownload;
                        boolean warningChanged = composer.changedInstance(viewModel);
                        Object cachedWarning = composer.rememberedValue();
                        if (warningChanged || cachedWarning == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, app.account4.ProfileViewModel.class, "onDismissDownloadWarning",
                                    "onDismissDownloadWarning()V", 0, 23);
                            composer.updateRememberedValue(reference);
                            cachedWarning = reference;
                        }
                        // The dismiss-download-warning reference is cast straight from its slot as
                        // the last argument.
                        app.ui.plan.PlanScreensKt.PlanScreen(state, onLoad, onNavigateToPremium, onDownloadPremium, (Function0) (KFunction) cachedWarning, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 11 computes the cost-of-leaving callbacks and calls CostOfLeavingContent with
            // flags 0. Kind 12 calls the same composable with values already stored in the fields.
            case 11:
                {
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.secondary;
                    content.ContentViewModel viewModel = (content.ContentViewModel) this.primary;
                    Context context = (Context) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        ul.CreditState state = (ul.CreditState) state$delegate.getValue();
                        boolean topUpChanged = composer.changed(navigator);
                        Object cachedTopUp = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (topUpChanged || cachedTopUp == empty) {
                            cachedTopUp = new credit.NavigationAction(navigator, 19);
                            composer.updateRememberedValue(cachedTopUp);
                        }
                        Function0 onNavigateToTopUpCredit = (Function0) cachedTopUp;
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, content.ContentViewModel.class, "load", "load()V", 0, 25);
                            composer.updateRememberedValue(loadReference);
                            cachedLoad = loadReference;
                        }
                        Function0 onLoad = (Function0) (KFunction) cachedLoad;
                        boolean linkChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object cachedLink = composer.rememberedValue();
                        if (linkChanged || cachedLink == empty) {
                            // ContextCallback captures the view model and the Context, so both are
                            // keys. It fills the parameter that kind 12 names onOpenLink.
                            cachedLink = new confirmpayment.ContextCallback(12, viewModel, context);
                            composer.updateRememberedValue(cachedLink);
                        }
                        app.sidesheet.SideSheetEdgeHelper.CostOfLeavingContent(state, onNavigateToTopUpCredit, onLoad, (Function0) cachedLink, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 12 forwards the state and three callbacks unchanged, with no skip check and no
            // remembering. Here secondary holds the state, whereas in kind 11 it holds the
            // navigator.
            case 12:
                {
                    ul.CreditState state = (ul.CreditState) this.secondary;
                    Function0 onNavigateToTopUpCredit = (Function0) this.primary;
                    Function0 onLoad = (Function0) this.tertiary;
                    Function0 onOpenLink = (Function0) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    app.sidesheet.SideSheetEdgeHelper.CostOfLeavingContent(state, onNavigateToTopUpCredit, onLoad, onOpenLink, composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Kind 13 is the saved-cards screen. It remembers a load reference, an add-card
            // navigation, a delete handler that holds the State, and a Context action.
            case 13:
                {
                    app.constants.AccountViewModel viewModel = (app.constants.AccountViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    State state$delegate = (State) this.quaternary;
                    Context context = (Context) this.tertiary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        app.constants.ConstantDefaults state = (app.constants.ConstantDefaults) state$delegate.getValue();
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, app.constants.AccountViewModel.class, "load", "load()V", 0, 26);
                            composer.updateRememberedValue(loadReference);
                            cachedLoad = loadReference;
                        }
                        Function0 onLoad = (Function0) (KFunction) cachedLoad;
                        boolean addCardChanged = composer.changed(navigator);
                        Object cachedAddCard = composer.rememberedValue();
                        if (addCardChanged || cachedAddCard == empty) {
                            cachedAddCard = new credit.NavigationAction(navigator, 20);
                            composer.updateRememberedValue(cachedAddCard);
                        }
                        Function0 onNavigateToAddCard = (Function0) cachedAddCard;
                        boolean deleteChanged = composer.changed(state$delegate) | composer.changed(navigator);
                        Object cachedDelete = composer.rememberedValue();
                        if (deleteChanged || cachedDelete == empty) {
                            // StateEventHandler id 4 holds the State and the navigator, so it is
                            // rebuilt only when either one compares unequal.
                            cachedDelete = new dialogs.StateEventHandler(state$delegate, navigator, 4);
                            composer.updateRememberedValue(cachedDelete);
                        }
                        Function1 onDeleteCard = (Function1) cachedDelete;
                        boolean externalChanged = composer.changedInstance(context);
                        Object cachedExternal = composer.rememberedValue();
                        if (externalChanged || cachedExternal == empty) {
                            cachedExternal = new intents.ContextAction(context, 25);
                            composer.updateRememberedValue(cachedExternal);
                        }
                        // The fourth parameter is passed as null; the ContextAction 25 is cast
                        // straight from its slot as the last callback.
                        savedcards.SavedCardsScreenKt.SavedCardsScreen(state, onLoad, onNavigateToAddCard, null, onDeleteCard, (Function0) cachedExternal, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 14 is a country-list scaffold. The load reference fills the second position,
            // and the content lambda receives the navigator before the view model.
            case 14:
                {
                    app.countries.SeeAllCountriesViewModel viewModel = (app.countries.SeeAllCountriesViewModel) this.secondary;
                    Function0 onNavigateBack = (Function0) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    State state$delegate = (State) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object cachedLoad = composer.rememberedValue();
                        if (loadChanged || cachedLoad == Composer.Companion.getEmpty()) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, app.countries.SeeAllCountriesViewModel.class, "load", "load()V", 0, 27);
                            composer.updateRememberedValue(loadReference);
                            cachedLoad = loadReference;
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (Function0) (KFunction) cachedLoad, null, onNavigateBack, ComposableLambdaKt.rememberComposableLambda(1591543125, true, new confirmpayment.ScreenContentLambda(navigator, viewModel, state$delegate, 14), composerValue, 54), composerValue,
                                24576, 5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 15, 16 and 18 through 28 each delegate to a private method with the same
            // arguments; kind 17 is handled inline below.
            case 15:
                return renderContent(composerArg, changedArg);
            case 16:
                return renderLoadingScreen(composerArg, changedArg);
            // Kind 17 forwards a TransactionItem, two one-argument callbacks and a refresh
            // callback to TransactionRow, with no skip check.
            case 17:
                {
                    transactions.TransactionItem item = (transactions.TransactionItem) this.secondary;
                    Function1 onFirstAction = (Function1) this.tertiary;
                    Function1 onSecondAction = (Function1) this.quaternary;
                    Function0 onRefreshRequested = (Function0) this.primary;
                    Composer composerValue = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    savedcards.SavedCardsScreenKt.TransactionRow(item, onFirstAction, onSecondAction, onRefreshRequested, composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 18:
                return renderListScreen(composerArg, changedArg);
            case 19:
                return renderDetailsScreen(composerArg, changedArg);
            case 20:
                return renderScaffold(composerArg, changedArg);
            case 21:
                return showDialogContent(composerArg, changedArg);
            case 22:
                return renderFormScreen(composerArg, changedArg);
            case 23:
                return renderEmptyState(composerArg, changedArg);
            case 24:
                return renderAccountForm(composerArg, changedArg);
            case 25:
                return renderPaymentSheet(composerArg, changedArg);
            case 26:
                return renderPaymentOptions(composerArg, changedArg);
            case 27:
                return renderSettingsScreen(composerArg, changedArg);
            case 28:
                return renderStatusScreen(composerArg, changedArg);
            // Any kind above 28 or below 0 lands here. It shows PaymentDate for the LocalDate in
            // secondary, with a top-up action and a navigator action.
            default:
                {
                    LocalDate balance = (LocalDate) this.secondary;
                    addons.TopUpViewModel viewModel = (addons.TopUpViewModel) this.primary;
                    Context context = (Context) this.tertiary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.quaternary;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    Composer composer = composerValue;
                    if (composer.shouldExecute(shouldCompose, forceCompose)) {
                        boolean topUpChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object cachedTopUp = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (topUpChanged || cachedTopUp == empty) {
                            // TopUpAction captures the view model and the Context, so both are
                            // keys; the 0 is fixed.
                            cachedTopUp = new topup.TopUpAction(0, viewModel, context);
                            composer.updateRememberedValue(cachedTopUp);
                        }
                        Function0 topUpBalance = (Function0) cachedTopUp;
                        boolean navigationChanged = composer.changed(navigator);
                        Object cachedNavigation = composer.rememberedValue();
                        if (navigationChanged || cachedNavigation == empty) {
                            // NavigatorAction id 12 is keyed on the navigator by equals.
                            cachedNavigation = new profile.NavigatorAction(navigator, 12);
                            composer.updateRememberedValue(cachedNavigation);
                        }
                        // The LocalDate is passed straight from the field and is not remembered;
                        // only the two callbacks come from slots.
                        makepayment.PaymentDateKt.PaymentDate(balance, topUpBalance, (Function0) cachedNavigation, composerValue, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only through the break statements in kinds 3, 12 and 17; every other branch
        // returns earlier with the same value.
        return Unit.INSTANCE;
    }

    /**
     * Stores state in quaternary, first in secondary, second in primary and third in tertiary. For
     * kind 2 this gives navigator, strings and view model in that order, which matches its casts.
     */
    public ScreenLambda(androidx.compose.runtime.State state, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.quaternary = state;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
    }

    /**
     * Puts the first three values in secondary, tertiary and quaternary and the callback in
     * primary. Kind 17 matches this layout: item, first action, second action, then
     * onRefreshRequested as the callback.
     */
    public ScreenLambda(Object first, Object second, Object third, kotlin.jvm.functions.Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = third;
        this.primary = callback;
    }

    /**
     * Fills secondary, primary, tertiary and quaternary in argument order. Kind 3, read through
     * this layout, takes title, onDismiss, message and annotated text.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Uses the same field layout as the previous constructor, with the fourth value typed as
     * kotlin.Function. Kind 25, for instance, reads modifier, addon, settings and the dismiss
     * callback from it.
     */
    public ScreenLambda(Object first, Object second, Object third, kotlin.Function fourth, int flags, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Stores the view model in secondary, the navigator in primary, the extra value in tertiary
     * and the state in quaternary. Kind 28 reads this layout as view model, navigator, Context and
     * state.
     */
    public ScreenLambda(Object extra, app.injection.BaseViewModel viewModel, navigation.AppNavigator navigator, androidx.compose.runtime.State state, int kind) {
        this.kind = kind;
        this.secondary = viewModel;
        this.primary = navigator;
        this.quaternary = state;
        this.tertiary = extra;
    }

    /**
     * Fixes kind at 15 and stores each value where renderContent reads it: Context in primary,
     * view model in secondary, navigator in tertiary and state in quaternary.
     */
    public ScreenLambda(OverviewViewModel viewModel, RouteNavigator navigator, Context context, androidx.compose.runtime.State state) {
        this.kind = 15;
        this.secondary = viewModel;
        this.tertiary = navigator;
        this.primary = context;
        this.quaternary = state;
    }
}
