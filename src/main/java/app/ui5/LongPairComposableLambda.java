/*
 * Calls BillingScreensKt.CheckedListItem with two stored longs and a stored Function2 content.
 * Every call passes updateChangedFlags(3511) as flags, so the result does not depend on the
 * Integer given to invoke.
 */
package app.ui5;

public final class LongPairComposableLambda implements kotlin.jvm.functions.Function2 {
    public final long first;
    public final long second;
    public final kotlin.jvm.functions.Function2 composableLambda;

    public LongPairComposableLambda(long first, long second, kotlin.jvm.functions.Function2 composableLambda, int n) {
        this.first = first;
        this.second = second;
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511);
        BillingScreensKt.CheckedListItem(this.first, this.second, this.composableLambda, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
