/*
 * Value holder for a list of usage items, with equality and hashing delegated to that list.
 */
package app.usage;

import java.util.ArrayList;

public final class ItemisedUsageData {
    public final ArrayList items;

    public ItemisedUsageData(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ItemisedUsageData) {
                ItemisedUsageData other = (ItemisedUsageData) o;
                // List equality compares elements in order, so the same items in another order are
                // unequal; a null items list throws NullPointerException here and in hashCode.
                if (items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemisedYourUsageData(items=" + items + ")";
    }
}
