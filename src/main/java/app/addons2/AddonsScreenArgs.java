/*
 * Immutable holder for the addon tab a screen opens on. Two instances are equal when their
 * initialTab values are the same reference, and the hash is the tab's own hash, so equal arguments
 * hash alike.
 */
package app.addons2;

public final class AddonsScreenArgs {
    public final AddonsType initialTab;

    public AddonsScreenArgs(AddonsType initialTab) {
        this.initialTab = initialTab;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddonsScreenArgs)) {
            return false;
        } else {
            AddonsScreenArgs otherArgs = (AddonsScreenArgs)other;
            return this.initialTab == otherArgs.initialTab;
        }
    }

    public final int hashCode() {
        return this.initialTab.hashCode();
    }

    public final String toString() {
        return "AddonsScreenArgs(initialTab=" + this.initialTab + ")";
    }
}
