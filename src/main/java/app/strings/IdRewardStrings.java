/*
 * Three fixed strings for a perks promotion card. With no per-instance state, every instance is
 * equal to every other and hashes to one constant.
 */
package app.strings;

public final class IdRewardStrings {
    public final String title = "Acme Perks.";
    public final String description = "Get epic discounts from brands like AA, Ancestry and more.";
    public final String buttonTitle = "Explore Perks";

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof IdRewardStrings;
    }

    @Override
    public int hashCode() {
        return 1967885183;
    }

    @Override
    public String toString() {
        return "IdRewardStrings(title=" + title + ", description=" + description + ", buttonTitle=" + buttonTitle
                + ")";
    }
}
