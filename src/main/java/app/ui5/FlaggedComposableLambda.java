package app.ui5;

import app.payg.SimUiUtils;

/**
 * Kind 0 renders ConfirmButton. Any other kind renders SimRetryButton with the same action.
 */
public final class FlaggedComposableLambda implements ex.n {
    public final int kind;
    public final ex.a_2 action;
    public final int changed;

    public FlaggedComposableLambda(int changed, int kind, ex.a_2 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            case 0: {
                // The lowest bit of changed is forced on, so a changed of 4 reaches g1.t_2.x as 5.
                int n = g1.t_2.x(this.changed | 1);
                UsageComposablesKt.ConfirmButton(action, composer, n);
                break;
            }
            default: {
                int n = g1.t_2.x(this.changed | 1);
                SimUiUtils.SimRetryButton(action, composer, n);
                break;
            }
        }
        return qw.b0_2.a;
    }
}
