/*
 * Stateless holder whose fixed text exists only in toString; any two instances compare equal and
 * share one constant hash.
 */
package app.strings;

public final class Accessibility2 {

    public final boolean equals(Object other) {
        return this == other || other instanceof Accessibility2;
    }

    public final int hashCode() {
        return 311454304;
    }

    public final String toString() {
        return "Accessibility(customerServices=customer services)";
    }
}
