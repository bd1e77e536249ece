/*
 * Wraps a single caller-supplied one-argument function named expiryDescription.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class LoyaltyAddonStrings {
    public final @NotNull Function1 expiryDescription;

    public LoyaltyAddonStrings(@NotNull Function1 expiryDescription) {
        this.expiryDescription = expiryDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoyaltyAddonStrings)) {
            return false;
        }
        LoyaltyAddonStrings other = (LoyaltyAddonStrings) o;
        return expiryDescription.equals(other.expiryDescription);
    }

    /**
     * With no literal fields, the hash is just the function's own hash and equality is the
     * function's own equals, so two wrappers are equal exactly when their functions are.
     */
    @Override
    public final int hashCode() {
        return expiryDescription.hashCode();
    }

    @Override
    public final String toString() {
        return "LoyaltyAddonStrings(expiryDescription=" + expiryDescription + ")";
    }
}
