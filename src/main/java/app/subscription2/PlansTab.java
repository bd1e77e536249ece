/*
 * Singleton bottom-navigation tab for the PLAN destination with its normal and selected icons.
 * Equality is by type, hashCode is a constant, and toString gives Plans.
 */
package app.subscription2;

import app.navigation.destinations.ScreenDestination;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class PlansTab extends NavItem {
    public static final PlansTab INSTANCE = new PlansTab(ScreenDestination.PLAN, R.drawable.ic_plan, R.drawable.ic_plan_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlansTab);
    }

    public final int hashCode() {
        return 1776963034;
    }

    public final String toString() {
        return "Plans";
    }

    public PlansTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
