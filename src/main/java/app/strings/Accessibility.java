/*
 * Holds two fixed Direct Debit strings and no per-instance state, so every instance is
 * interchangeable: equals accepts any Accessibility, and hashCode returns one constant.
 */
package app.strings;

public final class Accessibility {
    public final String bullet5DirectDebit = "Changing your Direct Debit payment date";
    public final String informationTag = "acme-telecom.example/DirectDebit.";

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Accessibility;
    }

    @Override
    public int hashCode() {
        return 1438229658;
    }

    @Override
    public String toString() {
        return "Accessibility(bullet5DirectDebit=" + bullet5DirectDebit + ", informationTag=" + informationTag + ")";
    }
}
