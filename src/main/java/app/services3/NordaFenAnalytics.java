/*
 * A no-argument callback that logs one analytics event through the view model and then sends the
 * navigator to the addons screen for AddonsType.UkAddons. The variant, fixed at construction,
 * picks only the event name; both branches build the same route.
 */
package app.services3;

import app.injection.BaseViewModel;
import app.navigation.destinations.AddonsScreenDestination;
import kotlin.Unit;
import app.navigation.EventBus;
import kotlin.jvm.functions.Function0;
import app.addons2.AddonsType;

public final class NordaFenAnalytics implements Function0 {
    // 0 logs a successful activation, any other value a postponed one
    public final int variant;
    public final EventBus $navigator;
    public final ServicesViewModel $viewModel;

    public NordaFenAnalytics(ServicesViewModel servicesViewModel, EventBus eventBus, int variant) {
        this.variant = variant;
        this.$viewModel = servicesViewModel;
        this.$navigator = eventBus;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 falls to default, so 1 and, say, 7 both log the postponed
        // event.
        switch (this.variant) {
            case 0: {
                BaseViewModel.logEventOnly(this.$viewModel, "call_abroad_international_success");
                EventBus $this$navigateAsEntryPoint$iv = this.$navigator;
                $this$navigateAsEntryPoint$iv.navigate(AddonsScreenDestination.INSTANCE.buildRoute(AddonsType.UkAddons));
                break;
            }
            default: {
                BaseViewModel.logEventOnly(this.$viewModel, "call_abroad_enable_international_later");
                EventBus $this$navigateAsEntryPoint$iv = this.$navigator;
                $this$navigateAsEntryPoint$iv.navigate(AddonsScreenDestination.INSTANCE.buildRoute(AddonsType.UkAddons));
                break;
            }
        }
        // Unit is returned because the Function0 contract needs an object result.
        return Unit.INSTANCE;
    }
}
