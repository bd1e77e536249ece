/*
 * Singleton bottom-navigation tab for the HOME destination with its normal and selected icons.
 * Equality is by type, hashCode is a constant, and toString gives Home.
 */
package app.subscription2;

import app.navigation.destinations.ScreenDestination;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class HomeTab extends NavItem {
    public static final HomeTab INSTANCE = new HomeTab(ScreenDestination.HOME, R.drawable.ic_home, R.drawable.ic_home_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeTab);
    }

    public final int hashCode() {
        return 611275631;
    }

    public final String toString() {
        return "Home";
    }

    public HomeTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
