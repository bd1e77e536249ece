/*
 * No-argument click handler for the subscription screen: kind picks one of eight pairs of logged
 * event and navigation target, and each branch logs first, navigates second and returns b0_2.a.
 * Two targets are upgrade commerce routes built with a popup type, ViewSingle or ViewAll, and a
 * null second value.
 */
package app.payg.actions;

import app.injection.BaseViewModel;
import app.navigation.destinations.MultiScreenDestination;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.ScreenDestination2;
import app.navigation.destinations.UpgradeCommerceScreenDestination;
import app.subscription2.NavigatorAdapter;

import app.popup.PopupType;

import qw.b0_2;

public final class PlanNavigationClick implements ex.a_2 {
    public final int kind;
    /**
     * Used only as the target of logEventOnly in every branch.
     */
    public final SubscriptionViewModel screenState;
    public final NavigatorAdapter navigator;

    public PlanNavigationClick(SubscriptionViewModel subscriptionViewModel, NavigatorAdapter navigatorAdapter, int i) {
        this.kind = i;
        this.screenState = subscriptionViewModel;
        this.navigator = navigatorAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 5 and the default use the same event names and destinations as
                // PlanClickAction, but under different kind numbers and on a
                // SubscriptionViewModel.
                BaseViewModel.logEventOnly(this.screenState, "plan_click_upgrade_checker");
                this.navigator.navigate(ScreenDestination.PLAN_UPGRADES);
                return b0_2.a;
            case 1:
                BaseViewModel.logEventOnly(this.screenState, "plan_click_cs_pin");
                this.navigator.navigate(ScreenDestination2.customerServicePin);
                return b0_2.a;
            case 2:
                BaseViewModel.logEventOnly(this.screenState, "plan_click_plan_change_CTA");
                this.navigator.navigate(ScreenDestination2.availablePlansCheck);
                return b0_2.a;
            case 3:
                BaseViewModel.logEventOnly(this.screenState, "plan_leave_id_click");
                this.navigator.navigate(ScreenDestination.LEAVE_ID_CHECK);
                return b0_2.a;
            case 4:
                BaseViewModel.logEventOnly(this.screenState, "upgrade_plan_click_deal");
                // Reading INSTANCE does not affect the route; buildRoute is static.
                UpgradeCommerceScreenDestination upgradeCommerceScreenDestination = UpgradeCommerceScreenDestination.INSTANCE;
                // ViewSingle with a null second argument; kind 6 differs only in passing ViewAll.
                this.navigator.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewSingle, null));
                return b0_2.a;
            case 5:
                BaseViewModel.logEventOnly(this.screenState, "dashboard_switch_to_other_subscription");
                this.navigator.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN);
                return b0_2.a;
            case 6:
                BaseViewModel.logEventOnly(this.screenState, "upgrade_plan_click_all_deals");
                UpgradeCommerceScreenDestination upgradeCommerceScreenDestination2 = UpgradeCommerceScreenDestination.INSTANCE;
                this.navigator.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewAll, null));
                return b0_2.a;
            default:
                // Every kind outside 0 to 6 ends up here.
                BaseViewModel.logEventOnly(this.screenState, "disc_plan_click_get_PAC_code_CTA");
                this.navigator.navigate(ScreenDestination2.disconnectedGetPac);
                return b0_2.a;
        }
    }
}
