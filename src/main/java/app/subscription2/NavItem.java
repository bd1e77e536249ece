package app.subscription2;

import app.navigation2.NavigationRoute;
import app.navigation2.NavigationTarget;

public abstract class NavItem {
    public final NavigationRoute route;
    public final int iconRes;
    public final int selectedIconRes;

    public NavItem(NavigationTarget navigationTarget, int i, int i2) {
        // This cast throws ClassCastException unless the target is a NavigationRoute.
        this.route = (NavigationRoute) navigationTarget;
        this.iconRes = i;
        this.selectedIconRes = i2;
    }
}
