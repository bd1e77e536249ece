/*
 * Receipt state for a loaded receipt that carries whether the copied toast is shown. Two instances
 * are equal exactly when their flags match.
 */
package app.account3;

public final class LoadedState extends ReceiptState {
    public final boolean showCopiedToast;

    public LoadedState(boolean z) {
        this.showCopiedToast = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise any object that is not a LoadedState,
        // including null, is unequal.
        if (this != obj) {
            return (obj instanceof LoadedState) && this.showCopiedToast == ((LoadedState) obj).showCopiedToast;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showCopiedToast);
    }

    @Override
    public final String toString() {
        return "Loaded(showCopiedToast=" + this.showCopiedToast + ")";
    }
}
