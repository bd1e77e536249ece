/*
 * Holds an add-ons screen's tab, UK add-on and roaming string groups alongside six fixed String
 * fields. equals compares the three groups, and toString prints both the fixed texts and the
 * groups. hashCode folds in ukAddons and roaming after a constant start.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

/**
 * The six labels before tabs are fixed texts (not in equals). Only tabs, ukAddons and
 * roaming vary.
 */
public final class ViewAddonsScreenStrings {

    public final String title = "Add-ons.";
    public final String emptyStateTitle = "Looks like we don\u2019t have any add-ons available.";
    public final String emptyStateDescription = "Unfortunately we don\u2019t seem to have any add-ons available for you at the moment. Please check back later.";
    public final String dataButtonTitle = "Data";
    public final String minutesButtonTitle = "Minutes";
    /**
     * Label fields are set by initialisers, which run before the constructor body, so every
     * instance carries the same six texts.
     */
    public final String nordaFenButtonTitle = "Call Abroad";

    @NotNull
    public final Tabs tabs;

    @NotNull
    public final UkAddons ukAddons;

    @NotNull
    public final Roaming roaming;

    /**
     * Only the three groups are passed in; the constructor performs no copying or null check.
     */
    public ViewAddonsScreenStrings(@NotNull Tabs tabs, @NotNull UkAddons ukAddons, @NotNull Roaming roaming) {
        this.tabs = tabs;
        this.ukAddons = ukAddons;
        this.roaming = roaming;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViewAddonsScreenStrings) {
                ViewAddonsScreenStrings that = (ViewAddonsScreenStrings)other;
                if (this.tabs.equals(that.tabs) && this.ukAddons.equals(that.ukAddons) && this.roaming.equals(that.roaming)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * tabs is compared in equals but never read here. Instances that differ only in tabs share a
     * hash, which still satisfies the contract because equal instances hash alike.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.ukAddons.hashCode() - 1381135763;
        result = result * 31 + this.roaming.hashCode();
        return result;
    }

    public final String toString() {
        return "ViewAddonsScreenStrings(title=Add-ons., emptyStateTitle=Looks like we don\u2019t have any add-ons available., emptyStateDescription=Unfortunately we don\u2019t seem to have any add-ons available for you at the moment. Please check back later., dataButtonTitle=Data, minutesButtonTitle=Minutes, nordaFenButtonTitle=Call Abroad, tabs=" + this.tabs + ", ukAddons=" + this.ukAddons + ", roaming=" + this.roaming + ")";
    }
}
