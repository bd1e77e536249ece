/*
 * Draws one of four UsageComposablesKt composables for a TimedValue and its PlanDashboardStrings.
 * Kind 0 calls ExpiryLabel, kind 1 calls UsageAmount, kind 2 calls UsageMeter, and any other value
 * calls OverageCharge. Kind comes from the constructor's fourth argument.
 */
package app.ui5;

import account.TimedValue;
import app.strings.PlanDashboardStrings;

public final class PairComposableLambda implements ex.n {
    public final int kind;
    public final TimedValue timedValue;
    public final PlanDashboardStrings planDashboardStrings;

    public PairComposableLambda(TimedValue timedValue, PlanDashboardStrings planDashboardStrings, int n, int kind) {
        this.kind = kind;
        this.timedValue = timedValue;
        this.planDashboardStrings = planDashboardStrings;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // Each branch passes g1.t_2.x(1) as the callee's flag argument, so all four share
                // the same constant flags.
                int n = g1.t_2.x(1);
                UsageComposablesKt.ExpiryLabel(this.timedValue, this.planDashboardStrings, composer, n);
                break;
            }
            case 1: {
                int n = g1.t_2.x(1);
                UsageComposablesKt.UsageAmount(this.timedValue, this.planDashboardStrings, composer, n);
                break;
            }
            case 2: {
                int n = g1.t_2.x(1);
                UsageComposablesKt.UsageMeter(this.timedValue, this.planDashboardStrings, composer, n);
                break;
            }
            default: {
                int n = g1.t_2.x(1);
                UsageComposablesKt.OverageCharge(this.timedValue, this.planDashboardStrings, composer, n);
            }
        }
        return qw.b0_2.a;
    }
}
