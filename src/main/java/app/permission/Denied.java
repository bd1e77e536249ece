/*
 * Value type for a refused permission that carries whether a rationale should be shown. Equality,
 * hashing and the text form depend only on that flag.
 */
package app.permission;

import text.StringBuilderHelper;

public final class Denied implements PermissionResult {
    public final boolean shouldShowRationale;

    public Denied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof Denied)) {
            return false;
        }
        Denied other = (Denied) obj;
        return this.shouldShowRationale == other.shouldShowRationale;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendClosing(
                new StringBuilder("Denied(shouldShowRationale="),
                this.shouldShowRationale,
                ')');
    }
}
