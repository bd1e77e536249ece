/*
 * Holds the texts for an account-deletion confirmation: a fixed question title, a styled subtitle
 * field, and yes and no button labels. Only the subtitle is compared and hashed.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class DeleteAccountStrings {
    public final AnnotatedString subtitle;

    public DeleteAccountStrings(AnnotatedString subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeleteAccountStrings))
            return false;
        DeleteAccountStrings that = (DeleteAccountStrings) other;
        return subtitle.equals(that.subtitle);
    }

    /**
     * Two multiply-by-31 steps follow the subtitle, one per fixed button label after it in
     * toString. The subtitle's hash is therefore scaled by 961 before the last constant is added,
     * with int wrap-around.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        return ((subtitle.hashCode() - 682847485) * 31 + 1367202934) * 31 + 416392901;
    }

    @Override
    public String toString() {
        return "DeleteAccountStrings(title=" + "Are you sure?" + ", subtitle=" + subtitle + ", cancelIt=" + "Yes, cancel it" + ", keepIt=" + "No, I want to keep it" + ")";
    }
}
