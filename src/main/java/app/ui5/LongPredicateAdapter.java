/*
 * Bridges a Function1 into h5_2: a boxes the long, invokes predicate and unboxes the Boolean
 * result.
 */
package app.ui5;

import app.ui.h5_2;

public final class LongPredicateAdapter implements h5_2 {
    public final kotlin.jvm.functions.Function1 predicate;

    public LongPredicateAdapter(kotlin.jvm.functions.Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean a(long value) {
        return (Boolean) this.predicate.invoke(Long.valueOf(value));
    }
}
