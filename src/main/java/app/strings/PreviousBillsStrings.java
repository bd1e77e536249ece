/*
 * Holds the texts for a previous-bills list: a fixed title, a styled footer field, an empty-state
 * header and text, a nested accessibility holder, and a message for a download permission that was
 * not granted. Equality compares footer and accessibility.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class PreviousBillsStrings {
    public final AnnotatedString footer;
    /**
     * Compared in equals but not hashed. It must be non-null.
     */
    public final Accessibility4 accessibility;

    public PreviousBillsStrings(AnnotatedString footer, Accessibility4 accessibility) {
        this.footer = footer;
        this.accessibility = accessibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PreviousBillsStrings))
            return false;
        PreviousBillsStrings that = (PreviousBillsStrings) other;
        return footer.equals(that.footer) && accessibility.equals(that.accessibility);
    }

    /**
     * Depends only on footer, because the accessibility slot is a fixed constant. Holders that
     * differ only in accessibility therefore hash alike, which still agrees with equals. Four
     * steps follow footer, one per later toString entry.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        return ((((footer.hashCode() + 2065626069) * 31 + 405492796) * 31 - 1288821591) * 31 + 311454304) * 31 - 75116239;
    }

    @Override
    public String toString() {
        return "PreviousBillsStrings(title=" + "Previous bills." + ", footer=" + footer + ", emptyHeader=" + "There’s nothing here!" + ", emptyText=" + "It looks like you currently don’t have any previous bills. Please check back later." + ", accessibility=" + accessibility + ", permissionsError=" + "Permission not granted for downloads" + ")";
    }

}
