/*
 * Groups the copy for a SIM-activation-in-progress screen. The title and subTitle literals are
 * identical in every instance, so the constructor-supplied description is the only value that
 * tells two instances apart. equals and hashCode are keyed on that one field alone.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class ActivationInProgressStrings {
    public final String title = "Your account is updating!";
    public final String subTitle = "It looks like your SIM request is already being processed.";
    public final AnnotatedString description;

    public ActivationInProgressStrings(AnnotatedString description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivationInProgressStrings)) {
            return false;
        }
        ActivationInProgressStrings other = (ActivationInProgressStrings) o;
        // Only description is compared because the two literals cannot differ; a null description
        // makes this call throw NullPointerException.
        return description.equals(other.description);
    }

    @Override
    public int hashCode() {
        // A fixed offset added to description's hash, wrapping on int overflow: a hash of
        // 300000000 gives 2161381445, which wraps to -2133585851.
        return description.hashCode() + 1861381445;
    }

    @Override
    public String toString() {
        return "ActivationInProgressStrings(title=" + title + ", subTitle=" + subTitle + ", description="
                + description + ")";
    }
}
