package app.ui5;

import app.billing5.Plan;
import app.sim.ui.SwitchScreensKt;
import app.switching.PacOrStac;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Mode 0 renders PlanDisplay (amount, plan, modifier, action);
// mode 1 renders SwitchDateScreen (date, amount, PacOrStac, strings).
public final class SwitchableContent implements Function2 {
    /**
     * first, second and third hold different types per mode. The casts in invoke rely on the
     * constructor having set the matching mode.
     */
    public final int mode;
    public final long amount;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always sets mode 0, so invoke reads first as Plan, second as w1.p_2 and
     * third as ex.a_2.
     */
    public SwitchableContent(long amount, Plan plan, Modifier modifier, Function0 action, int i) {
        this.mode = 0;
        this.amount = amount;
        this.first = plan;
        this.second = modifier;
        this.third = action;
    }

    /**
     * This constructor always sets mode 1. The default branch casts the fields back to these four
     * types.
     */
    public SwitchableContent(NavBackStackEntry switchDate, long amount, PacOrStac pacOrStac, Function0 strings, int i) {
        this.mode = 1;
        this.first = switchDate;
        this.amount = amount;
        this.second = pacOrStac;
        this.third = strings;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        switch (this.mode) {
            case 0:
                Plan plan = (Plan) first;
                Modifier modifier = (Modifier) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) source;
                ((Integer) environment).intValue();
                // The bits passed are always g1.t_2.x(1), whatever changed value arrives.
                int x = RecomposeScopeImplKt.updateChangedFlags(1);
                UsageComposablesKt.PlanDisplay(amount, plan, modifier, action, composer, x);
                break;
            default:
                NavBackStackEntry switchDate = (NavBackStackEntry) first;
                PacOrStac pacOrStac = (PacOrStac) second;
                Function0 strings = (Function0) third;
                Composer dateComposer = (Composer) source;
                ((Integer) environment).intValue();
                int x2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SwitchScreensKt.SwitchDateScreen(switchDate, amount, pacOrStac, strings, dateComposer, x2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
