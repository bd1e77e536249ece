package app.payg.actions;

import app.network.AppCheckState;

import g1.l0_2;
import g1.t_2;

import app.settings2.Subscription;

import app.strings.PlanStrings;

import app.ui5.BillingScreensKt;

import qw.b0_2;

/**
 * Two-argument callback whose output depends on variant. Variant 0 draws the subscription section,
 * and any other value hands the whole state to renderState. It always returns b0_2.a.
 */
public final class PlanHeaderContent implements ex.n {
    public final int variant;
    public final PlanState state;
    public final ex.a_2 action;

    /**
     * The int i argument is ignored. Only id decides the variant.
     */
    public PlanHeaderContent(PlanState planState, ex.a_2 action, int i, int id) {
        this.variant = id;
        this.state = planState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.n $composer = (g1.n) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int $changed = changedFlags;
                boolean shouldRun = ($changed & 3) != 2;
                l0_2 composerImpl = (l0_2) $composer;
                if (composerImpl.P($changed & 1, shouldRun)) {
                    PlanState planState = this.state;
                    // Any state other than LoadedState gives a null subscription, as does a
                    // LoadedState whose subscription state is null. SubscriptionSection must
                    // accept that null.
                    LoadedState loadedState = planState instanceof LoadedState ? (LoadedState) planState : null;
                    Subscription subscription = null;
                    if (loadedState != null) {
                        AppCheckState subscriptionState = loadedState.subscription;
                        if (subscriptionState != null) {
                            subscription = (Subscription) subscriptionState.getValue();
                        }
                    }
                    BillingScreensKt.SubscriptionSection(subscription, "Plan.", this.action, $composer, 0);
                } else {
                    composerImpl.S();
                }
                break;
            }
            case 1:
                ((Number) obj2).intValue();
                SubscriptionScreensKt.renderState(this.state, this.action, $composer, t_2.x(1));
                break;
            default:
                ((Number) obj2).intValue();
                SubscriptionScreensKt.renderState(this.state, this.action, $composer, t_2.x(1));
                break;
        }
        return b0_2.a;
    }

    /**
     * This constructor always gives variant 0, and planStrings is not stored.
     */
    public PlanHeaderContent(PlanState planState, PlanStrings planStrings, ex.a_2 action) {
        this.variant = 0;
        this.state = planState;
        this.action = action;
    }
}
