/*
 * Click handler for the upgrade checker. Each mode first logs its analytics event through the view
 * model and then asks the navigator to move on. Modes 0 and 1 open the upgrade commerce route with
 * a single-deal or an all-deals popup type, and any other mode opens the available plans check
 * screen.
 */
package upgrade;

import app.injection.BaseViewModel;

import app.navigation.destinations.ScreenDestination2;
import app.navigation.destinations.UpgradeCommerceScreenDestination;

import app.navigation.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.popup.PopupType;

public final class UpgradeCheckerClickAction implements Function0 {
    public final int mode;
    public final UpgradeViewModel viewModel;
    public final EventBus navigator;

    public UpgradeCheckerClickAction(UpgradeViewModel upgradeViewModel, EventBus eventBus, int i) {
        this.mode = i;
        this.viewModel = upgradeViewModel;
        this.navigator = eventBus;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The event is logged before navigation, so it is already recorded even if the
                // navigate call throws.
                BaseViewModel.logEventOnly(this.viewModel, "upgrade_checker_click_deal");
                EventBus eventBus = this.navigator;
                UpgradeCommerceScreenDestination destination = UpgradeCommerceScreenDestination.INSTANCE;
                // The navigator opens the upgrade screen with the route.
                eventBus.navigate(destination.buildRoute(PopupType.ViewSingle, null));
                break;
            case 1:
                BaseViewModel.logEventOnly(this.viewModel, "upgrade_checker_click_all_deals");
                EventBus eventBus2 = this.navigator;
                UpgradeCommerceScreenDestination destination2 = UpgradeCommerceScreenDestination.INSTANCE;
                // This is the same route as in mode 0 but with PopupType.ViewAll, so only the
                // popup type separates the two deal clicks.
                eventBus2.navigate(destination2.buildRoute(PopupType.ViewAll, null));
                break;
            default:
                UpgradeViewModel upgradeViewModel = this.viewModel;
                BaseViewModel.logEventOnly(upgradeViewModel, "upgrade_checker_click_plan_change_CTA");
                // This branch navigates to a fixed destination and builds no route.
                this.navigator.navigate(ScreenDestination2.AvailablePlansCheckScreenDestination);
                break;
        }
        return Unit.INSTANCE;
    }
}
