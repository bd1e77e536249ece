/*
 * Holds the empty add-ons texts and stores nothing. All instances are equal and hash alike, which
 * is what lets Addon use a constant hash.
 */
package app.strings;

public final class AddonEmptyState {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AddonEmptyState;
    }

    @Override
    public int hashCode() {
        return -1190677051;
    }

    @Override
    public String toString() {
        return "AddonEmptyState(title=You don’t have any add-ons., label=Running low and need a top up? Check out our range of add-ons.)";
    }
}
