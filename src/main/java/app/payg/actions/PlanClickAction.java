/*
 * No-argument click handler that logs an event through the view model and then navigates, with
 * kind choosing the pair. Kinds 0 to 3 lead to the customer service PIN, the disconnected PAC code
 * screen, the subscriptions list and the auto-renew screen; any other kind opens plan upgrades.
 * Every branch logs before it navigates and returns b0_2.a.
 */
package app.payg.actions;

import app.injection.BaseViewModel;
import app.navigation.destinations.AutoRenewScreenDestination;
import app.navigation.destinations.MultiScreenDestination;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.ScreenDestination2;
import plans.NavRoute;
import app.subscription2.NavigatorAdapter;
import app.subscriptionstate.SubscriptionFlowViewModel;

import qw.b0_2;

public final class PlanClickAction implements ex.a_2 {
    public final int kind;
    /**
     * Used only as the target of logEventOnly; no branch reads other state from it.
     */
    public final SubscriptionFlowViewModel screenData;
    public final NavigatorAdapter navigator;

    public PlanClickAction(SubscriptionFlowViewModel subscriptionFlowViewModel, NavigatorAdapter navigatorAdapter, int i) {
        this.kind = i;
        this.screenData = subscriptionFlowViewModel;
        this.navigator = navigatorAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch logs first and navigates second, always on the same view model and
                // navigator.
                BaseViewModel.logEventOnly(this.screenData, "plan_click_cs_pin");
                this.navigator.navigate(ScreenDestination2.customerServicePin);
                return b0_2.a;
            case 1:
                BaseViewModel.logEventOnly(this.screenData, "disc_plan_click_get_PAC_code_CTA");
                this.navigator.navigate(ScreenDestination2.disconnectedGetPac);
                return b0_2.a;
            case 2:
                BaseViewModel.logEventOnly(this.screenData, "dashboard_switch_to_other_subscription");
                this.navigator.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN);
                return b0_2.a;
            case 3:
                BaseViewModel.logEventOnly(this.screenData, "payg_plan_click_enable_auto_renew");
                // Reading INSTANCE has no effect on the route; createRoute is static and receives
                // NavRoute.PlanScreen.
                AutoRenewScreenDestination autoRenewScreenDestination = AutoRenewScreenDestination.INSTANCE;
                this.navigator.navigate(AutoRenewScreenDestination.createRoute(NavRoute.PlanScreen));
                return b0_2.a;
            default:
                // Every kind outside 0 to 3, negative values included, ends up here.
                BaseViewModel.logEventOnly(this.screenData, "plan_click_upgrade_checker");
                this.navigator.navigate(ScreenDestination.PLAN_UPGRADES);
                return b0_2.a;
        }
    }
}
