package app.ui5;

public final class FieldComposableLambda implements ex.n {
    public final int kind;
    public final String string;
    public final g3.g_2 text;
    public final boolean flag;

    /**
     * Three arguments give kind 0, which emits only when P returns true and passes 0. The form
     * with an extra, ignored int gives kind 1, which always emits with g1.t_2.x(1).
     */
    public FieldComposableLambda(String string, g3.g_2 text, boolean flag) {
        this.kind = 0;
        this.string = string;
        this.text = text;
        this.flag = flag;
    }

    public FieldComposableLambda(String string, g3.g_2 text, boolean flag, int n) {
        this.kind = 1;
        this.string = string;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        // A null or non-Integer second argument fails on unboxing or on the cast in either kind.
        Integer changed = (Integer) object2;
        switch (this.kind) {
            case 0: {
                int flags = changed;
                boolean shouldRun = (flags & 3) != 2;
                int skipBit = flags & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(skipBit, shouldRun)) {
                    BillingScreensKt.LabeledFieldWithHelp(this.string, this.text, this.flag, composer, 0);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
            default: {
                changed.intValue();
                int n = g1.t_2.x(1);
                BillingScreensKt.LabeledFieldWithHelp(this.string, this.text, this.flag, composer, n);
                return qw.b0_2.a;
            }
        }
    }
}
