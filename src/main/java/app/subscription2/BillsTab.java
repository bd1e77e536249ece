/*
 * Singleton bottom-navigation tab for the bills destination, pairing it with normal and selected
 * icons. Equality is by type, hashCode returns a fixed constant, and toString gives Bills.
 */
package app.subscription2;

import app.navigation.destinations.ScreenDestination2;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class BillsTab extends NavItem {
    public static final BillsTab INSTANCE = new BillsTab(ScreenDestination2.BillsScreenDestination, R.drawable.ic_bill, R.drawable.ic_bill_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BillsTab);
    }

    public final int hashCode() {
        return 1763954876;
    }

    public final String toString() {
        return "Bills";
    }

    public BillsTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
