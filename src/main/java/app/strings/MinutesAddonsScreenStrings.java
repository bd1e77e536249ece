/*
 * Holds copy for the minutes add-ons screen: a fixed title and a caller-supplied
 * AddonContentBuilder description. Only the description affects equality and hashing.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class MinutesAddonsScreenStrings {
    public final String title = "Minutes add-ons.";
    public final AddonContentBuilder description;

    public MinutesAddonsScreenStrings(AddonContentBuilder description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MinutesAddonsScreenStrings)) {
            return false;
        }
        MinutesAddonsScreenStrings other = (MinutesAddonsScreenStrings) o;
        return description.equals(other.description);
    }

    @Override
    public int hashCode() {
        // A fixed offset subtracted from the description's hash. A hash of 438506311 gives 0, and
        // a hash of 0 gives -438506311.
        return description.hashCode() - 438506311;
    }

    @Override
    public String toString() {
        return "MinutesAddonsScreenStrings(title=" + title + ", description=" + description + ")";
    }
}
