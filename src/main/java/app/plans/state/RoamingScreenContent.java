/*
 * Composable lambda that draws the roaming warning screen again with the state and the six
 * callbacks it captured. Both modes make the same call and return Unit.
 */
package app.plans.state;

import androidx.datastore.preferences.protobuf.SelectionState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;

public final class RoamingScreenContent implements Function2 {
    public final int mode;
    public final ContextExecutor state;
    public final Function0 onEnable;
    public final Function0 onDismiss;
    public final Function0 onLearnMore;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;

    /**
     * changed is accepted but not stored. Only mode and the callback references are kept.
     */
    public RoamingScreenContent(ContextExecutor state, Function0 onEnable, Function0 onDismiss, Function0 onLearnMore, Function0 onConfirm, Function0 onCancel, Function0 onRetry, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.onEnable = onEnable;
        this.onDismiss = onDismiss;
        this.onLearnMore = onLearnMore;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from updateChangedFlags(1), not from the incoming changed value.
                // The callbacks go to roamingWarning in the order the constructor received them.
                SelectionState.roamingWarning(this.state, this.onEnable, onDismiss, onLearnMore, onConfirm, onCancel, onRetry, composer, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SelectionState.roamingWarning(this.state, this.onEnable, onDismiss, onLearnMore, onConfirm, onCancel, onRetry, composer, ComposableLambdaFactory.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
