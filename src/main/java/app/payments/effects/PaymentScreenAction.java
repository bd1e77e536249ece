/*
 * Acts as a no-argument navigation action whose effect is chosen by a branch number fixed at
 * construction. Each invocation reads the current value of a Compose State and casts it to the
 * type that branch works with. From that state it decides whether and where to navigate on the
 * event bus. The possible moves are popping back, opening an edit screen built from the state's
 * title, opening a direct-debit, payment-date or top-up screen, or showing a success screen.
 * Branches 5 and 6 always pop before their conditional navigation. Every call returns Unit.
 */
package app.payments.effects;

import accessibility.ActionGate;
import accessibility.Loaded;
import addons.MakeTopUpState;
import app.billing2.ComposeHelpers;
import app.cache2.DirectDebit;
import app.cache2.DirectDebitState;
import directdebit.PaymentInfo;
import app.directdebit.SavingState;
import app.flow2.MappingFunction;
import app.navigation.destinations.AddSubscriptionStatusCheckerScreenDestination;
import app.navigation.destinations.EditPinScreenDestination;
import app.navigation.destinations.EditSubscriptionEmailScreenDestination;
import app.navigation.destinations.MakeTopUpPaymentScreenDestination;
import app.navigation.destinations.CurrysElneTraOverviewDestination;
import app.navigation.destinations.ScreenDestination2;
import app.navigation.destinations.SetupDirectDebitScreenDestination;
import app.navigation.destinations.SuccessScreenDestination;
import app.plan.change.PaymentState;
import app.sim.ui.SavingPolicy;
import app.strings.SetupDirectDebitStrings;
import app.support.SdkHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation.EventBus;
import plans.NavRoute;
import androidx.compose.runtime.State;

public final class PaymentScreenAction implements Function0<Object> {
    // Selects which navigation effect invoke() performs.
    private final int branch;
    private final EventBus navigator;
    /**
     * Read on every invoke, so each call acts on the current state; branches cast it to Route,
     * SavingPolicy, PaymentState, ActionGate, SavingState or MakeTopUpState, and a mismatched type
     * fails with ClassCastException.
     */
    private final State<?> stateFlow;

    /**
     * Fixes the branch at 9, the direct-debit confirmation path, so callers of this constructor
     * supply no branch number.
     */
    public PaymentScreenAction(EventBus navigator, SetupDirectDebitStrings strings, State<?> stateFlow) {
        this.branch = 9;
        this.navigator = navigator;
        this.stateFlow = stateFlow;
    }

    /**
     * Any int is accepted; values 0 to 9 select explicit cases and every other value runs the
     * top-up default.
     */
    public PaymentScreenAction(EventBus eventBus, State<?> animatedState, int i) {
        this.branch = i;
        this.navigator = eventBus;
        this.stateFlow = animatedState;
    }

    @Override
    public Object invoke() {
        Unit unit;
        String analyticsScreenName;
        switch (this.branch) {
            case 0:
                Unit unit2 = Unit.INSTANCE;
                // Pops the back stack only when the current route is not enabled; an enabled route
                // leaves the stack unchanged.
                if (!((Route) this.stateFlow.getValue()).isEnabled()) {
                    this.navigator.pop();
                }
                unit = unit2;
                break;
            case 1:
                Unit unit3 = Unit.INSTANCE;
                // Branches 1 to 4 share one shape: the negated isEnabled value and a route built
                // from the current title go to applyIfEnabled, and only the destination differs.
                boolean disabled = !((Route) this.stateFlow.getValue()).isEnabled();
                EditSubscriptionEmailScreenDestination editSubscriptionEmailScreenDestination = EditSubscriptionEmailScreenDestination.INSTANCE;
                SdkHelpers.applyIfEnabled(this.navigator, disabled, editSubscriptionEmailScreenDestination.route(((Route) this.stateFlow.getValue()).getTitle()));
                unit = unit3;
                break;
            case 2:
                Unit unit4 = Unit.INSTANCE;
                boolean disabled2 = !((Route) this.stateFlow.getValue()).isEnabled();
                EditPinScreenDestination editPinScreenDestination = EditPinScreenDestination.INSTANCE;
                // Branches 2 and 3 build the same PIN route and differ only in the boolean, false
                // here and true in branch 3.
                SdkHelpers.applyIfEnabled(this.navigator, disabled2, editPinScreenDestination.route(((Route) this.stateFlow.getValue()).getTitle(), false));
                unit = unit4;
                break;
            case 3:
                Unit unit5 = Unit.INSTANCE;
                boolean disabled3 = !((Route) this.stateFlow.getValue()).isEnabled();
                EditPinScreenDestination editPinScreenDestination2 = EditPinScreenDestination.INSTANCE;
                SdkHelpers.applyIfEnabled(this.navigator, disabled3, editPinScreenDestination2.route(((Route) this.stateFlow.getValue()).getTitle(), true));
                unit = unit5;
                break;
            case 4:
                Unit unit6 = Unit.INSTANCE;
                boolean disabled4 = !((Route) this.stateFlow.getValue()).isEnabled();
                CurrysElneTraOverviewDestination partnerElneTraOverviewDestination = CurrysElneTraOverviewDestination.INSTANCE;
                SdkHelpers.applyIfEnabled(this.navigator, disabled4, partnerElneTraOverviewDestination.invoke(((Route) this.stateFlow.getValue()).getTitle()));
                unit = unit6;
                break;
            case 5:
                Unit unit7 = Unit.INSTANCE;
                // The pop runs whether or not PAYG is active; the status-checker route, carrying
                // the onboarding flag, is navigated to only when isPaygActive is true.
                this.navigator.pop();
                if (((SavingPolicy) this.stateFlow.getValue()).isPaygActive()) {
                    EventBus navigator = this.navigator;
                    AddSubscriptionStatusCheckerScreenDestination addSubscriptionStatusCheckerScreenDestination = AddSubscriptionStatusCheckerScreenDestination.INSTANCE;
                    navigator.navigate(addSubscriptionStatusCheckerScreenDestination.onboardingRoute(((SavingPolicy) this.stateFlow.getValue()).isOnboardingActive()));
                    unit = unit7;
                    break;
                }
                unit = unit7;
                break;
            case 6:
                Unit unit8 = Unit.INSTANCE;
                // As in branch 5, popping is unconditional; the add-another-number screen follows
                // only when the request came from AddSubscriptionOnboarding.
                this.navigator.pop();
                if (((PaymentState) this.stateFlow.getValue()).getRequestSource() == NavRoute.AddSubscriptionOnboarding) {
                    this.navigator.navigate(ScreenDestination2.AddAnotherNumberScreenDestination);
                    unit = unit8;
                    break;
                }
                unit = unit8;
                break;
            case 7:
                Unit unit9 = Unit.INSTANCE;
                ActionGate gate = (ActionGate) this.stateFlow.getValue();
                Loaded loadedState = gate instanceof Loaded ? (Loaded) gate : null;
                DirectDebit directDebitState = null;
                if (loadedState != null) {
                    PaymentInfo paymentInfo = loadedState.getPaymentInfo();
                    if (paymentInfo != null) {
                        directDebitState = paymentInfo.getDirectDebit();
                    }
                }
                // d is true only when the state is Loaded, its payment info is non-null and that
                // info's direct debit is a DirectDebitState; for example, a Loaded state with null
                // payment info gives false and the route setup_direct_debit_screen/false.
                boolean d = directDebitState instanceof DirectDebitState;
                EventBus navigator2 = this.navigator;
                SetupDirectDebitScreenDestination setupDirectDebitScreenDestination = SetupDirectDebitScreenDestination.INSTANCE;
                String r = String.valueOf(d);
                if (r == null) {
                    r = "%02null%03";
                }
                navigator2.navigate(ComposeHelpers.createRoute("setup_direct_debit_screen/" + r));
                unit = unit9;
                break;
            case 8:
                Unit unit10 = Unit.INSTANCE;
                // A blocking gate sends the user to the warning screen instead of straight to the
                // payment-date change screen.
                if (((ActionGate) this.stateFlow.getValue()).isBlocking()) {
                    this.navigator.navigate(ScreenDestination2.ChangePaymentDateWarningScreenDestination);
                    unit = unit10;
                    break;
                } else {
                    this.navigator.navigate(ScreenDestination2.ChangePaymentDateScreenDestination);
                    unit = unit10;
                    break;
                }
            case 9:
                Unit unit11 = Unit.INSTANCE;
                // isSetup drives both the analytics name and the success title, so true gives the
                // edit wording for both and false the setup wording.
                if (((SavingState) this.stateFlow.getValue()).getSaveInfo().isSetup()) {
                    analyticsScreenName = "Payments - edit direct debit confirmation";
                } else {
                    analyticsScreenName = "Payments - setup direct debit confirmation";
                }
                EventBus navigator3 = this.navigator;
                SuccessScreenDestination successScreenDestination2 = SuccessScreenDestination.INSTANCE;
                navigator3.navigate(successScreenDestination2.route(((SavingState) this.stateFlow.getValue()).getSaveInfo().isSetup() ? "Direct Debit details updated!" : "Direct Debit set up!", null, null, analyticsScreenName), new MappingFunction(27));
                unit = unit11;
                break;
            default:
                Unit unit12 = Unit.INSTANCE;
                MakeTopUpPaymentScreenDestination makeTopUpPaymentScreenDestination = MakeTopUpPaymentScreenDestination.INSTANCE;
                // Parses the updated cap text as an int, widens it to long and multiplies by 100
                // so large values cannot overflow int; text "15" yields
                // make_top_up_payment_screen/1500, while empty or non-integer text such as "15.50"
                // throws NumberFormatException.
                this.navigator.navigate(ComposeHelpers.createRoute("make_top_up_payment_screen/" + String.valueOf(((long) Integer.parseInt(((MakeTopUpState) this.stateFlow.getValue()).getUpdatedCap().getText())) * ((long) 100))));
                unit = unit12;
                break;
        }
        return unit;
    }
}
