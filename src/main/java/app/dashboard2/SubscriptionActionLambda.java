/*
 * Dashboard click handler that logs an analytics event on the view model and then navigates
 * through the adapter. The target is either the subscription list or the auto-renew screen built
 * for NavRoute.PlanScreen. The variant fixed at construction picks which event and destination
 * pair runs. Logging always happens before navigation, and the result is Unit.
 */
package app.dashboard2;

import app.injection.BaseViewModel;
import app.navigation.destinations.AutoRenewScreenDestination;
import app.navigation.destinations.MultiScreenDestination;
import app.subscription2.NavigatorAdapter;
import kotlin.jvm.functions.Function0;
import plans.NavRoute;
import kotlin.Unit;

public final class SubscriptionActionLambda implements Function0 {

    /**
     * 0 logs the switch-subscription event and opens the subscriptions screen. Any other value
     * logs the enable-auto-renew event and opens the auto-renew route.
     */
    public final int variant;

    public final DashboardViewModel context;
    public final NavigatorAdapter eventSink;

    public SubscriptionActionLambda(DashboardViewModel dashboardViewModel, NavigatorAdapter navigatorAdapter, int i) {
        this.variant = i;
        this.context = dashboardViewModel;
        this.eventSink = navigatorAdapter;
    }

    @Override // ex.Function0
    public final Object invoke() {
        Unit unit;
        NavigatorAdapter navigatorAdapter;

        int i = this.variant;


        switch (i) {
            case 0:

                BaseViewModel.logEventOnly(this.context, "dashboard_switch_to_other_subscription");
                navigatorAdapter = this.eventSink;

                navigatorAdapter.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN);
                unit = Unit.INSTANCE;

                break;
            default:

                BaseViewModel.logEventOnly(this.context, "dashboard_click_enable_auto_renew");
                navigatorAdapter = this.eventSink;
                AutoRenewScreenDestination autoRenew = AutoRenewScreenDestination.INSTANCE;
                // The auto-renew destination is a route string built by createRoute from
                // NavRoute.PlanScreen, not a fixed destination constant like the other branch.
                navigatorAdapter.navigate(AutoRenewScreenDestination.createRoute(NavRoute.PlanScreen));
                unit = Unit.INSTANCE;

                break;
        }
        return unit;
    }
}
