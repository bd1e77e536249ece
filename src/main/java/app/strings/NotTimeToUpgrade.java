/*
 * Pairs the fixed not-yet-time-to-upgrade title with a caller-supplied MessageFactory for the date
 * line; equality and hashing depend on that factory alone.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class NotTimeToUpgrade {
    public final String notTimeForUpdateTitle = "It's not quite time to upgrade.";
    public final @NotNull MessageFactory dateTillUpgradeAvailable;

    public NotTimeToUpgrade(@NotNull MessageFactory dateTillUpgradeAvailable) {
        this.dateTillUpgradeAvailable = dateTillUpgradeAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotTimeToUpgrade)) {
            return false;
        }
        NotTimeToUpgrade other = (NotTimeToUpgrade) o;
        return dateTillUpgradeAvailable.equals(other.dateTillUpgradeAvailable);
    }

    /**
     * A factory hashing to 1 gives 346657501. The int addition wraps, so a factory hash near
     * Integer.MAX_VALUE turns negative here, which is harmless for a hash.
     */
    @Override
    public final int hashCode() {
        // the constant term stands for the fixed title
        return dateTillUpgradeAvailable.hashCode() + 346657500;
    }

    @Override
    public final String toString() {
        return "NotTimeToUpgrade(notTimeForUpdateTitle=" + notTimeForUpdateTitle + ", dateTillUpgradeAvailable="
                + dateTillUpgradeAvailable + ")";
    }
}
