/*
 * Holds the texts for a prompt to enable international calls: a fixed title, a styled description
 * field and a button label. Only the description is compared and hashed.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class NordaFenEnableInternationCallsStrings {
    public final AnnotatedString description;

    public NordaFenEnableInternationCallsStrings(AnnotatedString description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NordaFenEnableInternationCallsStrings))
            return false;
        NordaFenEnableInternationCallsStrings that = (NordaFenEnableInternationCallsStrings) other;
        return description.equals(that.description);
    }

    /**
     * Applies one multiply-by-31 to the offset description hash, then adds the button label's
     * constant. For example, a description hash of 2127566512 gives -1008771130.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        return (description.hashCode() - 2127566512) * 31 - 1008771130;
    }

    @Override
    public String toString() {
        return "NordaFenEnableInternationCallsStrings(title=" + "One last thing..." + ", description=" + description + ", enableInternationalCallsButtonTitle=" + "Enable international calls" + ")";
    }
}
