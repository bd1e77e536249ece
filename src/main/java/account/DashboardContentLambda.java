package account;

import app.payg.ComposeHelpers;
import common.UnitValue;
import functions.Action;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import runtime.ComposableLambdaFactory;
import runtime.ComposeContext;

/**
 * Captures everything MainScreen needs, so it can be re-run with only a composer and a change
 * mask.
 */
public final class DashboardContentLambda extends java.lang.Object implements TwoArgFunction {
    public final DashboardLoadedState state;
    public final Action action1;
    public final Action action2;
    public final Action action3;
    public final Action action4;
    public final Action action5;
    public final Action action6;
    public final Action action7;
    public final Action action8;
    public final Action action9;
    public final OneArgFunction function1;
    public final OneArgFunction function2;
    public final Action action10;
    public final Action action11;

    /**
     * The trailing int is accepted but not stored.
     */
    public DashboardContentLambda(DashboardLoadedState state, Action action1, Action action2, Action action3,
            Action action4, Action action5, Action action6, Action action7, Action action8, Action action9,
            OneArgFunction function1, OneArgFunction function2, Action action10, Action action11, int i) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.function1 = function1;
        this.function2 = function2;
        this.action10 = action10;
        this.action11 = action11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeContext and obj2 a non-null Integer, or the cast or the getClass
        // call throws.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The incoming mask is ignored: updateChangedFlags(1) is passed every time.
        int i = ComposableLambdaFactory.updateChangedFlags(1);
        ComposeHelpers.MainScreen(this.state, this.action1, this.action2, this.action3, this.action4, this.action5,
                this.action6, this.action7, this.action8, this.action9, this.function1, this.function2, this.action10,
                this.action11, composer, i);
        return UnitValue.INSTANCE;
    }
}
