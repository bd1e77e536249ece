/*
 * Turns a kind fixed at construction into one navigation step on the held ScreenNavigator:
 * stepping back, popping to the main screen, opening a fixed destination, or showing a success
 * route together with a DispatchLambda. Kinds 0 to 28 all have cases, and any other value, such as
 * 29, opens the available-plans destination. Every path returns UnitValue.INSTANCE.
 */
package actions;

import core.UnitValue;

import nav.NavHandle;

import app.ui.navigation.BackStack;

import app.navigation2.RouteDirection;

import app.ui.DispatchLambda;

import app.navigation.destinations.AddSubscriptionScreenDestination;
import app.navigation.destinations.AvailablePlansScreenDestination;
import app.navigation.destinations.CantChangePlanStrings;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.ScreenDestination2;

import functions.Action;

import events.ScreenNavigator;

public final class BillingActionHandler implements Action {
    /**
     * Selects the branch in invoke; because it is final, each instance always performs the same
     * step.
     */
    public final int kind;
    public final ScreenNavigator viewModel;

    public BillingActionHandler(ScreenNavigator viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   public BillingActionHandler(ScreenNavigator viewModel, Object ignored, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
          case 0, 2, 3, 5, 7, 8, 9, 11, 12, 14, 15, 19, 21, 22, 23, 24, 25, 26, 27, 28 -> {
              this.viewModel.navigateBack();
          }
          case 1 -> {
              NavHandle controller = this.viewModel.controller;
              BackStack backStack = controller.backStack;
              // The back stack is notified only when popToRoute to "main_screen", with both flags
              // false, returns true.
              if (backStack.popToRoute("main_screen", false, false)) {
                  backStack.notifyChanged();
              }
              return UnitValue.INSTANCE;
          }
          case 4 -> {
              ScreenNavigator navigator = this.viewModel;
              // Back is taken first, then the add-subscription route built with both flags true is
              // opened.
              navigator.navigateBack();
              navigator.navigate(AddSubscriptionScreenDestination.INSTANCE.route(true, true));
          }
          case 6 -> {
              this.viewModel.navigate(ScreenDestination.LOGIN_DETAILS);
          }
          case 10 -> {
              RouteDirection direction = CantChangePlanStrings.Companion.successRoute("Billing email address updated!", "Edit plan details - email address success");
              // navigateWithResult receives the success route and a DispatchLambda built with 13;
              // kind 20 follows the same pattern with 26.
              DispatchLambda lambda = new DispatchLambda(13);
              this.viewModel.navigateWithResult(direction, lambda);
          }
          case 13 -> {
              this.viewModel.navigate(ScreenDestination2.deviceRoamingSettings);
          }
          case 16 -> {
              this.viewModel.navigate(ScreenDestination2.cancelMyPlan);
          }
          case 17 -> {
              this.viewModel.navigate(ScreenDestination.LEAVE_ID_SWITCH_NETWORK);
          }
          case 18 -> {
              this.viewModel.navigate(ScreenDestination.LEAVING_COSTS);
          }
          case 20 -> {
              RouteDirection direction = CantChangePlanStrings.Companion.successRoute("Customer service PIN updated!", "Account pin success");
              DispatchLambda lambda = new DispatchLambda(26);
              this.viewModel.navigateWithResult(direction, lambda);
          }
          default -> {
              // Any kind outside 0 to 28 ends here and opens the destination with the flag true.
              this.viewModel.openDestination(AvailablePlansScreenDestination.INSTANCE, true);
          }
      }

      return UnitValue.INSTANCE;
   }
}
