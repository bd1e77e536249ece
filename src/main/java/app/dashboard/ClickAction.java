/*
 * Logs one analytics event and then navigates, with the pair chosen by a fixed index. This gives
 * the dashboard click handlers for the first-bill explainer, switching subscriptions and paying an
 * outstanding balance.
 */
package app.dashboard;

import app.injection.BaseViewModel;
import app.navigation.destinations.MultiScreenDestination;
import app.navigation.destinations.ScreenDestination;
import app.subscription2.NavigatorAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
   public final DashboardViewModel viewModel;
   public final NavigatorAdapter navigator;
   public final int index;

   public ClickAction(DashboardViewModel var1, NavigatorAdapter var2, int var3) {
      this.index = var3;
      this.viewModel = var1;
      this.navigator = var2;
   }

   @Override
   public Object invoke() {
      // Each case logs before navigating, so the event is recorded even if navigation throws.
      switch (this.index) {
         case 0:
            BaseViewModel.logEventOnly(this.viewModel, "your_first_bill_explained_click");
            this.navigator.navigate(ScreenDestination.FIRST_BILL);
            break;
         case 1:
            BaseViewModel.logEventOnly(this.viewModel, "dashboard_switch_to_other_subscription");
            this.navigator.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN);
            break;
         // Any index other than 0 or 1 takes this path to MAKE_PAYMENT.
         default:
            BaseViewModel.logEventOnly(this.viewModel, "bills_click_outstanding_balance");
            this.navigator.navigate(ScreenDestination.MAKE_PAYMENT);
      }

      return Unit.INSTANCE;
   }
}
