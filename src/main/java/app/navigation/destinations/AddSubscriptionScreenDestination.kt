/*
 * Describes the add-subscription screen as a typed navigation destination with two Boolean
 * arguments. It builds a route from their values and reads them back from a Bundle or a
 * SavedStateHandle. Content takes the parsed args from navArgs and passes both flags, with the
 * navigator, to BindViewModelContent. Each argument name appears in ROUTE, in both parsers and in
 * the arguments list, so all four must change together.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation2.RouteDirection
import app.onboarding.otp.NavArgumentSetup as NavArgumentBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.ui.screens2.BindViewModelContent

object AddSubscriptionScreenDestination:
    BaseRoute(), TypedDestinationSpec<AddSubscriptionNavArgs> {
  /**
   * Both flags are query parameters, so the braced placeholders are filled by name rather than by
   * position in the path.
   */
  const val ROUTE: String =
      "add_subscription_screen?comingFromOnBoarding={comingFromOnBoarding}&firstTimeInFlow={firstTimeInFlow}"

  @Composable
  override fun DestinationScope<AddSubscriptionNavArgs>.Content() {
    val args = navArgs
    BindViewModelContent(
        null,
        navigator,
        args.comingFromOnBoarding,
        args.firstTimeInFlow
    )
  }

  /**
   * Passes the prefix, each flag as text and the separator to HashUtils.routeOf in that order, so
   * each flag appears as the literal text true or false.
   */
  fun route(comingFromOnBoarding: Boolean, firstTimeInFlow: Boolean): RouteDirection =
      HashUtils.routeOf("add_subscription_screen?comingFromOnBoarding=",
          comingFromOnBoarding.toString() ?: "%02null%03", "&firstTimeInFlow=",
          firstTimeInFlow.toString() ?: "%02null%03")

  /**
   * The parse throws if the key is absent or holds a non-Boolean, such as the string "true",
   * because the safe cast then gives null. A null bundle throws on the first flag.
   */
  override fun argsFrom(bundle: Bundle?) =
      AddSubscriptionNavArgs(
          comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean ?: throw
              RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!"),
          firstTimeInFlow = bundle?.get("firstTimeInFlow") as? Boolean ?: throw
              RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!")
          )

  override fun argsFrom(savedStateHandle: SavedStateHandle) =
      AddSubscriptionNavArgs(
          comingFromOnBoarding = savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean ?: throw
              RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!"),
          firstTimeInFlow = savedStateHandle.get<Any?>("firstTimeInFlow") as? Boolean ?: throw
              RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!")
          )

  /**
   * Each getter call builds a new list and hands each argument's builder to a NavArgumentBuilder
   * created with its own number, which decides the setup.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("comingFromOnBoarding") { NavArgumentBuilder(1)(this) },
        navArgument("firstTimeInFlow") { NavArgumentBuilder(2)(this) }
    )

  override val baseRoute: String
    get() = "add_subscription_screen"

  override val route: String
    get() = ROUTE

  /**
   * Goes through route(), so navigating with an args object gives the same Direction as calling
   * route() with the same two values.
   */
  override fun invoke(p1: AddSubscriptionNavArgs): Direction {
    val args = p1
    return route(args.comingFromOnBoarding, args.firstTimeInFlow)
  }

  override fun toString() = "AddSubscriptionScreenDestination"
}
