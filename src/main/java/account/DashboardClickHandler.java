package account;

import app.addons2.AddonsType;
import app.injection.EventTracking;
import app.navigation.destinations.AddonsScreenDestination;
import app.navigation.destinations.MultiScreenDestination;
import app.navigation.destinations.UpgradeCommerceScreenDestination;
import app.subscription2.NavigatorAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.popup.PopupType;

/**
 * One Action serves five dashboard clicks, chosen by kind. Each click logs its tracking event
 * before it navigates.
 */
public final class DashboardClickHandler extends java.lang.Object implements Function0 {
    public final int kind;
    public final SubscriptionViewModel tracker;
    public final NavigatorAdapter dispatcher;

    public DashboardClickHandler(SubscriptionViewModel tracker, NavigatorAdapter dispatcher, int i) {
        this.kind = i;
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Every branch returns the Unit singleton because Action must return a value.
        Unit unit = Unit.INSTANCE;
        NavigatorAdapter dispatcher = this.dispatcher;
        SubscriptionViewModel tracker = this.tracker;
        // Kind 0 opens add-ons, 1 a single deal, 2 all deals and 3 other subscriptions. Any other
        // value, negatives included, opens the ID-check screen.
        switch (kind) {
            case 0: {
                EventTracking.logEventOnly(tracker, "dashboard_add_on_click");
                AddonsScreenDestination destination = AddonsScreenDestination.INSTANCE;
                dispatcher.navigate(AddonsScreenDestination.buildRoute(AddonsType.UkAddons));
                return unit;
            }
            case 1: {
                EventTracking.logEventOnly(tracker, "upgrade_dashboard_click_deal");
                UpgradeCommerceScreenDestination destination = UpgradeCommerceScreenDestination.INSTANCE;
                dispatcher.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewSingle, null));
                return unit;
            }
            case 2: {
                EventTracking.logEventOnly(tracker, "upgrade_dashboard_click_all_deals");
                UpgradeCommerceScreenDestination destination = UpgradeCommerceScreenDestination.INSTANCE;
                dispatcher.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewAll, null));
                return unit;
            }
            case 3:
                EventTracking.logEventOnly(tracker, "dashboard_switch_to_other_subscription");
                dispatcher.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN);
                return unit;
            default:
                EventTracking.logEventOnly(tracker, "dashboard_switch_to_iD_click");
                dispatcher.navigate(MultiScreenDestination.SWITCH_TO_ID_CHECK_SCREEN);
                return unit;
        }
    }
}
