/*
 * A no-argument callback that sends navigation requests to an EventBus when invoked, with the
 * integer kind chosen at construction selecting the target screen and value supplying the route
 * argument. Kinds 0 and 1 navigate to the two consent-editing routes built from value. Kind 2 and
 * every other unlisted kind first post the edit-subscription route with a false flag, then
 * navigate to the success screen. Kind 3 navigates to the addon success route, and every branch
 * returns Unit.INSTANCE.
 */
package actions;

import app.navigation.destinations.AddonSuccessScreenDestination;
import app.navigation.destinations.ElneTraEditConsentScreenDestination;
import app.navigation.destinations.ElneTraEditRetailerConsentScreenDestination;
import app.navigation.destinations.EditSubscriptionScreenDestination;
import app.navigation.destinations.SuccessScreenDestination;

import kotlin.jvm.functions.Function0;

import app.billing2.ComposeHelpers;

import kotlin.Unit;

import app.navigation.EventBus;

public final class PreferenceAction implements Function0<Object> {

    /**
     * Branch selector for invoke: 0 to 3 have their own cases, and any other value, such as 7 or
     * -1, runs the default branch.
     */
    public final int kind;
    public final EventBus sink;
    public final String value;

    public PreferenceAction(EventBus sink, String value, Object block, int i) {
        this.kind = i;
        this.sink = sink;
        this.value = value;
    }

    public PreferenceAction(EventBus sink, String value, int i) {
        this.kind = i;
        this.sink = sink;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The switch reads kind on every call, so one instance always repeats the same navigation.
        switch (kind) {
            case 0:
                this.sink.navigate(ElneTraEditConsentScreenDestination.INSTANCE.buildRoute(this.value));
                return Unit.INSTANCE;
            case 1:
                this.sink.navigate(ElneTraEditRetailerConsentScreenDestination.INSTANCE.buildRoute(this.value));
                return Unit.INSTANCE;
            case 2: {
                // The edit-subscription route is posted to the bus before the success navigation
                // is sent, and the two calls happen in that order.
                this.sink.postWithFlag(EditSubscriptionScreenDestination.INSTANCE.buildRoute(this.value), false);
                SuccessScreenDestination successScreenDestination = SuccessScreenDestination.INSTANCE;
                // The null arguments leave the middle route parameters unset; the final label
                // string is the only argument that differs from the default branch.
                this.sink.navigate(SuccessScreenDestination.INSTANCE.route("Your preferences have been updated!", null, null , "Edit Marketing preferences success - Contoso"));
                return Unit.INSTANCE;
            }
            case 3:
                AddonSuccessScreenDestination addonSuccessScreenDestination = AddonSuccessScreenDestination.INSTANCE;
                EventBus eventBus = this.sink;
                String str = this.value;
                // Only whether value is non-null reaches the route, never its text: a value of
                // "abc" gives addon_success_screen/true, and null gives
                // addon_success_screen/false.
                eventBus.navigate(ComposeHelpers.createRoute("addon_success_screen/" + ((Object) String.valueOf(str != null))));
                return Unit.INSTANCE;
            // Mirrors kind 2 step for step, changing only the label passed to the success route.
            default: {
                this.sink.postWithFlag(EditSubscriptionScreenDestination.INSTANCE.buildRoute(this.value), false);
                SuccessScreenDestination successScreenDestination = SuccessScreenDestination.INSTANCE;
                this.sink.navigate(SuccessScreenDestination.INSTANCE.route("Your preferences have been updated!", null, null , "Edit Marketing preferences success - Northwind"));
                return Unit.INSTANCE;
            }
        }
    }
}
