/*
 * Defines the direct-debit setup screen as a typed destination with one Boolean path argument,
 * userHasDirectDebit. Content passes that flag and the navigator to UiHelpers.AccountScreen. The
 * argsFrom overloads rebuild SetupDirectDebitNavArgs from a Bundle or a SavedStateHandle, and
 * invoke builds the route.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.billing2.ComposeHelpers
import app.payg.UiHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object SetupDirectDebitScreenDestination: BaseRoute(), TypedDestinationSpec<SetupDirectDebitNavArgs> {
  const val ROUTE: String = "setup_direct_debit_screen/{userHasDirectDebit}"

  @Composable
  override fun DestinationScope<SetupDirectDebitNavArgs>.Content() {
    val args = navArgs
    UiHelpers.AccountScreen(
        null,
        navigator,
        args.userHasDirectDebit
    )
  }

  /**
   * Only a stored Boolean passes the safe cast. A null bundle, a missing key or a value of another
   * type throws.
   */
  override fun argsFrom(bundle: Bundle?) =
      SetupDirectDebitNavArgs(
          userHasDirectDebit = bundle?.get("userHasDirectDebit") as? Boolean ?: throw
              RuntimeException("'userHasDirectDebit' argument is mandatory, but was not present!")
          )

  override fun argsFrom(savedStateHandle: SavedStateHandle) =
      SetupDirectDebitNavArgs(
          userHasDirectDebit = savedStateHandle.get<Any?>("userHasDirectDebit") as? Boolean ?: throw
              RuntimeException("'userHasDirectDebit' argument is mandatory, but was not present!")
          )

  /**
   * The argument's type and defaults come from NavArgumentConfigurator2 with index 16, and the
   * parsers above expect that setup to yield a Boolean.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("userHasDirectDebit", NavArgumentConfigurator2(16)))

  override val baseRoute: String
    get() = "setup_direct_debit_screen"

  override val route: String
    get() = ROUTE

  /**
   * There is no route() helper here, so the string is built inline. For example, true gives
   * setup_direct_debit_screen/true before ComposeHelpers.createRoute receives it.
   */
  override fun invoke(p1: SetupDirectDebitNavArgs): Direction =
      ComposeHelpers.createRoute("setup_direct_debit_screen/" +
      (p1.userHasDirectDebit.toString() ?: "%02null%03"))

  override fun toString() = "SetupDirectDebitScreenDestination"
}
