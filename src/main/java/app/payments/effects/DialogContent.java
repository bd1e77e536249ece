/*
 * Captures every argument of SdkHelpers.INSTANCE.RenderDetailsForm so the form can be rendered
 * later from a Function2 that takes a Composer and an Integer. invoke forwards the fourteen stored
 * values in constructor order, then the composer, then two changed-flag words derived from flagsA
 * and flagsB.
 */
package app.payments.effects;

import app.injection.SaveState;
import app.settings2.Subscription;
import app.support.SdkHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DialogContent implements Function2 {
    public final Subscription vm;
    public final boolean visible;
    public final SaveState config;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function1 onItemSelect;
    public final Function0 onInput;
    public final Function0 onSubmit;
    public final Function1 onChange;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final boolean expanded;
    public final boolean enabled;
    /**
     * Two separate changed-flag words for the form call. Only flagsA is ORed with 1 before
     * updateChangedFlags; flagsB goes through that function as it is.
     */
    public final int flagsA;
    public final int flagsB;

    public DialogContent(Subscription vm, boolean visible, SaveState config, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Function1 onItemSelect, Function0 onInput, Function0 onSubmit, Function1 onChange, Function0 onOpen, Function0 onClose, boolean expanded, boolean enabled, int flagsA, int flagsB) {
        this.vm = vm;
        this.visible = visible;
        this.config = config;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onItemSelect = onItemSelect;
        this.onInput = onInput;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.expanded = expanded;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: flagsA 6 becomes 7 and flagsA 7 stays 7, while flagsB 6 goes in as 6. The low
        // bit, which ContentLambda reads as changed & 1 for the force argument of shouldExecute,
        // is set only in the first word.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        SdkHelpers.INSTANCE.RenderDetailsForm(this.vm, this.visible, this.config, this.onConfirm, this.onCancel, this.onDismiss, this.onItemSelect, this.onInput, this.onSubmit, this.onChange, this.onOpen, this.onClose, this.expanded, this.enabled, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
