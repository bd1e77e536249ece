/*
 * Restart lambda for two SIM composables: invoke casts the composer and, by the kind fixed at
 * construction, calls SimUiUtils.SimPinHost or SimSetupContent again with the stored content and
 * onAction, then returns Unit.
 */
package app.plan.change;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.payg.SimUiUtils;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final PaymentState content;
    public final kotlin.jvm.functions.Function0 onAction;

    public ActionLambda(final PaymentState contentRef, final kotlin.jvm.functions.Function0 actionRef, final int flagsRef, final int kindRef) {
        this.kind = kindRef;
        this.content = contentRef;
        this.onAction = actionRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        final int kindValue = this.kind;
        Composer composerValue = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // Kind 0 selects SimPinHost, and every other value falls to SimSetupContent. Both branches
        // pass updateChangedFlags(1) as the changed mask.
        switch (kindValue) {
            case 0: {
                SimUiUtils.SimPinHost(this.content, this.onAction, composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            default: {
                SimUiUtils.SimSetupContent(this.content, this.onAction, composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
