/*
 * Composable lambda for the plan header, switching on variant. Variant 0 pulls the Subscription
 * out of a Loaded state and shows it in BillingScreensKt.SubscriptionSection with the fixed label
 * "Plan." and the stored action. Variant 1 and any other value re-run
 * SubscriptionScreensKt.renderState with the same state and action.
 */
package app.payg.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.network.AppCheckState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings2.Subscription;

import app.strings.PlanStrings;

import app.ui5.BillingScreensKt;

import kotlin.Unit;

public final class PlanHeaderContent implements Function2 {
    public final int variant;
    public final PlanState state;
    public final Function0 action;

    /**
     * The variant comes from id; the int i is not kept in a field.
     */
    public PlanHeaderContent(PlanState planState, Function0 action, int i, int id) {
        this.variant = id;
        this.state = planState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int $changed = changedFlags;
                // A low pair equal to 2 (mask 2, for example) means nothing changed and skipping
                // is allowed, so shouldExecute may return false. The previous header output is
                // then kept through skipToGroupEnd.
                boolean shouldRun = ($changed & 3) != 2;
                Composer composerImpl = $composer;
                if (composerImpl.shouldExecute(shouldRun, $changed & 1)) {
                    PlanState planState = this.state;
                    // Only a Loaded state carries a subscription. PlanNone, PlanDone, or a null
                    // subscription holder all pass null to SubscriptionSection.
                    Loaded loadedState = planState instanceof Loaded ? (Loaded) planState : null;
                    Subscription subscription = null;
                    if (loadedState != null) {
                        AppCheckState subscriptionState = loadedState.subscription;
                        if (subscriptionState != null) {
                            subscription = (Subscription) subscriptionState.getValue();
                        }
                    }
                    BillingScreensKt.SubscriptionSection(subscription, "Plan.", this.action, $composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1:
                ((Number) obj2).intValue();
                // The incoming mask is dropped and updateChangedFlags(1) is passed instead, which
                // is the restart pattern for renderState.
                SubscriptionScreensKt.renderState(this.state, this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Number) obj2).intValue();
                SubscriptionScreensKt.renderState(this.state, this.action, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always sets variant 0, so instances made here render the SubscriptionSection header.
     */
    public PlanHeaderContent(PlanState planState, PlanStrings planStrings, Function0 action) {
        this.variant = 0;
        this.state = planState;
        this.action = action;
    }
}
