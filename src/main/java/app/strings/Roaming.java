/*
 * Holds the copy for roaming data add-ons. A caller-supplied AddonContentBuilder gives the
 * description, and fixed texts give a follow-up line, a title and empty-state texts for
 * destinations with no add-ons. Only the builder takes part in equals and hashCode.
 */
package app.strings;

import addons.AddonContentBuilder;
import org.jetbrains.annotations.NotNull;

public final class Roaming {
    public final @NotNull AddonContentBuilder description;
    public final String description2 = "Purchase a data add-on before your trip to avoid out-of-plan charges while abroad.";
    public final String title = "Roaming data.";

    public final String emptyStateTitle = "No add-ons available.";
    public final String emptyStateDescription = "There are currently no add-ons available for this destination.\nTravelling to one of our Roam Free destinations? You can use your monthly allowances and UK add-ons at no extra cost.";

    public Roaming(@NotNull AddonContentBuilder description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Roaming)) {
            return false;
        }
        Roaming other = (Roaming) o;
        return description.equals(other.description);
    }

    /**
     * The builder is declared first and four literal fields follow, so its hash passes through
     * four constant steps, each after a multiply by 31.
     */
    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed texts
        return (((description.hashCode() + 329477315) * 31 + 1163212991) * 31 + 302735100) * 31 + 1062834875;
    }

    @Override
    public final String toString() {
        // Prints title before description even though description is declared first; this order
        // has no effect on equals or hashCode.
        return "Roaming(title=" + title + ", description=" + description + ", description2=" + description2
                + ", emptyStateTitle=" + emptyStateTitle + ", emptyStateDescription=" + emptyStateDescription + ")";
    }
}
