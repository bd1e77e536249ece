package app.subscription2;

import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.TypedRoute;

public abstract class NavItem {
    public final TypedRoute route;
    public final int iconRes;
    public final int selectedIconRes;

    public NavItem(Direction navigationTarget, int i, int i2) {
        // This cast throws ClassCastException unless the target is a TypedRoute.
        this.route = (TypedRoute) navigationTarget;
        this.iconRes = i;
        this.selectedIconRes = i2;
    }
}
