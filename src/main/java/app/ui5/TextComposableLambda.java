package app.ui5;

import java.util.List;

public final class TextComposableLambda implements ex.n {
    public final int kind;
    public final String string;
    public final List list;
    public final ex.k_2 oneArgFunction;

    /**
     * Kind 1 ignores the int and takes its arguments in a different order from the kind 0
     * constructor.
     */
    public TextComposableLambda(int n, ex.k_2 oneArgFunction, String string, List list) {
        this.kind = 1;
        this.string = string;
        this.list = list;
        this.oneArgFunction = oneArgFunction;
    }

    public TextComposableLambda(String string, List list, ex.k_2 oneArgFunction) {
        this.kind = 0;
        this.string = string;
        this.list = list;
        this.oneArgFunction = oneArgFunction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        Integer changed = (Integer) object2;
        // Kind 0 emits SelectableList with 0, and only when P returns true; otherwise it calls S.
        // Kind 1 always emits it with g1.t_2.x(1).
        switch (this.kind) {
            case 0: {
                int flags = changed;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(skipBit, shouldRun)) {
                    BillingScreensKt.SelectableList(this.string, this.list, this.oneArgFunction, composer, 0);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
            default: {
                changed.intValue();
                int n = g1.t_2.x(1);
                BillingScreensKt.SelectableList(this.string, this.list, this.oneArgFunction, composer, n);
                return qw.b0_2.a;
            }
        }
    }
}
