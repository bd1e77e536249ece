/*
 * Callback that either raises a shared state flag or saves. When saving is enabled and the loaded
 * add-on has no expiry date, it sets the flag to true instead of calling onSave.
 */
package app.saving2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SaveAction implements Function0 {
    public final boolean enabled;
    public final SavingStatus savingStatus;
    public final Function0 onSave;
    public final MutableState savingState;

    public SaveAction(boolean z, SavingStatus savingStatus, Function0 function0, MutableState mutableState) {
        this.enabled = z;
        this.savingStatus = savingStatus;
        this.onSave = function0;
        this.savingState = mutableState;
    }

    @Override
    public final Object invoke() {
        // When enabled, savingStatus must be a LoadedAddonState or the cast throws. When disabled,
        // short-circuiting skips the cast.
        if (this.enabled && ((LoadedAddonState) this.savingStatus).getExpiryDate() == null) {
            this.savingState.setValue(Boolean.TRUE);
        } else {
            this.onSave.invoke();
        }
        return Unit.INSTANCE;
    }
}
