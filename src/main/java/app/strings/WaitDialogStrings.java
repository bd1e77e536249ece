/*
 * Holds the please-wait dialog title and message and stores nothing. All instances are equal and
 * share one fixed hash.
 */
package app.strings;

public final class WaitDialogStrings {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WaitDialogStrings;
    }

    @Override
    public int hashCode() {
        return 636397103;
    }

    @Override
    public String toString() {
        return "WaitDialogStrings(title=Please wait..., message=Please do not leave this page.)";
    }
}
