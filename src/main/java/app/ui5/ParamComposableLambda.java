package app.ui5;

import app.login.LoginScreenKt;
import plans2.AvailablePlan;

/**
 * kind runs from 0 to 3 and sets what object, list and action hold. Kind 0 holds painter, string
 * and string2. Kind 1 holds plan, modifier and action. Kind 2 holds text, string and action. Kind
 * 3 holds action, string and string2. invoke casts by kind, so the pairings must stay in step.
 */
public final class ParamComposableLambda implements ex.n {
    public final int kind;
    public final Object object;
    public final Object list;
    public final Object action;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ParamComposableLambda(AvailablePlan availablePlan, boolean flag, w1.p_2 modifier, ex.a_2 action, int changed, int defaults) {
        this.kind = 1;
        this.object = availablePlan;
        this.flag = flag;
        this.list = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamComposableLambda(h2.b_2 painter, String string, String string2, boolean flag, int changed, int defaults) {
        this.kind = 0;
        this.object = painter;
        this.list = string;
        this.action = string2;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamComposableLambda(String string, g3.g_2 text, boolean flag, ex.a_2 action, int changed, int defaults) {
        this.kind = 2;
        this.list = string;
        this.object = text;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ParamComposableLambda(String string, String string2, boolean flag, ex.a_2 action, int changed, int defaults) {
        this.kind = 3;
        this.list = string;
        this.action = string2;
        this.flag = flag;
        this.object = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // Every kind forces the lowest bit of changed and passes defaults through
                // unchanged.
                int n = g1.t_2.x(this.changed | 1);
                UsageComposablesKt.UsageStat((h2.b_2) this.object, (String) this.list, (String) this.action, this.flag, composer, n, this.defaults);
                break;
            }
            case 1: {
                int n = g1.t_2.x(this.changed | 1);
                UsageComposablesKt.PlanOption((AvailablePlan) this.object, this.flag, (w1.p_2) this.list, (ex.a_2) this.action, composer, n, this.defaults);
                break;
            }
            case 2: {
                int n = g1.t_2.x(this.changed | 1);
                BillingScreensKt.showTitleWithSubtitle((String) this.list, (g3.g_2) this.object, this.flag, (ex.a_2) this.action, composer, n, this.defaults);
                break;
            }
            default: {
                int n = g1.t_2.x(this.changed | 1);
                LoginScreenKt.showLoginField((String) this.list, (String) this.action, this.flag, (ex.a_2) this.object, composer, n, this.defaults);
            }
        }
        return qw.b0_2.a;
    }
}
