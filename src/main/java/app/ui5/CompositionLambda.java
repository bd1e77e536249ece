package app.ui5;

import account.api.PlanCycle;

/**
 * Both constructors take param before flags, but the roles swap. Kind 0 passes param | 1 as
 * changed and flags last. Kind 1 passes param first and flags | 1 as changed.
 */
public final class CompositionLambda implements ex.n {
    public final int kind;
    public final int param;
    /**
     * Holds a PlanCycle for kind 0 and a q1.c_2 for kind 1. invoke casts by kind.
     */
    public final Object object;
    public final int flags;

    public CompositionLambda(int param, int flags, q1.c_2 composableLambda) {
        this.kind = 1;
        this.param = param;
        this.object = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                PlanCycle planCycle = (PlanCycle) this.object;
                g1.n composer = (g1.n) object;
                ((Integer) object2).intValue();
                UsageComposablesKt.PlanCycleStatus(planCycle, composer, g1.t_2.x(this.param | 1), this.flags);
                break;
            }
            default: {
                q1.c_2 composableLambda = (q1.c_2) this.object;
                g1.n composer = (g1.n) object;
                ((Integer) object2).intValue();
                int n = g1.t_2.x(this.flags | 1);
                BillingScreensKt.titledContainer(this.param, composableLambda, composer, n);
                break;
            }
        }
        return qw.b0_2.a;
    }

    public CompositionLambda(PlanCycle planCycle, int param, int flags) {
        this.kind = 0;
        this.object = planCycle;
        this.param = param;
        this.flags = flags;
    }
}
