/*
 * Wraps one of two composable calls as a Function2 of a Composer and an Integer so the call can be
 * stored and replayed later. The constructor used fixes kind, and invoke switches on it. Kind 0
 * holds a SubscriptionType in object and calls UsageComposablesKt.PlanCycleStatus. Any other kind
 * holds a ComposableLambda and calls BillingScreensKt.TitledContainer. In both cases the callee's
 * flags come from the stored fields.
 */
package app.ui5;

import account.api.SubscriptionType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLambda implements Function2 {
    /**
     * Set by the constructor: 0 for the SubscriptionType form, 1 for the ComposableLambda form.
     * invoke treats every value other than 0 like 1.
     */
    public final int kind;
    public final int param;
    /**
     * Holds either the SubscriptionType or the ComposableLambda, so invoke must cast it to match
     * kind.
     */
    public final Object object;
    public final int flags;

    public CompositionLambda(int param, int flags, ComposableLambda composableLambda) {
        this.kind = 1;
        this.param = param;
        this.object = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                SubscriptionType planCycle = (SubscriptionType) this.object;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Here param is the value ORed with 1 and passed through updateChangedFlags, while
                // flags goes through unchanged. In the default branch the two roles swap, so a
                // change to one branch does not carry over to the other.
                UsageComposablesKt.PlanCycleStatus(planCycle, composer, RecomposeScopeImplKt.updateChangedFlags(this.param | 1), this.flags);
                break;
            }
            default: {
                ComposableLambda composableLambda = (ComposableLambda) this.object;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BillingScreensKt.TitledContainer(this.param, (Function2) composableLambda, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public CompositionLambda(SubscriptionType planCycle, int param, int flags) {
        this.kind = 0;
        this.object = planCycle;
        this.param = param;
        this.flags = flags;
    }
}
