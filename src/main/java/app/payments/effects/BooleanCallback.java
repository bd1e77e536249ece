package app.payments.effects;

import core.Unit;
import functions.Action;
import functions.OneArgFunction;

/**
 * Zero-argument adapter that feeds a captured boolean to onValue. Kind 0 passes flag unchanged,
 * and every other kind, including values above 2, passes its negation.
 */
public final class BooleanCallback implements Action {
    public final int kind;
    public final OneArgFunction onValue;
    public final boolean flag;

    public BooleanCallback(OneArgFunction onValue, boolean flag, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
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
