/*
 * Holds copy for a purchase-confirmation screen: a fixed title and note plus an
 * AddonContentBuilder subtitle supplied by the caller. equals and hashCode compare only that
 * subtitle.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class ConfirmPurchaseStrings {
    public final String title = "Confirm your purchase.";
    public final String description = "Please note that add-ons do not count towards your bill cap.";
    /**
     * Whatever the builder produces is not computed here. The class only stores it and uses it for
     * equality.
     */
    public final AddonContentBuilder confirmPurchaseSubTitle;

    public ConfirmPurchaseStrings(AddonContentBuilder confirmPurchaseSubTitle) {
        this.confirmPurchaseSubTitle = confirmPurchaseSubTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmPurchaseStrings)) {
            return false;
        }
        ConfirmPurchaseStrings other = (ConfirmPurchaseStrings) o;
        return confirmPurchaseSubTitle.equals(other.confirmPurchaseSubTitle);
    }

    @Override
    public int hashCode() {
        // A fixed offset subtracted from the subtitle's hash. A subtitle hash of 100 yields
        // -121861186.
        return confirmPurchaseSubTitle.hashCode() - 121861286;
    }

    @Override
    public String toString() {
        return "ConfirmPurchaseStrings(title=" + title + ", description=" + description
                + ", confirmPurchaseSubTitle=" + confirmPurchaseSubTitle + ")";
    }
}
