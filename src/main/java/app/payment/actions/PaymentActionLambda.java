/*
 * Runs one navigation action on an EventBus, and index chooses which. Most indices just pop the
 * back stack. Others navigate to a fixed destination, such as payments history, make payment, the
 * change-payment-date warning, a replacement eSIM or the SIM cancellation success screen. A few
 * build a route and pass an extra handler with it, and every branch returns Unit.
 */
package app.payment.actions;

import app.navigation.EventBus;
import app.account.viewmodel.NavigationHandler;
import app.strings.ChangePaymentDateStrings;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PaymentActionLambda implements Function0 {
    /**
     * The popping indices are 0, 1, 3, 6 to 8, 10, 13, 14, 16, 19 to 22, 24 to 26 and 28; indices
     * 5, 15 and 27 all open MAKE_PAYMENT.
     */
    public final int index;
    /**
     * The bus whose pop, navigate and navController are called directly on each invoke.
     */
    public final EventBus eventBus;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.eventBus.pop();
                break;
            case 1:
                this.eventBus.pop();
                break;
            case 2:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination.PAYMENTS_HISTORY);
                break;
            case 3:
                this.eventBus.pop();
                break;
            case 4:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination2.changePaymentDateWarning);
                break;
            case 5:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination.MAKE_PAYMENT);
                break;
            case 6:
                this.eventBus.pop();
                break;
            case 7:
                this.eventBus.pop();
                break;
            case 8:
                this.eventBus.pop();
                break;
            case 9:
                // Route is rebuilt on every invocation from fixed title and screen strings, with no
                // subtitle or description.
                app.navigation2.RouteDirection route = app.navigation.destinations.SuccessScreenDestination.INSTANCE.route("Payment date changed!", null, null, "Payments - edit payment date confirmation");
                this.eventBus.navigate(route, new kotlinx.coroutines.debug.internal.b_2(22));
                break;
            case 10:
                this.eventBus.pop();
                break;
            case 11:
                // Pops first and then opens changePaymentDate, so the new screen takes the place
                // of the current top entry instead of stacking on it.
                this.eventBus.pop();
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination2.changePaymentDate);
                break;
            case 12:
                // Pops back to the entry whose route is switch_to_id_options_screen; inclusive
                // true removes that entry as well, and saveState false keeps no state for it.
                this.eventBus.navController.popBackStack("switch_to_id_options_screen", true, false);
                break;
            case 13:
                this.eventBus.pop();
                break;
            case 14:
                this.eventBus.pop();
                break;
            case 15:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination.MAKE_PAYMENT);
                break;
            case 16:
                this.eventBus.pop();
                break;
            case 17:
                // The route is built with true here and with false for index 18, and each is
                // paired with a NavigationHandler on the same bus, given 10 and 11 respectively.
                app.navigation2.RouteDirection route2 = app.navigation.destinations.DisconnectedGetPacResultDestination.INSTANCE.buildRoute(true);
                EventBus eventBus = this.eventBus;
                eventBus.navigate(route2, new NavigationHandler(eventBus, 10));
                break;
            case 18:
                app.navigation2.RouteDirection route3 = app.navigation.destinations.DisconnectedGetPacResultDestination.INSTANCE.buildRoute(false);
                EventBus eventBus2 = this.eventBus;
                eventBus2.navigate(route3, new NavigationHandler(eventBus2, 11));
                break;
            case 19:
                this.eventBus.pop();
                break;
            case 20:
                this.eventBus.pop();
                break;
            case 21:
                this.eventBus.pop();
                break;
            case 22:
                this.eventBus.pop();
                break;
            case 23:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination.REPLACEMENT_E_SIM);
                break;
            case 24:
                this.eventBus.pop();
                break;
            case 25:
                this.eventBus.pop();
                break;
            case 26:
                this.eventBus.pop();
                break;
            case 27:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination.MAKE_PAYMENT);
                break;
            case 28:
                this.eventBus.pop();
                break;
            // Index 29 and any unlisted value, including negatives, open cancelMySimSuccess.
            default:
                this.eventBus.navigate(app.navigation.destinations.ScreenDestination2.cancelMySimSuccess);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Any index can be given here, 9 included; values outside 0 to 28 reach the default branch.
     */
    public PaymentActionLambda(EventBus eventBus, int index) {
        this.index = index;
        this.eventBus = eventBus;
    }

    // always builds the payment-date-changed action
    public PaymentActionLambda(EventBus eventBus, ChangePaymentDateStrings strings) {
        // The strings argument is not kept, so the success route uses the fixed text built in
        // branch 9.
        this.index = 9;
        this.eventBus = eventBus;
    }
}
