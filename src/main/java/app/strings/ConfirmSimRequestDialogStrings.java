/*
 * Holds five fixed strings for a dialog comparing eSIM and physical SIM. With no per-instance
 * state, all instances are equal and share one constant hash.
 */
package app.strings;

public final class ConfirmSimRequestDialogStrings {
    public final String title = "Did you know?";
    public final String subtitle = "You can get an eSIM emailed to you within minutes.";
    public final String description = "A new physical SIM card could take up to five days to arrive by post.";
    public final String eSimButtonTitle = "I want an eSIM";
    public final String continueButtonTitle = "I still want a physical SIM";

    @Override
    public boolean equals(Object o) {
        // Any ConfirmSimRequestDialogStrings is equal to any other, since every field is the same
        // literal.
        return this == o || o instanceof ConfirmSimRequestDialogStrings;
    }

    @Override
    public int hashCode() {
        return 1163752956;
    }

    @Override
    public String toString() {
        return "ConfirmSimRequestDialogStrings(title=" + title + ", subtitle=" + subtitle + ", description="
                + description + ", eSimButtonTitle=" + eSimButtonTitle + ", continueButtonTitle="
                + continueButtonTitle + ")";
    }
}
