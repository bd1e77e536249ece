/*
 * Defines the monthly plan-change success screen as a typed destination with a String path
 * argument, planId, and a Boolean path argument, ongoing. route() and invoke() turn values into a
 * route. The two argsFrom overloads rebuild ChangePlanSuccessScreenNavArgs from a Bundle or a
 * SavedStateHandle and throw when either value is missing. Content does not read the parsed args;
 * it passes only an event bus to ComposeHelpers.PlanChangeScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.billing2.ComposeHelpers
import changeplan.ChangePlanSuccessScreenNavArgs
import app.onboarding.otp.NavArgumentSetup as NavArgumentBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as DestinationBase
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.navigation2.RouteDirection

object ChangeMonthlyPlanSuccessScreenDestination:
    DestinationBase(), TypedDestination<ChangePlanSuccessScreenNavArgs> {
  const val ROUTE: String = "change_monthly_plan_success_screen/{planId}/{ongoing}"

  @Composable
  override fun DestinationScope<ChangePlanSuccessScreenNavArgs>.Content() {
    ComposeHelpers.PlanChangeScreen(
        null,
        eventBus()
    )
  }

  /**
   * planId goes through encodeForRoute before it is joined between the prefix and the ongoing
   * text. ongoing becomes the literal text true or false.
   */
  fun route(planId: String, ongoing: Boolean): RouteDirection =
      HashUtils.routeOf(
          "change_monthly_plan_success_screen/",
          // Placeholder-like and empty values get markers in the route
          if (planId == "{planId}") "%02def%03" + encodeForRoute(planId)
          else if (planId.isEmpty()) "%02%03" else encodeForRoute(planId),
          "/",
          ongoing.toString() ?: "%02null%03"
          )

  /**
   * A null bundle gives a null planId and throws at once. ongoing must be stored as a Boolean,
   * because a value of any other type fails the safe cast and also throws.
   */
  override fun argsFrom(bundle: Bundle?) =
      ChangePlanSuccessScreenNavArgs(
          planId = (if (bundle != null) stringArg.read("planId", bundle) else null) as String? ?:
              throw
              RuntimeException("'planId' argument is mandatory, but was not present!"), ongoing =
          bundle?.get("ongoing") as? Boolean ?: throw
              RuntimeException("'ongoing' argument is mandatory, but was not present!")
          )

  /**
   * Applies the same presence checks as the Bundle parser but reads planId straight from the
   * handle rather than through stringArg. argsFrom(savedStateHandle) delegates here.
   */
  fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
      ChangePlanSuccessScreenNavArgs(
          planId = savedStateHandle["planId"] ?:
              throw
              RuntimeException("'planId' argument is mandatory, but was not present!"), ongoing =
          savedStateHandle.get<Any?>("ongoing") as? Boolean ?: throw
              RuntimeException("'ongoing' argument is mandatory, but was not present!")
          )

  override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

  /**
   * The numbers passed to NavArgumentBuilder choose each argument's setup, so they must stay in
   * step with how argsFrom reads the values.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("planId") { NavArgumentBuilder(27)(this) },
        navArgument("ongoing") { NavArgumentBuilder(28)(this) }
    )

  override val baseRoute: String
    get() = "change_monthly_plan_success_screen"

  override val route: String
    get() = ROUTE

  /**
   * Forwards both fields to route(), so the Direction matches what route() builds from the same
   * values.
   */
  override fun invoke(p1: ChangePlanSuccessScreenNavArgs): Direction {
    val args = p1 as ChangePlanSuccessScreenNavArgs
    return route(args.planId, args.ongoing)
  }

  override fun toString() = "ChangeMonthlyPlanSuccessScreenDestination"
}
