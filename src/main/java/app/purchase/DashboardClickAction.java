/*
 * Click handler for two dashboard actions, chosen by mode when it is built. Each invoke logs a
 * named event against the account, then navigates through the navigator. Mode 0 goes to the
 * subscriptions screen, and any other value goes to the top-up screen.
 */
package app.purchase;

import app.injection.BaseViewModel;

import qw.b0_2;

import app.subscription2.NavigatorAdapter;

import app.navigation.destinations.MultiScreenDestination;
import app.navigation.destinations.ScreenDestination;

public final class DashboardClickAction implements ex.a_2 {
    public final int mode;
    public final Subscription account;
    public final NavigatorAdapter navigator;

    public DashboardClickAction(Subscription account, NavigatorAdapter navigator, int i) {
        this.mode = i;
        this.account = account;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so 1, -1 or any other value takes the top-up branch; in both branches
        // the event is logged before navigating.
        switch (this.mode) {
            case 0:
                BaseViewModel.logEventOnly(this.account, "dashboard_switch_to_other_subscription");
                MultiScreenDestination destination = MultiScreenDestination.SUBSCRIPTIONS_SCREEN;
                this.navigator.navigate(destination);
                return b0_2.a;
            default:
                BaseViewModel.logEventOnly(this.account, "payg_click_top_up");
                ScreenDestination screenDestination = ScreenDestination.MAKE_TOP_UP;
                this.navigator.navigate(screenDestination);
                return b0_2.a;
        }
    }
}
