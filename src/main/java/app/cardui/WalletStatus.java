/*
 * Base wallet status whose status defaults to not saving.
 */
package app.cardui;

import app.injection.SaveState;

public abstract class WalletStatus {
    public SaveState getStatus() {
        return SaveState.NotSaving;
    }
}
