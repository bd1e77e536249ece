/*
 * Holds copy for the enable-roaming prompt and its wait dialog. Every field is a literal except
 * the caller-supplied AnnotatedString description, which alone determines equals and hashCode.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class EnableRoamingStrings {
    public final String title = "Enable roaming.";
    public final AnnotatedString description;
    public final String enableRoamingButtonTitle = "Enable Roaming";
    /**
     * Same text as GenericStrings.doItLater. waitDialogTitle and waitDialogMessage below likewise
     * repeat GenericStrings' values, so a change to one copy does not reach the other.
     */
    public final String doItLaterButtonTitle = "I’ll do this later";
    public final String waitDialogTitle = "Please wait...";
    public final String waitDialogMessage = "Please do not leave this page.";

    public EnableRoamingStrings(AnnotatedString description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnableRoamingStrings)) {
            return false;
        }
        EnableRoamingStrings other = (EnableRoamingStrings) o;
        return description.equals(other.description);
    }

    @Override
    public int hashCode() {
        // Folds five fixed terms after the description hash, one for each literal field, with
        // multiplier 31. Changing any literal's text leaves this value unchanged.
        return ((((description.hashCode() - 1367833298) * 31 - 2050732420) * 31 + 505853839) * 31 + 587178691) * 31
                - 386273134;
    }

    @Override
    public String toString() {
        return "EnableRoamingStrings(title=" + title + ", description=" + description
                + ", enableRoamingButtonTitle=" + enableRoamingButtonTitle + ", doItLaterButtonTitle="
                + doItLaterButtonTitle + ", waitDialogTitle=" + waitDialogTitle + ", waitDialogMessage="
                + waitDialogMessage + ")";
    }
}
