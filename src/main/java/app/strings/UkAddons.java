/*
 * Pairs the fixed UK add-ons title with a caller-supplied AddonContentBuilder description;
 * equality and hashing depend on the builder only.
 */
package app.strings;

import addons.AddonContentBuilder;
import org.jetbrains.annotations.NotNull;

public final class UkAddons {
    public final String title = "UK add-ons.";
    public final @NotNull AddonContentBuilder description;

    public UkAddons(@NotNull AddonContentBuilder description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UkAddons)) {
            return false;
        }
        UkAddons other = (UkAddons) o;
        return description.equals(other.description);
    }

    /**
     * The result is the builder's hash plus one fixed offset. int addition wraps, so a builder
     * hash of Integer.MAX_VALUE gives a negative result.
     */
    @Override
    public final int hashCode() {
        // the constant term stands for the fixed title
        return description.hashCode() + 1964450256;
    }

    @Override
    public final String toString() {
        return "UkAddons(title=" + title + ", description=" + description + ")";
    }
}
