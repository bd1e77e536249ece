package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.billing2.ComposeHelpers
import changeplan.ChangePlanSuccessScreenNavArgs
import app.onboarding.otp.NavArgumentBuilder

object ChangeMonthlyPlanSuccessScreenDestination:
    jv.a_2(), jv.l_2 {
  const val ROUTE: String = "change_monthly_plan_success_screen/{planId}/{ongoing}"

  @Composable
  override fun iv.a_2.b() {
    ComposeHelpers.PlanChangeScreen(
        null,
        this.d()
    )
  }

  /**
   * Builds "change_monthly_plan_success_screen/<planId>/<ongoing>". A planId equal to "{planId}"
   * is prefixed with "%02def%03", and an empty planId becomes "%02%03".
   */
  fun route(planId: String, ongoing: Boolean): jv.h_2 =
      HashUtils.routeOf(
          "change_monthly_plan_success_screen/",
          // Placeholder-like and empty values get markers in the route
          if (planId == "{planId}") "%02def%03" + gx.a_2.w(planId)
          else if (planId.isEmpty()) "%02%03" else gx.a_2.w(planId),
          "/",
          ongoing.toString() ?: "%02null%03"
          )

  /**
   * A null bundle, a missing planId, or a missing or non-Boolean ongoing throws RuntimeException.
   */
  override fun argsFrom(bundle: Bundle?) =
      ChangePlanSuccessScreenNavArgs(
          planId = (if (bundle != null) y5.g0_2.j.a("planId", bundle) else null) as String? ?:
              throw
              RuntimeException("'planId' argument is mandatory, but was not present!"), ongoing =
          bundle?.get("ongoing") as? Boolean ?: throw
              RuntimeException("'ongoing' argument is mandatory, but was not present!")
          )

  /**
   * Reads the same keys as ROUTE's placeholders and throws under the same conditions.
   */
  fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
      ChangePlanSuccessScreenNavArgs(
          planId = savedStateHandle["planId"] ?:
              throw
              RuntimeException("'planId' argument is mandatory, but was not present!"), ongoing =
          savedStateHandle.get<Any?>("ongoing") as? Boolean ?: throw
              RuntimeException("'ongoing' argument is mandatory, but was not present!")
          )

  override val arguments: List<y5.f_2>
    get() = listOf(
        sv.e_2.w("planId", NavArgumentBuilder(27)),
        sv.e_2.w("ongoing", NavArgumentBuilder(28))
    )

  override val baseRoute: String
    get() = "change_monthly_plan_success_screen"

  override val route: String
    get() = ROUTE

  /**
   * p1 must be ChangePlanSuccessScreenNavArgs, otherwise the cast throws.
   */
  override fun invoke(p1: Any?): jv.f_2 {
    val args = p1 as ChangePlanSuccessScreenNavArgs
    return route(args.planId, args.ongoing)
  }

  override fun toString() = "ChangeMonthlyPlanSuccessScreenDestination"
}
