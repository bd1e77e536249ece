/*
 * Holds copy for the data add-ons screen: a fixed title and a caller-supplied AddonContentBuilder
 * description. Only the description takes part in equality and hashing.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class DataAddonsScreenStrings {
    public final String title = "Data add-ons.";
    public final AddonContentBuilder description;

    public DataAddonsScreenStrings(AddonContentBuilder description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataAddonsScreenStrings)) {
            return false;
        }
        DataAddonsScreenStrings other = (DataAddonsScreenStrings) o;
        return description.equals(other.description);
    }

    @Override
    public int hashCode() {
        // Subtraction wraps on overflow: a description hash of -300000000 gives -2215713020, which
        // wraps to 2079254276.
        return description.hashCode() - 1915713020;
    }

    @Override
    public String toString() {
        return "DataAddonsScreenStrings(title=" + title + ", description=" + description + ")";
    }
}
