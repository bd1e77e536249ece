package credit;

import app.ui.navigation.i_2;

import app.navigation.EventBus;

import app.navigation2.h_2;

import qw.b0_2;

import app.navigation.destinations.AddonsScreenDestination;
import app.navigation.destinations.DirectionFactory;
import app.navigation.destinations.ScreenDestination2;

/**
 * Each instance performs one fixed navigation chosen by mode at construction. Every branch returns
 * b0_2.a, and modes outside 0 to 28 fall through to default, which goes back.
 */
public final class NavigationAction implements ex.a_2 {
    public final int mode;
    public final EventBus host;

    public NavigationAction(EventBus eventBus, int i) {
        this.mode = i;
        this.host = eventBus;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Pops back to the main screen and notifies listeners only if something was popped
                i_2 controller = this.host.navController.b;
                if (controller.p("main_screen", false, false)) {
                    controller.b();
                }
                return b0_2.a;
            case 1:
                // Cases 1 and 11 both open the add-ons screen, passing false as navigateTo's
                // second argument.
                AddonsScreenDestination destination = AddonsScreenDestination.INSTANCE;
                this.host.navigate(destination);
                return b0_2.a;
            case 2:
                this.host.pop();
                return b0_2.a;
            case 3:
                this.host.pop();
                return b0_2.a;
            // Unlike the main-screen cases, this passes true as p's second argument. b runs only
            // when p returns true.
            case 4:
                i_2 controller2 = this.host.navController.b;
                if (controller2.p("make_payment_screen", true, false)) {
                    controller2.b();
                }
                return b0_2.a;
            case 5:
                this.host.pop();
                return b0_2.a;
            // Cases 6, 13 and 26 repeat case 0 exactly, so changing one leaves the others as they
            // are.
            case 6:
                i_2 controller3 = this.host.navController.b;
                if (controller3.p("main_screen", false, false)) {
                    controller3.b();
                }
                return b0_2.a;
            case 7:
                this.host.pop();
                return b0_2.a;
            case 8:
                this.host.pop();
                return b0_2.a;
            case 9:
                this.host.pop();
                return b0_2.a;
            case 10:
                this.host.pop();
                return b0_2.a;
            case 11:
                AddonsScreenDestination destination2 = AddonsScreenDestination.INSTANCE;
                this.host.navigate(destination2);
                return b0_2.a;
            case 12:
                this.host.pop();
                return b0_2.a;
            case 13:
                i_2 controller4 = this.host.navController.b;
                if (controller4.p("main_screen", false, false)) {
                    controller4.b();
                }
                return b0_2.a;
            case 14:
                this.host.pop();
                return b0_2.a;
            case 15:
                this.host.navigate(ScreenDestination2.addCardConfirmAddress);
                return b0_2.a;
            case 16:
                this.host.pop();
                return b0_2.a;
            case 17:
                this.host.navigate(ScreenDestination2.nordaFenCountrySelector);
                return b0_2.a;
            case 18:
                this.host.pop();
                return b0_2.a;
            case 19:
                this.host.pop();
                return b0_2.a;
            case 20:
                this.host.pop();
                return b0_2.a;
            case 21:
                this.host.pop();
                return b0_2.a;
            case 22:
                this.host.pop();
                return b0_2.a;
            case 23:
                this.host.pop();
                return b0_2.a;
            case 24:
                // Directions are built anew on every invoke, with false then true.
                h_2 directions = DirectionFactory.INSTANCE.create(false, true);
                this.host.navigate(directions);
                return b0_2.a;
            case 25:
                this.host.pop();
                return b0_2.a;
            case 26:
                i_2 controller6 = this.host.navController.b;
                if (controller6.p("main_screen", false, false)) {
                    controller6.b();
                }
                return b0_2.a;
            case 27:
                this.host.pop();
                return b0_2.a;
            case 28:
                this.host.navigate(ScreenDestination2.nordaFenEnableInternationalCalls);
                return b0_2.a;
            // Any unlisted mode, including a negative one, goes back.
            default:
                this.host.pop();
                return b0_2.a;
        }
    }
}
