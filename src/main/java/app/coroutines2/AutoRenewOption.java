/*
 * Immutable value that records whether auto-renewal is on, as the AutoRenew choice. Equality, hash
 * code and text form all derive from that single boolean.
 */
package app.coroutines2;

public final class AutoRenewOption implements AutoRenew {

    public final boolean autoRenew;

    public AutoRenewOption(boolean autoRenewEnabled) {
        this.autoRenew = autoRenewEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoRenewOption candidate)) return false;
        if (autoRenew != candidate.autoRenew) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so there are exactly two hash
        // values.
        return Boolean.hashCode(autoRenew);
    }

    @Override
    public final String toString() {
        return "Optional(autoRenew=" + autoRenew + ")";
    }
}
