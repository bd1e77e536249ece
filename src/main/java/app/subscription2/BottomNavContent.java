package app.subscription2;

import functions.Function2;

import java.util.List;

import lang.Unit;

import navhost.NavController;

import runtime.ComposableLambdaFactory;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * The three-argument constructor sets mode 0 and the two-argument constructor sets mode 1. Both
 * modes render PlanList for the same items and NavController.
 */
public final class BottomNavContent implements Function2 {
    public final int mode;
    public final List items;
    public final NavController state;

    public BottomNavContent(List list, NavController navController) {
        this.mode = 1;
        this.items = list;
        this.state = navController;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // Mode 0 ignores obj2 and passes updateChangedFlags(1) to PlanList.
                int changed = ComposableLambdaFactory.updateChangedFlags(1);
                SubscriptionScreenKt.PlanList(this.items, this.state, composer, changed);
                return Unit.a;
            default:
                // Mode 1 unboxes obj2 as the changed-flags Integer, so a null obj2 throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the changed flags require it.
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    // PlanList receives 0 as its changed value here.
                    SubscriptionScreenKt.PlanList(this.items, this.state, composer, 0);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
        }
    }

    public BottomNavContent(List list, NavController navController, int i) {
        this.mode = 0;
        this.items = list;
        this.state = navController;
    }
}
