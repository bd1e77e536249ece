/*
 * Holds the texts for a purchase-history screen: a fixed title and empty-state texts plus three
 * fields, namely an OtpText description, a styled footer and an Accessibility5 holder. Equality
 * compares all three fields.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class PurchaseHistoryStrings {
    public final OtpText description;
    public final AnnotatedString footer;
    public final Accessibility5 accessibility;

    public PurchaseHistoryStrings(OtpText description, AnnotatedString footer, Accessibility5 accessibility) {
        this.description = description;
        this.footer = footer;
        this.accessibility = accessibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PurchaseHistoryStrings))
            return false;
        PurchaseHistoryStrings that = (PurchaseHistoryStrings) other;
        return description.equals(that.description) && footer.equals(that.footer)
                && accessibility.equals(that.accessibility);
    }

    /**
     * Uses only the description and footer hashes. The final constant is the value
     * Accessibility5.hashCode() always returns, so equal objects still hash alike. For example, a
     * description hash of 56443176 and a footer hash of 0 give 311454304.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        int result = (description.hashCode() - 56443176) * 31;
        return (footer.hashCode() + result) * 31 + 311454304;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryStrings(title=" + "Purchase history." + ", emptyTitle=" + "There’s nothing here!" + ", emptyDescription=" + "It looks like you haven’t made any purchases yet." + ", description=" + description + ", footer=" + footer + ", accessibility=" + accessibility + ")";
    }
}
