/*
 * Composable lambda that redraws splashScreen with a captured float, content and trailing int.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final q1.c_2 is;
    public final float to;
    public final int value;

    /**
     * changed is not stored; invoke always passes g1.t_2.x(49) instead.
     */
    public SpacedContentLambda(float to, q1.c_2 is, int changed, int value) {
        super();
        this.to = to;
        this.is = is;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BillingScreensKt.splashScreen(this.to, this.is, composer, g1.t_2.x(49), this.value);
        return Unit.INSTANCE;
    }
}
