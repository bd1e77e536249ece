/*
 * Four fixed strings for the upgrade-available teaser. With no per-instance state, every instance
 * is equal and all instances share one hash.
 */
package app.strings;

public final class ItsTimeToUpgradeTeaser {
    public final String title = "Time to upgrade!";
    public final String text = "You can now upgrade your device to a shiny new one. Why don’t you check out what’s available?";
    public final String button = "View all upgrade deals";
    public final String dismissForNow = "Dismiss for now";

    /**
     * Any ItsTimeToUpgradeTeaser is equal to any other, because no field can differ.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ItsTimeToUpgradeTeaser;
    }

    @Override
    public int hashCode() {
        return 1655175437;
    }

    @Override
    public String toString() {
        return "ItsTimeToUpgradeTeaser(title=" + title + ", text=" + text + ", button=" + button
                + ", dismissForNow=" + dismissForNow + ")";
    }
}
