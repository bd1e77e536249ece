/*
 * Composable lambda for the whole plan screen body. It emits a column node, always starting with a
 * LoadingPlaceholder driven by the state's isEmpty, then branches on the PlanState subtype. For
 * Loaded it shows a retry banner, the loaded details, the rendered subscription state, the upgrade
 * section and the discounts section, in that order. For PlanNone it shows the customer service
 * pin; for PlanDone it shows nothing. The seventeen stored callbacks are routed to whichever
 * composables the branch calls.
 */
package app.payg.actions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaInterop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lazylist.ComposeErrorKt;

import app.ui5.UsageComposablesKt;

import kotlin.Unit;

public final class PlanScreenContent implements Function2 {
    public final PlanState plan;
    public final Function0 onRetry;
    public final Function0 onChangePlan;
    public final Function0 onContractDetails;
    public final Function0 onDiscountClick;
    public final Function0 onSubscriptionAction;
    public final Function0 upgradeAction;
    public final Function0 upgradeSecondaryAction;
    /**
     * The only callback taking one argument; it goes to UpgradeSection with the three upgrade
     * actions.
     */
    public final Function1 upgradeSelection;
    public final Function0 upgradeConfirmAction;
    public final Function0 onDiscountsOpen;
    public final Function0 onDiscountsClose;
    public final Function0 onDiscountsApply;
    public final Function0 onSupport;
    public final Function0 onDiscountsRemove;
    public final Function0 onDiscountsHelp;
    public final Function0 onPinAction;

    /**
     * Here the Function1 is the eighth callback, between the upgrade secondary and confirm
     * actions, which differs from PlanFooterContent's ordering. Positional mix-ups between these
     * constructors compile silently.
     */
    public PlanScreenContent(PlanState planState, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function1 oneArgFunction, Function0 action8, Function0 action9, Function0 action10, Function0 action11, Function0 action12, Function0 action13, Function0 action14, Function0 action15) {
        this.plan = planState;
        this.onRetry = action;
        this.onChangePlan = action2;
        this.onContractDetails = action3;
        this.onDiscountClick = action4;
        this.onSubscriptionAction = action5;
        this.upgradeAction = action6;
        this.upgradeSecondaryAction = action7;
        this.upgradeSelection = oneArgFunction;
        this.upgradeConfirmAction = action8;
        this.onDiscountsOpen = action9;
        this.onDiscountsClose = action10;
        this.onDiscountsApply = action11;
        this.onSupport = action12;
        this.onDiscountsRemove = action13;
        this.onDiscountsHelp = action14;
        this.onPinAction = action15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // When the low pair of the mask equals 2 (mask 2, for example) and shouldExecute agrees,
        // the whole screen is skipped and its prior output is kept.
        boolean shouldRun = ($changed & 3) != 2;
        Composer composerImpl = $composer;
        if (composerImpl.shouldExecute(shouldRun, $changed & 1)) {
            // Inlined Column with a plain Modifier, top arrangement and start alignment; its setup
            // values are captured before the node starts.
            final MeasurePolicy measurePolicy_2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hash = composerImpl.getCompoundKeyHash();
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier_2 = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A first composition creates the layout node; a recomposition reuses the one already
            // in the slot table.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied to the node before any
            // child is emitted.
            JavaInterop.set($composer, measurePolicy_2, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaInterop.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaInterop.set($composer, Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaInterop.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaInterop.set($composer, modifier_2, ComposeUiNode.Companion.getSetModifier());
            PlanState planState = this.plan;
            // The placeholder is emitted for every state. The base isEmpty returns false, so it
            // gets true only if a subclass overrides isEmpty.
            UsageComposablesKt.LoadingPlaceholder(planState.isEmpty(), $composer, 0);
            // onSupport feeds both the discounts section and the customer service pin, so one
            // support handler serves both branches.
            Function0 supportAction = this.onSupport;
            // Each branch has its own replace group key, so Compose discards the old branch's
            // content when the state type changes.
            if (planState instanceof Loaded) {
                composerImpl.startReplaceGroup(903563117);
                Loaded loadedState = (Loaded) planState;
                // The banner takes the Loaded state's isLoading, which is false unless that
                // subclass overrides it.
                UsageComposablesKt.RetryBanner(loadedState.isLoading(), this.onRetry, $composer, 0);
                SubscriptionScreensKt.LoadedContent(loadedState, this.onChangePlan, this.onContractDetails, this.onDiscountClick, $composer, 0);
                // renderState receives the Loaded state together with onSubscriptionAction, the
                // same pair that PlanHeaderContent uses when it re-renders.
                SubscriptionScreensKt.renderState(planState, this.onSubscriptionAction, $composer, 0);
                SubscriptionScreensKt.UpgradeSection(loadedState, this.upgradeAction, this.upgradeSecondaryAction, this.upgradeSelection, this.upgradeConfirmAction, $composer, 0);
                SubscriptionScreensKt.DiscountsContent(loadedState, this.onDiscountsOpen, this.onDiscountsClose, this.onDiscountsApply, supportAction, this.onDiscountsRemove, this.onDiscountsHelp, $composer, 0);
                composerImpl.endReplaceGroup();
            } else if (planState instanceof PlanNone) {
                composerImpl.startReplaceGroup(905254291);
                SubscriptionScreensKt.CustomerServicePin(this.onPinAction, supportAction, $composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Only the three known subtypes are accepted; any other PlanState subclass makes
                // composition throw through ComposeErrorKt.composeError. That is why a new state
                // type needs its own branch here.
                if (!(planState instanceof PlanDone)) {
                    throw ComposeErrorKt.composeError(composerImpl, -247949170, false);
                }
                // PlanDone opens and closes an empty group, so the column holds just the
                // placeholder.
                composerImpl.startReplaceGroup(905546962);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node; the group start and end calls inside each branch must
            // balance before this point.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
