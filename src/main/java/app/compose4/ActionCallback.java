/*
 * Zero-argument callback that hands one stored addon request to a stored one-argument handler and
 * returns Unit. The variant fixed at construction decides whether a null handler is checked first.
 */
package app.compose4;

import app.billing5.AvailableNordaFenAddon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionCallback implements Function0 {

    public final int variant;

    public final Function1 onDismiss;
    public final AvailableNordaFenAddon request;

    public ActionCallback(Function1 onDismiss, AvailableNordaFenAddon request, int i) {
        this.variant = i;
        this.onDismiss = onDismiss;
        this.request = request;
    }

    @Override // ex.Function0
    public final Object invoke() {

        // Variant 0 invokes onDismiss directly. Any other variant skips the call when onDismiss is
        // null. Both paths return Unit.INSTANCE.
        switch (this.variant) {
            case 0:

                this.onDismiss.invoke(this.request);
                return Unit.INSTANCE;
            default:

                Function1 oneArgFunction = this.onDismiss;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(this.request);
                }
                return Unit.INSTANCE;
        }
    }
}
