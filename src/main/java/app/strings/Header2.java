/*
 * Holds the two fixed plan-type headings; with only literal fields, all instances are equal and
 * share one hash.
 */
package app.strings;

public final class Header2 {
    public final String payM = "Pay monthly.";
    public final String payG = "Pay as you go.";

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof Header2;
    }

    @Override
    public final int hashCode() {
        return 789590582;
    }

    @Override
    public final String toString() {
        return "Header(payM=" + payM + ", payG=" + payG + ")";
    }
}
