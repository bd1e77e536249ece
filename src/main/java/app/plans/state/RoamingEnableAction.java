/*
 * Roaming warning callback in two variants. RoamingContent builds mode 0 for success and mode 1
 * for do-later, and caches each one until the presenter or the navigator changes.
 */
package app.plans.state;

import app.navigation.destinations.ScreenDestination2;

import kotlin.Unit;

import app.navigation.EventBus;

import functions.Action;

import app.injection.BaseViewModel;

/**
 * Mode 0 logs the roaming success event. Every other mode logs the do-later click. Both then navigate to
 * afterRoaming on the navigator.
 */
public final class RoamingEnableAction implements Action {
    public final int mode;
    public final ClickActionWrapper presenter;
    public final EventBus navigator;

    public RoamingEnableAction(ClickActionWrapper presenter, EventBus navigator, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Both branches log before they navigate, so the event is recorded even if navigation
        // throws.
        switch (mode) {
            case 0: {
                // The presenter is passed as the view model that logEventOnly receives.
                BaseViewModel.logEventOnly(presenter, "add_on_enable_roaming_success");
                ScreenDestination2 destination = ScreenDestination2.afterRoaming;
                navigator.navigate(destination);
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel.logEventOnly(presenter, "add_on_enable_roaming_do_later_click");
                ScreenDestination2 destination = ScreenDestination2.afterRoaming;
                navigator.navigate(destination);
                return Unit.INSTANCE;
            }
        }
    }
}
