/*
 * Stateless error-text holder; all instances are equal, share one constant hash, and keep their
 * title and retry text only in toString.
 */
package app.strings;

public final class InlineError {

    public final boolean equals(Object other) {
        return this == other || other instanceof InlineError;
    }

    public final int hashCode() {
        return 695015337;
    }

    public final String toString() {
        return "InlineError(title=Oops... something went wrong., text=Try again)";
    }
}
