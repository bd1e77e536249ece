/*
 * Singleton bottom-navigation tab for MultiScreenDestination.TOP_UP_SCREEN, so that destination
 * must be a TypedRoute for the NavItem cast to succeed. Equality is by type, hashCode is constant,
 * and toString gives TopUp.
 */
package app.subscription2;

import app.navigation.destinations.MultiScreenDestination;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class TopUpTab extends NavItem {
    public static final TopUpTab INSTANCE = new TopUpTab(MultiScreenDestination.TOP_UP_SCREEN, R.drawable.ic_top_up, R.drawable.ic_top_up_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TopUpTab);
    }

    public final int hashCode() {
        return 1780760128;
    }

    public final String toString() {
        return "TopUp";
    }

    public TopUpTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
