package accessibility;

import core.Unit;

import functions.Action;

public final class ConditionalInvoker implements Action {

    public final LoadedState state;
    public final Action ifFalse;
    public final Action ifTrue;
    public final int mode;

    public ConditionalInvoker(LoadedState loadedState, Action action, Action action2, int mode) {
        this.mode = mode;
        this.state = loadedState;
        this.ifTrue = action;
        this.ifFalse = action2;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            // Default mode runs ifTrue only when nothing is overdue and the state is enabled;
            // otherwise it runs ifFalse.
            default: {
                if (state.overdueBalance != 0L || !state.isEnabled()) {
                    ifFalse.invoke();
                } else {
                    ifTrue.invoke();
                }
                return Unit.INSTANCE;
            }
            // Modes 0 and 1 behave identically: any nonzero overdue balance runs ifTrue, the
            // reverse of the default branch.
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
