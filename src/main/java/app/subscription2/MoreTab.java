/*
 * Singleton bottom-navigation tab for the MORE destination with its normal and selected icons.
 * Equality is by type, hashCode is a constant, and toString gives More.
 */
package app.subscription2;

import app.navigation.destinations.ScreenDestination;
import com.ramcosta.composedestinations.spec.Direction;

import com.weltavik.R;

public final class MoreTab extends NavItem {
    public static final MoreTab INSTANCE = new MoreTab(ScreenDestination.MORE, R.drawable.ic_more, R.drawable.ic_more_selected);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MoreTab);
    }

    public final int hashCode() {
        return 611424741;
    }

    public final String toString() {
        return "More";
    }

    public MoreTab(Direction navigationTarget, int i, int i2) {
        super(navigationTarget, i, i2);
    }
}
