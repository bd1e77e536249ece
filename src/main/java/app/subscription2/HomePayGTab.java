/*
 * Singleton bottom-navigation tab for the HOME_PAY_G destination, reusing the home icons. Equality
 * is by type, hashCode returns a fixed constant, and toString gives HomePayG.
 */
package app.subscription2;

import app.navigation.destinations.ScreenDestination;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class HomePayGTab extends NavItem {
    public static final HomePayGTab INSTANCE = new HomePayGTab(ScreenDestination.HOME_PAY_G, R.drawable.ic_home, R.drawable.ic_home_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HomePayGTab);
    }

    public final int hashCode() {
        return -321921874;
    }

    public final String toString() {
        return "HomePayG";
    }

    public HomePayGTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
