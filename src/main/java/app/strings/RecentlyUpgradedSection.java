/*
 * Holds the title and text of the recently upgraded prompt in toString. All instances are equal,
 * and the fixed hash -1777201122 also appears as a literal in BillsStrings.hashCode.
 */
package app.strings;

public final class RecentlyUpgradedSection {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RecentlyUpgradedSection);
    }

    @Override
    public int hashCode() {
        return -1777201122;
    }

    @Override
    public String toString() {
        return "RecentlyUpgradedSection(title=Recently upgraded?, text=Find out how your upgrade affects your next bill.)";
    }
}
