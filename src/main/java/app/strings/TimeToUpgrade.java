/*
 * Holds the fixed title and description shown when an upgrade is available; with no varying state,
 * all instances are equal.
 */
package app.strings;

public final class TimeToUpgrade {
    public final String timeToUpgradeTitle = "It’s time to upgrade!";
    public final String description = "See what we have for you.";

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof TimeToUpgrade;
    }

    /**
     * UpgradeContractStrings leaves its timeToUpgrade member out of its own hash, which fits this
     * value never changing.
     */
    @Override
    public final int hashCode() {
        return 1647211849;
    }

    @Override
    public final String toString() {
        return "TimeToUpgrade(timeToUpgradeTitle=" + timeToUpgradeTitle + ", description=" + description + ")";
    }
}
