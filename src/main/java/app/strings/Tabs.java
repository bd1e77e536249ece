/*
 * Holds the fixed titles of the two add-on tabs; with only literal fields, every Tabs equals every
 * other and hashCode is one constant.
 */
package app.strings;

public final class Tabs {
    public final String ukAddonsTabTitle = "UK";
    public final String roamingAddonsTabTitle = "Roam Beyond";

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof Tabs;
    }

    @Override
    public final int hashCode() {
        return 421000976;
    }

    @Override
    public final String toString() {
        return "Tabs(ukAddonsTabTitle=" + ukAddonsTabTitle + ", roamingAddonsTabTitle=" + roamingAddonsTabTitle + ")";
    }
}
