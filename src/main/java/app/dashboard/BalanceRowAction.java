/*
 * Maps a fixed row index to one navigation target and fires it on the shared NavigatorAdapter when
 * invoked, so one Function0 class serves as the click handler for every balance row. Indexes 0 to
 * 19 each pick a listed destination, and any other value opens deleteAccount. The only effect is
 * the navigate call, and the result is always Unit.
 */
package app.dashboard;

import app.addons2.AddonsType;
import app.navigation.destinations.AddonsScreenDestination;
import app.navigation.destinations.MultiScreenDestination;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.ScreenDestination2;
import app.subscription2.NavigatorAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BalanceRowAction implements Function0 {
   public final NavigatorAdapter navigator;
   /**
    * Selector fixed at construction; invoke reads it each time and it never changes afterwards.
    */
   public final int index;

   public BalanceRowAction(NavigatorAdapter var1, int var2) {
      this.index = var2;
      this.navigator = var1;
   }

   @Override
   public Object invoke() {
      Unit var2 = Unit.INSTANCE;
      // Several indexes share a target: 5 and 10 both open MANAGE_SERVICES, 6 and 12 open
      // SWITCH_TO_ID_CHECK_SCREEN, and 8 and 9 open SIM_PHONE_MANAGEMENT_SCREEN. Retargeting one
      // of a pair therefore leaves the other unchanged.
      switch (this.index) {
         case 0:
            this.navigator.navigate(ScreenDestination2.billCapping);
            break;
         case 1:
            this.navigator.navigate(ScreenDestination2.billingMethod);
            break;
         case 2:
            this.navigator.navigate(ScreenDestination.PAYMENTS);
            break;
         case 3:
            this.navigator.navigate(MultiScreenDestination.UPCOMING_BILL_PRO_RATA_SCREEN);
            break;
         case 4:
            this.navigator.navigate(ScreenDestination.PREVIOUS_BILLS);
            break;
         case 5:
            this.navigator.navigate(ScreenDestination.MANAGE_SERVICES);
            break;
         case 6:
            this.navigator.navigate(MultiScreenDestination.SWITCH_TO_ID_CHECK_SCREEN);
            break;
         case 7:
            this.navigator.navigate(ScreenDestination.LEAVE_ID_PAY_G);
            break;
         case 8:
            this.navigator.navigate(MultiScreenDestination.SIM_PHONE_MANAGEMENT_SCREEN);
            break;
         case 9:
            this.navigator.navigate(MultiScreenDestination.SIM_PHONE_MANAGEMENT_SCREEN);
            break;
         case 10:
            this.navigator.navigate(ScreenDestination.MANAGE_SERVICES);
            break;
         case 11:
            // Index 11 builds its route at call time instead of using a constant, passing
            // AddonsType.UkAddons to AddonsScreenDestination.buildRoute.
            AddonsScreenDestination var3 = AddonsScreenDestination.INSTANCE;
            this.navigator.navigate(AddonsScreenDestination.buildRoute(AddonsType.UkAddons));
            break;
         case 12:
            this.navigator.navigate(MultiScreenDestination.SWITCH_TO_ID_CHECK_SCREEN);
            break;
         case 13:
            this.navigator.navigate(ScreenDestination.MAKE_TOP_UP);
            break;
         case 14:
            this.navigator.navigate(ScreenDestination.MAKE_PAYMENT);
            break;
         case 15:
            this.navigator.navigate(MultiScreenDestination.YOUR_USAGE_SCREEN);
            break;
         case 16:
            this.navigator.navigate(ScreenDestination.MY_WALLET);
            break;
         case 17:
            this.navigator.navigate(ScreenDestination.PURCHASE_HISTORY);
            break;
         case 18:
            this.navigator.navigate(ScreenDestination.LOGIN_DETAILS);
            break;
         case 19:
            this.navigator.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN);
            break;
         // Any index outside 0..19, such as 20 or a negative value, lands here and opens
         // deleteAccount, so an unexpected index navigates instead of failing.
         default:
            this.navigator.navigate(ScreenDestination2.deleteAccount);
      }

      return var2;
   }
}
