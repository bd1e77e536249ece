/*
 * Holds the texts for a manage-services screen: a fixed title, a styled subtitle field and the
 * nested options section. Equality compares both fields.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class ManageServicesStrings {
    public final AnnotatedString subtitle;
    /**
     * Must be non-null, because equals calls its equals. Every ManageServicesOptions instance
     * compares equal, so in practice only the subtitle decides equality.
     */
    public final ManageServicesOptions optionsSection;

    public ManageServicesStrings(AnnotatedString subtitle, ManageServicesOptions optionsSection) {
        this.subtitle = subtitle;
        this.optionsSection = optionsSection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ManageServicesStrings))
            return false;
        ManageServicesStrings that = (ManageServicesStrings) other;
        return subtitle.equals(that.subtitle) && optionsSection.equals(that.optionsSection);
    }

    /**
     * The trailing constant equals ManageServicesOptions.hashCode(). Since all options instances
     * are equal, the result still agrees with equals. For example, a subtitle hash of 1664388230
     * yields exactly 298235373.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        return (subtitle.hashCode() - 1664388230) * 31 + 298235373;
    }

    @Override
    public String toString() {
        return "ManageServicesStrings(title=" + "Manage Brightwave Services." + ", subtitle=" + subtitle + ", optionsSection=" + optionsSection + ")";
    }
}
