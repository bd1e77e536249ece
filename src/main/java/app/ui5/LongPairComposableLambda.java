package app.ui5;

public final class LongPairComposableLambda implements ex.n {
    public final long first;
    public final long second;
    public final q1.c_2 composableLambda;

    /**
     * The trailing int is not stored. invoke always passes the fixed value 3511 to g1.t_2.x.
     */
    public LongPairComposableLambda(long first, long second, q1.c_2 composableLambda, int n) {
        this.first = first;
        this.second = second;
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g1.n composer = (g1.n) object;
        ((Integer) object2).intValue();
        int n = g1.t_2.x(3511);
        BillingScreensKt.checkedListItem(this.first, this.second, this.composableLambda, composer, n);
        return qw.b0_2.a;
    }
}
