/*
 * Wraps one fixed navigation step as a Function0 built around an EventBus host. The int given to
 * the constructor picks the branch, and many values share one effect. A branch does one of three
 * things: pops one entry through the host, pops the back stack to a named route through its
 * NavController, or navigates forward. Forward targets are a destination object, an add-ons route
 * for the UK type, or a route from DirectionFactory.
 */
package credit;

import androidx.navigation.NavController;

import app.navigation.EventBus;

import app.navigation2.RouteDirection;

import kotlin.Unit;

import app.navigation.destinations.AddonsScreenDestination;
import app.addons2.AddonsType;
import app.navigation.destinations.DirectionFactory;
import app.navigation.destinations.ScreenDestination2;

/**
 * Each instance performs one fixed navigation chosen by mode at construction. Every branch returns
 * Unit.INSTANCE, and modes outside 0 to 28 fall through to default, which goes back.
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Read on every invoke and never changed, so one instance always repeats the same step.
     */
    public final int mode;
    public final EventBus host;

    public NavigationAction(EventBus eventBus, int i) {
        this.mode = i;
        this.host = eventBus;
    }

    @Override
    public final Object invoke() {
        // Grouped by effect: 0, 6, 13 and 26 pop to main_screen; 1 and 11 open UK add-ons; 4 pops
        // past make_payment_screen; 15, 17, 24 and 28 navigate forward. Every other value,
        // including out-of-range ones, pops once.
        switch (this.mode) {
            case 0:
                // Pops back to the main screen and notifies listeners only if something was popped
                this.host.navController.popBackStack("main_screen", false, false);
                return Unit.INSTANCE;
            case 1:
                AddonsScreenDestination destination = AddonsScreenDestination.INSTANCE;
                // The route is built from the UkAddons type on each call, and case 11 repeats this
                // exactly, so a change here needs the same change there.
                this.host.navigate(destination.buildRoute(AddonsType.UkAddons));
                return Unit.INSTANCE;
            case 2:
                this.host.pop();
                return Unit.INSTANCE;
            case 3:
                this.host.pop();
                return Unit.INSTANCE;
            // Unlike the main-screen cases, this passes true as popBackStack's second argument
            // (inclusive).
            case 4:
                // Inclusive, so make_payment_screen is removed too and the entry below it becomes
                // current.
                this.host.navController.popBackStack("make_payment_screen", true, false);
                return Unit.INSTANCE;
            case 5:
                this.host.pop();
                return Unit.INSTANCE;
            case 6:
                this.host.navController.popBackStack("main_screen", false, false);
                return Unit.INSTANCE;
            case 7:
                this.host.pop();
                return Unit.INSTANCE;
            case 8:
                this.host.pop();
                return Unit.INSTANCE;
            case 9:
                this.host.pop();
                return Unit.INSTANCE;
            case 10:
                this.host.pop();
                return Unit.INSTANCE;
            case 11:
                AddonsScreenDestination destination2 = AddonsScreenDestination.INSTANCE;
                this.host.navigate(destination2.buildRoute(AddonsType.UkAddons));
                return Unit.INSTANCE;
            case 12:
                this.host.pop();
                return Unit.INSTANCE;
            case 13:
                this.host.navController.popBackStack("main_screen", false, false);
                return Unit.INSTANCE;
            case 14:
                this.host.pop();
                return Unit.INSTANCE;
            case 15:
                this.host.navigate(ScreenDestination2.AddCardConfirmAddressScreenDestination);
                return Unit.INSTANCE;
            case 16:
                this.host.pop();
                return Unit.INSTANCE;
            case 17:
                this.host.navigate(ScreenDestination2.NordaFenCountrySelectorScreenDestination);
                return Unit.INSTANCE;
            case 18:
                this.host.pop();
                return Unit.INSTANCE;
            case 19:
                this.host.pop();
                return Unit.INSTANCE;
            case 20:
                this.host.pop();
                return Unit.INSTANCE;
            case 21:
                this.host.pop();
                return Unit.INSTANCE;
            case 22:
                this.host.pop();
                return Unit.INSTANCE;
            case 23:
                this.host.pop();
                return Unit.INSTANCE;
            case 24:
                // The two flags go to DirectionFactory unchanged, false then true; their effect
                // lies in the factory.
                RouteDirection directions = DirectionFactory.INSTANCE.create(false, true);
                this.host.navigate(directions);
                return Unit.INSTANCE;
            case 25:
                this.host.pop();
                return Unit.INSTANCE;
            case 26:
                this.host.navController.popBackStack("main_screen", false, false);
                return Unit.INSTANCE;
            case 27:
                this.host.pop();
                return Unit.INSTANCE;
            case 28:
                this.host.navigate(ScreenDestination2.NordaFenEnableInternationalCallsScreenDestination);
                return Unit.INSTANCE;
            default:
                // Any mode not listed, such as -1 or 29, lands here and pops once rather than
                // throwing.
                this.host.pop();
                return Unit.INSTANCE;
        }
    }
}
