/*
 * Holds a modifier, two longs, three composable lambdas and a flags value, and replays them into
 * ContextExecutor.render each time it is invoked with a Composer. The callee's flags come from the
 * stored flags, not from the Integer passed as the second argument.
 */
package app.ui;

import compose.runtime.ComposableLambdaFactory;
import compose.runtime.Composer;
import compose.runtime.internal.ComposableLambda;
import compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final ComposableLambda color1;
    public final ComposableLambda color2;
    public final ComposableLambda color3;
    public final long durationA;
    public final long durationB;
    public final int flags;
    public final Modifier modifier2;

    public ParamsLambda(Modifier modifier, long j, long j2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.modifier2 = modifier;
        this.durationA = j;
        this.durationB = j2;
        this.color1 = composableLambda;
        this.color2 = composableLambda2;
        this.color3 = composableLambda3;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in 1 sets the low bit on top of the captured flags before updateChangedFlags sees
        // them; stored flags of 6, for example, reach it as 7.
        int changedFlags = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
        ((Integer) obj2).intValue();
        ContextExecutor.render(this.modifier2, this.durationA, this.durationB, this.color1, this.color2, this.color3, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
