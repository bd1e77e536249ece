package app.ui5;

import app.sim.ui.SwitchSimUiHelpers;

public final class StringComposableLambda implements ex.n {
    public final int kind;
    public final String string;
    public final w1.p_2 modifier;

    /**
     * The int n is ignored. kind 0 picks UsageLabel, and any other kind picks CountryNameHeader.
     */
    public StringComposableLambda(String string, w1.p_2 modifier, int n, int kind) {
        this.kind = kind;
        this.string = string;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // The two kinds pass different fixed values, 1 and 49, and never the received
                // flags.
                int n = g1.t_2.x(1);
                UsageComposablesKt.UsageLabel(this.string, this.modifier, composer, n);
                break;
            }
            default: {
                int n = g1.t_2.x(49);
                SwitchSimUiHelpers.CountryNameHeader(this.string, this.modifier, composer, n);
            }
        }
        return qw.b0_2.a;
    }
}
