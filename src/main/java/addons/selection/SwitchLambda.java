/*
 * Supplies composable content as a Function2 with five variants picked by kind. Each variant
 * forwards its two stored objects and the composer to one screen function. The changed argument is
 * only null-checked and never forwarded; each callee receives updateChangedFlags(1). No variant
 * checks whether it may skip, so the chosen screen is called on every invocation, and every path
 * returns Unit.
 */
package addons.selection;

import addons.UiScreens;
import addons.SharedUtilsKt;

import app.billing5.AvailableAddon;

import app.navigation.EventBus;

import functions.Function2;

import compose.ComposableLambdaFactory;

import core.Unit;

import app.ui.plan.PlanScreensKt;

import upgrade2.UpgradeViewModel;

public final class SwitchLambda implements Function2 {
    /**
     * Kind 0 passes an AvailableAddon and a label to ListSection, 1 passes OtpSettings and a bus,
     * 2 the notifications view model and a bus, and 3 the plans view model and a bus; any other
     * value runs UpgradeRoute.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must have the types that the branch for kind casts them to, or invoke
     * throws ClassCastException.
     */
    public SwitchLambda(Object first, Object second, int tag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerRef, Object changed) {
        switch (kind) {
            case 0:
                {
                    AvailableAddon addon = (AvailableAddon) this.first;
                    String label = (String) this.second;
                    compose.Composer composer = (compose.Composer) composerRef;
                    ((Integer) changed).getClass();
                    UiScreens.ListSection(addon, label, composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    notifications.permission.OtpSettings settings = (notifications.permission.OtpSettings) this.first;
                    EventBus bus = (EventBus) this.second;
                    compose.Composer composer = (compose.Composer) composerRef;
                    ((Integer) changed).getClass();
                    notifications.permission.NotificationsScreenKt.NotificationIconOverlay(settings, bus, composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 2:
                {
                    notifications.permission.NotificationsViewModel viewModel = (notifications.permission.NotificationsViewModel) this.first;
                    EventBus bus = (EventBus) this.second;
                    compose.Composer composer = (compose.Composer) composerRef;
                    ((Integer) changed).getClass();
                    notifications.permission.NotificationsScreenKt.NotificationsPermissionRequest(viewModel, bus, composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            case 3:
                {
                    plans.state.PlansViewModel viewModel = (plans.state.PlansViewModel) this.first;
                    EventBus bus = (EventBus) this.second;
                    compose.Composer composer = (compose.Composer) composerRef;
                    ((Integer) changed).getClass();
                    PlanScreensKt.PlanScreen(viewModel, bus, composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // The order is reversed here: first is the event bus and second is the view
                    // model.
                    EventBus bus = (EventBus) this.first;
                    UpgradeViewModel viewModel = (UpgradeViewModel) this.second;
                    compose.Composer composer = (compose.Composer) composerRef;
                    ((Integer) changed).getClass();
                    SharedUtilsKt.UpgradeRoute(bus, viewModel, composer, ComposableLambdaFactory.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
