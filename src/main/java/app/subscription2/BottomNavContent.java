/*
 * Composable function object that renders SubscriptionScreenKt.PlanList for a stored list and
 * NavHostController. The constructor used fixes the mode: the two-argument constructor gives 1,
 * and the three-argument constructor gives 0.
 */
package app.subscription2;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BottomNavContent implements Function2 {
    public final int mode;
    public final List items;
    public final NavHostController state;

    public BottomNavContent(List list, NavHostController navController) {
        this.mode = 1;
        this.items = list;
        this.state = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // Mode 0 does not read obj2. It derives the changed flags from the constant 1
                // through updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionScreenKt.PlanList(this.items, this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                // obj2 must be a non-null Integer holding the changed flags, because unboxing it
                // would throw otherwise.
                int intValue = (Integer) obj2;
                Composer composerImpl = composer;
                // Only recompose when the changed flags require it.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes 0 as the changed flags, leaving PlanList to compare its own inputs.
                    SubscriptionScreenKt.PlanList(this.items, this.state, composer, 0);
                } else {
                    // When execution is not needed, this keeps the earlier output for this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter only distinguishes this constructor from the other one, and this
     * constructor selects mode 0.
     */
    public BottomNavContent(List list, NavHostController navController, int i) {
        this.mode = 0;
        this.items = list;
        this.state = navController;
    }
}
