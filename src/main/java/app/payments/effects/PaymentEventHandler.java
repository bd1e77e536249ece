/*
 * Acts as a one-argument navigation callback whose behaviour is fixed by the branch number given
 * at construction. Each call reads the current value of the shared state holder and casts it to
 * the state type that branch works with. Branch 1 sends a route through SdkHelpers.applyIfEnabled.
 * The other branches check for a loaded subtype and, if it matches, pass a route and a value taken
 * from that state to k1_2.g0. The argument matters only to branch 1, where it chooses between two
 * destinations. Every call returns Unit, whether or not navigation happened.
 */
package app.payments.effects;

import addcard.AddCardState;
import addcard.ConfirmAddressState;
import addons.CheckoutState;
import addons.LoadedCheckoutState;
import androidx.datastore.preferences.protobuf.k1_2;
import app.navigation.destinations.ElneTraOverviewScreenDestination;
import app.navigation.destinations.ConfirmPayGPlanPaymentScreenDestination;
import app.navigation.destinations.EditSubscriptionScreenDestination;
import app.navigation.destinations.MakeTopUpPaymentScreenDestination;
import app.navigation.destinations.MarketingPreferencesScreenDestination;
import app.navigation2.RouteDirection;
import app.payg.LoadedPaymentState;
import app.payg.UiStateBase;
import app.settings2.Address2;
import app.support.SdkHelpers;
import kotlin.Unit;
import functions.OneArgFunction;
import app.navigation.EventBus;
import state.AnimatedState;

public final class PaymentEventHandler implements OneArgFunction {
    // Selects which navigation effect invoke(Object) performs.
    private final int branch;
    private final EventBus navigator;
    /**
     * Read afresh on each invoke call, so the handler acts on whatever state is current at that
     * moment rather than at construction; branches cast it to Route, UiStateBase, CheckoutState or
     * AddCardState.
     */
    private final AnimatedState stateFlow;

    /**
     * The two constructors differ only in parameter order and store the same three fields, so
     * callers may pass the bus and state in either order.
     */
    public PaymentEventHandler(AnimatedState stateFlow, EventBus navigator, int i) {
        this.branch = i;
        this.stateFlow = stateFlow;
        this.navigator = navigator;
    }

    public PaymentEventHandler(EventBus navigator, AnimatedState stateFlow, int i) {
        this.branch = i;
        this.navigator = navigator;
        this.stateFlow = stateFlow;
    }

    @Override
    public Object invoke(Object address) {
        Unit unit;
        // Branches 0 to 3 are explicit; any other value, negative ones included, takes the
        // add-card address path under default.
        switch (this.branch) {
            case 0:
                // Branches 0, 2, 3 and default cast the argument to Address2, so a non-null
                // argument of another type fails with ClassCastException before the state is read.
                Address2 address2 = (Address2) address;
                Unit unit2 = Unit.INSTANCE;
                Route route = (Route) this.stateFlow.getValue();
                LoadedRoute postPay = route instanceof LoadedRoute ? (LoadedRoute) route : null;
                // Navigates to the edit-subscription route only when the state is a LoadedRoute
                // whose isEnabled is false; any other state, or an enabled one, triggers no
                // navigation.
                if (postPay != null && !postPay.isEnabled()) {
                    k1_2.g0(this.navigator, EditSubscriptionScreenDestination.ROUTE, postPay.subscription);
                }
                unit = unit2;
                break;
            case 1:
                // Unboxes the argument, so a null Boolean throws NullPointerException; true
                // selects the ElneTra overview route and false the marketing-preferences route
                // with both flags false, each built from the current title.
                boolean canSetPin = Boolean.valueOf(((Boolean) address).booleanValue()).booleanValue();
                Unit unit3 = Unit.INSTANCE;
                boolean disabled = !((Route) this.stateFlow.getValue()).isEnabled();
                RouteDirection createRoute = canSetPin ? ElneTraOverviewScreenDestination.INSTANCE.createRoute(((Route) this.stateFlow.getValue()).getTitle()) : MarketingPreferencesScreenDestination.createRoute(((Route) this.stateFlow.getValue()).getTitle(), false, false);
                // Passes the negation of isEnabled, not isEnabled itself, alongside the chosen
                // route.
                SdkHelpers.applyIfEnabled(this.navigator, disabled, createRoute);
                unit = unit3;
                break;
            case 2:
                Address2 address3 = (Address2) address;
                Unit unit4 = Unit.INSTANCE;
                UiStateBase paySubscriptionLoadedState = (UiStateBase) this.stateFlow.getValue();
                LoadedPaymentState payg = paySubscriptionLoadedState instanceof LoadedPaymentState ? (LoadedPaymentState) paySubscriptionLoadedState : null;
                // Only a LoadedPaymentState supplies the subscription sent to the
                // confirm-plan-payment route; any other state makes this call a no-op that still
                // returns Unit.
                if (payg != null) {
                    k1_2.g0(this.navigator, ConfirmPayGPlanPaymentScreenDestination.ROUTE, payg.subscription);
                    unit = unit4;
                    break;
                }
                unit = unit4;
                break;
            case 3:
                Address2 address4 = (Address2) address;
                Unit unit5 = Unit.INSTANCE;
                CheckoutState topupLoadedState = (CheckoutState) this.stateFlow.getValue();
                LoadedCheckoutState topUp = topupLoadedState instanceof LoadedCheckoutState ? (LoadedCheckoutState) topupLoadedState : null;
                // Same pattern for top-ups: a LoadedCheckoutState supplies the subscription for
                // the top-up payment route, and anything else is ignored.
                if (topUp != null) {
                    k1_2.g0(this.navigator, MakeTopUpPaymentScreenDestination.route, topUp.subscription);
                    unit = unit5;
                    break;
                }
                unit = unit5;
                break;
            default:
                Address2 address5 = (Address2) address;
                Unit unit6 = Unit.INSTANCE;
                AddCardState addCardConfirmAddressState = (AddCardState) this.stateFlow.getValue();
                ConfirmAddressState confirmAddress = addCardConfirmAddressState instanceof ConfirmAddressState ? (ConfirmAddressState) addCardConfirmAddressState : null;
                // Here the route is a literal string and the value passed is the state's address
                // rather than a subscription; states other than ConfirmAddressState are ignored.
                if (confirmAddress != null) {
                    k1_2.g0(this.navigator, "add_card_confirm_address_screen", confirmAddress.address);
                    unit = unit6;
                    break;
                }
                unit = unit6;
                break;
        }
        return unit;
    }
}
