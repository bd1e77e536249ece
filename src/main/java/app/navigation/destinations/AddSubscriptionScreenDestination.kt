package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.onboarding.otp.NavArgumentBuilder
import app.ui.screens2.BindViewModelContent

object AddSubscriptionScreenDestination:
    jv.a_2(), jv.l_2 {
  /**
   * Both flags are query parameters, not path segments.
   */
  const val ROUTE: String =
      "add_subscription_screen?comingFromOnBoarding={comingFromOnBoarding}&firstTimeInFlow={firstTimeInFlow}"

  @Composable
  override fun iv.a_2.b() {
    val args = (this.a as Lazy<*>).value as AddSubscriptionNavArgs
    BindViewModelContent(
        null,
        this.d(),
        args.comingFromOnBoarding,
        args.firstTimeInFlow
    )
  }

  /**
   * Pieces follow ROUTE's query order, so each flag fills its own parameter.
   */
  fun route(comingFromOnBoarding: Boolean, firstTimeInFlow: Boolean): jv.h_2 =
      HashUtils.routeOf("add_subscription_screen?comingFromOnBoarding=",
          comingFromOnBoarding.toString() ?: "%02null%03", "&firstTimeInFlow=",
          firstTimeInFlow.toString() ?: "%02null%03")

  /**
   * A missing or non-Boolean flag throws even though the message says "not mandatory". A null
   * bundle throws on the first flag.
   */
  override fun argsFrom(bundle: Bundle?) =
      AddSubscriptionNavArgs(
          comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean ?: throw
              RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!"),
          firstTimeInFlow = bundle?.get("firstTimeInFlow") as? Boolean ?: throw
              RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!")
          )

  override val arguments: List<y5.f_2>
    get() = listOf(
        sv.e_2.w("comingFromOnBoarding", NavArgumentBuilder(1)),
        sv.e_2.w("firstTimeInFlow", NavArgumentBuilder(2))
    )

  override val baseRoute: String
    get() = "add_subscription_screen"

  override val route: String
    get() = ROUTE

  /**
   * p1 must be AddSubscriptionNavArgs, otherwise the cast throws.
   */
  override fun invoke(p1: Any?): jv.f_2 {
    val args = p1 as AddSubscriptionNavArgs
    return route(args.comingFromOnBoarding, args.firstTimeInFlow)
  }

  override fun toString() = "AddSubscriptionScreenDestination"
}
