/*
 * Immutable value wrapping one boolean flag; equals, hashCode and toString all derive from it, so
 * instances built with the same flag compare equal and hash alike.
 */
package app.navigation.destinations;

public final class EditDirectDebitWarningScreenNavArgs {
    public final boolean isNewDirectDebit;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditDirectDebitWarningScreenNavArgs) && this.isNewDirectDebit == ((EditDirectDebitWarningScreenNavArgs) obj).isNewDirectDebit;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNewDirectDebit);
    }

    @Override
    public final String toString() {
        // Produces text such as
        // EditDirectDebitWarningScreenDestinationNavArgs(isNewDirectDebit=true), with the closing
        // parenthesis appended as a char.
        return "EditDirectDebitWarningScreenDestinationNavArgs(isNewDirectDebit=" + this.isNewDirectDebit + ')';
    }

    public EditDirectDebitWarningScreenNavArgs(boolean z) {
        this.isNewDirectDebit = z;
    }
}
