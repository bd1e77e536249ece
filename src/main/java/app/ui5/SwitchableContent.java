/*
 * Stores the arguments of one of two composable calls in untyped fields and repeats the call when
 * invoked with a Composer. In mode 0, first, second and third hold a Plan, a modifier and an
 * action; in mode 1 they hold a switch date, a PacOrStac and strings. invoke casts them back
 * according to mode, so the mode must match the constructor that filled the fields.
 */
package app.ui5;

import app.billing5.Plan;
import app.sim.ui.SwitchSimUiHelpers;
import app.switching.PacOrStac;
import ex.Function2;
import g1.Composer;
import qw.Unit;

// Mode 0 renders PlanDisplay (amount, plan, modifier, action);
// mode 1 renders SwitchDateScreen (date, amount, PacOrStac, strings).
public final class SwitchableContent implements Function2 {
    public final int mode;
    public final long amount;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchableContent(long amount, Plan plan, w1.p_2 modifier, ex.a_2 action, int i) {
        this.mode = 0;
        this.amount = amount;
        this.first = plan;
        this.second = modifier;
        this.third = action;
    }

    public SwitchableContent(gv.b_2 switchDate, long amount, PacOrStac pacOrStac, on.c_2 strings, int i) {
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
                w1.p_2 modifier = (w1.p_2) second;
                ex.a_2 action = (ex.a_2) third;
                Composer composer = (Composer) source;
                ((Integer) environment).intValue();
                // The incoming Integer is ignored; both branches pass g1.t_2.x(1) whatever bits
                // the caller supplied.
                int x = g1.t_2.x(1);
                UsageComposablesKt.PlanDisplay(amount, plan, modifier, action, composer, x);
                break;
            // Every mode other than 0 lands here, although the constructors only ever set 0 or 1.
            default:
                gv.b_2 switchDate = (gv.b_2) first;
                PacOrStac pacOrStac = (PacOrStac) second;
                on.c_2 strings = (on.c_2) third;
                Composer dateComposer = (Composer) source;
                ((Integer) environment).intValue();
                int x2 = g1.t_2.x(1);
                SwitchSimUiHelpers.SwitchDateScreen(switchDate, amount, pacOrStac, strings, dateComposer, x2);
                break;
        }
        return Unit.INSTANCE;
    }
}
