/*
 * A Compose callback that takes a Composer and a changed mask and renders
 * PaymentsScreenKt.IconLabel for the stored index.
 */
package accessibility;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PaymentIndexInvoker implements Function2 {

    public final int index;

    public PaymentIndexInvoker(int index, int flags) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = ((Integer) object2).intValue();
        // The incoming changed value is not forwarded; the call always receives
        // updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentsScreenKt.IconLabel(index, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
