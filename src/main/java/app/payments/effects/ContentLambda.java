/*
 * Packs the arguments of one of three composable screens into a Function2 that Compose calls with
 * a Composer and a changed-flags Integer. Each constructor fixes kind, and kind decides how invoke
 * casts the shared content and stateA to stateC fields and which renderer receives them. Kinds 0
 * and 1 hand everything straight to SdkHelpers.RenderEditPlanSection or
 * UiUtilsKt.SwitchDateContent. Kind 2 builds a column node itself and stacks three things in it: a
 * loading overlay, a section chosen by the referral state's runtime type, and a retry banner.
 */
package app.payments.effects;

import account.Disconnected;
import account.LoadedState;
import account.ReferralBaseState;
import app.dashboard.UiUtilsKt;
import app.payg.ComposeHelpers;
import app.payment.actions.PaymentActionOption_Base;
import app.support.SdkHelpers;
import app.switching.PacOrStac;
import app.ui5.UsageComposablesKt;
import display.Callback;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function2;
import functions.OneArgFunction;
import androidx.compose.foundation.layout.Arrangement;
import layout.ColumnLayoutFactory;
import layout.ColumnMeasurePolicy;
import node.ComposeNodeFactory;
import node.LayoutNodeDefinitions;
import node.LayoutNodeFactory;
import runtime.Anchor;
import runtime.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import ui.Modifier2;
import ui.ModifierChainKt;
import ui.ModifierCompanion;

public final class ContentLambda implements Function2 {
    /**
     * Fixed by whichever constructor ran: 0 for Route, 1 for PaymentActionOption_Base, 2 for
     * ReferralBaseState content. invoke treats any value other than 0 or 1 as the kind 2 path.
     */
    public final int kind;
    /**
     * Declared as Object because its type depends on kind. invoke casts it back, so the cast
     * succeeds only when kind was set by the matching constructor.
     */
    public final Object content;
    public final Action onSelect;
    public final Action onRetry;
    public final OneArgFunction onRefresh;
    public final OneArgFunction onDismiss;
    public final Action onLoad;
    public final Action onError;
    public final Action onClick;
    public final Action onLongClick;
    public final Action onScroll;
    /**
     * stateA, stateB and stateC are declared loosely and cast again per kind in invoke. They are
     * Actions for kinds 0 and 2, and two OneArgFunctions plus a PacOrStac for kind 1.
     */
    public final Callback stateA;
    public final Callback stateB;
    public final Object stateC;

    /**
     * The stateB argument is stored in onDismiss, and stateC and stateD shift into the stateB and
     * stateC fields. invoke kind 0 reads them back in this layout, so RenderEditPlanSection
     * receives the arguments in the constructor's own order.
     */
    public ContentLambda(Route content, Action onSelect, Action onRetry, Action onLoad, Action onError, OneArgFunction onRefresh, Action onClick, Action onLongClick, Action onScroll, Action stateA, OneArgFunction stateB, Action stateC, Action stateD, int kind) {
        this.kind = 0;
        this.content = content;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onRefresh = onRefresh;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onScroll = onScroll;
        this.stateA = stateA;
        this.onDismiss = stateB;
        this.stateB = stateC;
        this.stateC = stateD;
    }

    /**
     * Each argument goes into the field of the same name, and invoke kind 1 passes them on in this
     * same order.
     */
    public ContentLambda(PaymentActionOption_Base content, Action onSelect, Action onRetry, OneArgFunction onRefresh, OneArgFunction onDismiss, Action onLoad, Action onError, Action onClick, Action onLongClick, Action onScroll, OneArgFunction stateA, OneArgFunction stateB, PacOrStac stateC, int kind) {
        this.kind = 1;
        this.content = content;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onScroll = onScroll;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * This constructor takes no kind parameter. stateA and stateB later go to ContentSection for
     * loaded states, and stateC goes to RetryBanner.
     */
    public ContentLambda(ReferralBaseState content, Action onSelect, Action onRetry, Action onLoad, Action onError, Action onClick, Action onLongClick, Action onScroll, OneArgFunction onRefresh, OneArgFunction onDismiss, Action stateA, Action stateB, Action stateC) {
        this.kind = 2;
        this.content = content;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Route route = (Route) this.content;
                Action action = (Action) this.stateA;
                Action action2 = (Action) this.stateB;
                Action action3 = (Action) this.stateC;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                SdkHelpers.RenderEditPlanSection(route, this.onSelect, this.onRetry, this.onLoad, this.onError, this.onRefresh, this.onClick, this.onLongClick, this.onScroll, action, this.onDismiss, action2, action3, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                PaymentActionOption_Base paymentActionOption_Base = (PaymentActionOption_Base) this.content;
                OneArgFunction oneArgFunction = (OneArgFunction) this.stateA;
                OneArgFunction oneArgFunction2 = (OneArgFunction) this.stateB;
                PacOrStac pacOrStac = (PacOrStac) this.stateC;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposableLambdaFactory.updateChangedFlags(1);
                UiUtilsKt.SwitchDateContent(paymentActionOption_Base, this.onSelect, this.onRetry, this.onRefresh, this.onDismiss, this.onLoad, this.onError, this.onClick, this.onLongClick, this.onScroll, oneArgFunction, oneArgFunction2, pacOrStac, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                ReferralBaseState referralBaseState = (ReferralBaseState) this.content;
                Action action4 = (Action) this.stateA;
                Action action5 = (Action) this.stateB;
                Action action6 = (Action) this.stateC;
                Composer composer3 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Worked example: changed 2 gives (2 & 3) == 2, so notSkippable is false and the
                // force argument is 0. Changed 3 gives 3 and changed 0 gives 0, so both make
                // notSkippable true.
                boolean notSkippable = (changed & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted
                // output instead of building the column again.
                if (composerImpl2.shouldExecute(changed & 1, notSkippable)) {
                    // Emit a column node holding the loading overlay, the state-specific section and the banner
                    ColumnMeasurePolicy policy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer3, 0);
                    // Captured before startNode, then written onto the node by the setters below
                    // together with the measure policy and modifier.
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    Anchor anchor = composerImpl2.anchor();
                    Modifier2 modifier = ModifierChainKt.materialize(composer3, ModifierCompanion.Instance);
                    ComposeNodeFactory.Initializer.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNodeDefinitions.Constructor;
                    composerImpl2.startNode();
                    // On insertion a fresh layout node is created from the factory. Otherwise the
                    // existing node is reused, and the set calls below apply the current values to
                    // it.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(layoutNodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetMeasurePolicy, composer3, policy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetAnchor, composer3, anchor);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetCompositeKeyHash, composer3, Integer.valueOf(keyHash));
                    ComposableLambdaFactory.init(composer3, LayoutNodeDefinitions.InitBlock);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetModifier, composer3, modifier);
                    // Emitted first in every state, so the overlay is always the top child of the
                    // column.
                    UsageComposablesKt.LoadingOverlay(referralBaseState.isLoading(), composer3, 0);
                    // Each branch opens a replaceable group with its own key. Switching between
                    // loaded, disconnected and other states then replaces the group's content
                    // instead of matching slots across different sections.
                    if (referralBaseState instanceof LoadedState) {
                        composerImpl2.startReplaceableGroup(-520260924);
                        LoadedState loadedState = (LoadedState) referralBaseState;
                        Action action9 = this.onClick;
                        Action action10 = this.onLongClick;
                        Action action11 = this.onScroll;
                        OneArgFunction oneArgFunction6 = this.onRefresh;
                        OneArgFunction oneArgFunction7 = this.onDismiss;
                        Action action7 = this.onSelect;
                        Action action8 = this.onRetry;
                        ComposeHelpers.ContentSection(loadedState, action7, action8, this.onLoad, this.onError, action9, action10, action11, oneArgFunction6, oneArgFunction7, action4, action5, composer3, 0);
                        composerImpl2.endGroup(false);
                    } else if (referralBaseState instanceof Disconnected) {
                        composerImpl2.startReplaceableGroup(-520239208);
                        ComposeHelpers.DisconnectedSection((Disconnected) referralBaseState, this.onRefresh, composer3, 0);
                        composerImpl2.endGroup(false);
                    } else {
                        // States that are neither loaded nor disconnected still get an empty
                        // group, so this position holds one group in every state.
                        composerImpl2.startReplaceableGroup(1052623587);
                        composerImpl2.endGroup(false);
                    }
                    // action6, taken from stateC, is the banner's action, and isDismissible
                    // supplies its first argument.
                    UsageComposablesKt.RetryBanner(referralBaseState.isDismissible(), action6, composer3, 0);
                    // Closes the node opened by startNode. The replaceable groups above close with
                    // endGroup(false) instead.
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
