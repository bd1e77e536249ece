/*
 * Holds the fixed title and subtitle of a card inviting the user to switch their number; all
 * instances are equal and share one hash.
 */
package app.strings;

public final class SwitchToIdCardStrings {
    public final String title = "Haven't switched yet?";
    public final String subtitle = "Switch your number to Acme now in just a few steps.";

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SwitchToIdCardStrings;
    }

    @Override
    public final int hashCode() {
        return -773965598;
    }

    @Override
    public final String toString() {
        return "SwitchToIdCardStrings(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
