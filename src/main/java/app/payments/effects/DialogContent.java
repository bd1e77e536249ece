package app.payments.effects;

import app.injection.SaveState;
import app.settings2.Subscription;
import app.support.SdkHelpers;

import core.Unit;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

import runtime.ComposableLambdaFactory;
import runtime.Composer;

/**
 * Captures every argument for a later RenderDetailsForm call. The call's change flags come from
 * flagsA and flagsB captured at creation, not from the composer's current value.
 */
public final class DialogContent implements Function2 {
    public final Subscription vm;
    public final boolean visible;
    public final SaveState config;
    public final Action onConfirm;
    public final Action onCancel;
    public final Action onDismiss;
    public final OneArgFunction onItemSelect;
    public final Action onInput;
    public final Action onSubmit;
    public final OneArgFunction onChange;
    public final Action onOpen;
    public final Action onClose;
    public final boolean expanded;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    public DialogContent(Subscription vm, boolean visible, SaveState config, Action onConfirm, Action onCancel, Action onDismiss, OneArgFunction onItemSelect, Action onInput, Action onSubmit, OneArgFunction onChange, Action onOpen, Action onClose, boolean expanded, boolean enabled, int flagsA, int flagsB) {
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
        // Only the first flags word gets the low bit set. The second is passed on as captured.
        int changedFlags = ComposableLambdaFactory.updateChangedFlags(this.flagsA | 1);
        int changedFlags2 = ComposableLambdaFactory.updateChangedFlags(this.flagsB);
        SdkHelpers.RenderDetailsForm(this.vm, this.visible, this.config, this.onConfirm, this.onCancel, this.onDismiss, this.onItemSelect, this.onInput, this.onSubmit, this.onChange, this.onOpen, this.onClose, this.expanded, this.enabled, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
