/*
 * Turns a one-argument Boolean callback into a no-argument Function0. Invoking it calls onValue
 * once with a Boolean worked out from the stored flag, then returns Unit.
 */
package app.payments.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final boolean flag;

    public BooleanCallback(Function1 onValue, boolean flag, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 passes flag through unchanged. Every other kind, including unlisted values,
        // passes its negation, so flag true with kind 3 delivers false.
        switch (this.kind) {
            case 0:
                this.onValue.invoke(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            case 1:
                this.onValue.invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 2:
                this.onValue.invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            default:
                this.onValue.invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
        }
    }
}
