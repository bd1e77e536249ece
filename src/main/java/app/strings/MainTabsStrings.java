/*
 * Holds the five main tab labels and stores nothing. All instances are equal and share one fixed
 * hash.
 */
package app.strings;

public final class MainTabsStrings {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MainTabsStrings;
    }

    @Override
    public int hashCode() {
        return 1214298938;
    }

    @Override
    public String toString() {
        return "MainTabsStrings(home=Home, bills=Bills, plans=Plan, more=More, topUp=Top-up)";
    }
}
