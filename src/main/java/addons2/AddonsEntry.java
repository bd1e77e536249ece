/*
 * Immutable addon value made of an order and a new-icon flag, with equality, hashing and text
 * built from both fields; getOrder reports the stored order instead of the base -1.
 */
package addons2;

public final class AddonsEntry extends AddonsBase {
    public final int order;
    public final boolean showNewIcon;

    public AddonsEntry(int order, boolean showNewIcon) {
        this.order = order;
        this.showNewIcon = showNewIcon;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddonsEntry)) {
                return false;
            }
            AddonsEntry it = (AddonsEntry) other;
            if (this.order != it.order || this.showNewIcon != it.showNewIcon) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal entries hash alike as order hash times 31 plus the flag's hash, e.g. order 2 with
        // true gives 62 + 1231 = 1293.
        int result = Integer.hashCode(this.order);
        int result2 = result * 31;
        return result2 + Boolean.hashCode(this.showNewIcon);
    }

    @Override
    public final String toString() {
        return "Addons(order=" + this.order + ", showNewIcon=" + this.showNewIcon + ")";
    }
}
