/*
 * Singleton bottom-navigation tab for the PLAN_PAY_G destination, reusing the plan icons. Equality
 * is by type, hashCode returns a fixed constant, and toString gives PlansPayG.
 */
package app.subscription2;

import app.navigation.destinations.ScreenDestination;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class PlansPayGTab extends NavItem {
    public static final PlansPayGTab INSTANCE = new PlansPayGTab(ScreenDestination.PLAN_PAY_G, R.drawable.ic_plan, R.drawable.ic_plan_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlansPayGTab);
    }

    public final int hashCode() {
        return -1373525607;
    }

    public final String toString() {
        return "PlansPayG";
    }

    public PlansPayGTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
