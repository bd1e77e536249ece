/*
 * A no-argument callback that runs one of two actions, chosen from a Loaded state's overdue
 * balance and, in the default mode, also its blocking flag, and then returns Unit.
 */
package accessibility;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {

    public final Loaded state;
    public final Function0 ifFalse;
    public final Function0 ifTrue;
    public final int mode;

    public ConditionalInvoker(Loaded loadedState, Function0 action, Function0 action2, int mode) {
        this.mode = mode;
        this.state = loadedState;
        this.ifTrue = action;
        this.ifFalse = action2;
    }

    @Override
    public final Object invoke() {

        // Modes 0 and 1 run ifTrue whenever overdueBalance is non-zero. Every other mode runs
        // ifFalse if there is a balance or isBlocking() is true, so mode 2 with a balance of 0 and
        // no block runs ifTrue.
        switch (this.mode) {
            default: {
                if (state.overdueBalance != 0L || state.isBlocking()) {
                    ifFalse.invoke();
                } else {
                    ifTrue.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0:
                if (state.overdueBalance != 0L) {
                    ifTrue.invoke();
                } else {
                    ifFalse.invoke();
                }

                return Unit.INSTANCE;
            case 1:
                if (state.overdueBalance != 0L) {
                    ifTrue.invoke();
                } else {
                    ifFalse.invoke();
                }

                return Unit.INSTANCE;
        }

    }
}
