package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.billing2.ComposeHelpers
import app.payg.UiHelpers

object SetupDirectDebitScreenDestination: jv.a_2(), jv.l_2 {
  const val ROUTE: String = "setup_direct_debit_screen/{userHasDirectDebit}"

  @Composable
  override fun iv.a_2.b() {
    // this.a must be a Lazy holding SetupDirectDebitNavArgs. Reading value initialises it on first
    // access.
    val args = (this.a as Lazy<*>).value as SetupDirectDebitNavArgs
    UiHelpers.AccountScreen(
        null,
        this.d(),
        args.userHasDirectDebit
    )
  }

  override fun argsFrom(bundle: Bundle?) =
      SetupDirectDebitNavArgs(
          userHasDirectDebit = bundle?.get("userHasDirectDebit") as? Boolean ?: throw
              RuntimeException("'userHasDirectDebit' argument is mandatory, but was not present!")
          )

  override val arguments: List<y5.f_2>
    get() = listOf(sv.e_2.w("userHasDirectDebit", NavArgumentConfigurator2(16)))

  override val baseRoute: String
    get() = "setup_direct_debit_screen"

  override val route: String
    get() = ROUTE

  /**
   * Builds the route directly, e.g. "setup_direct_debit_screen/true".
   */
  override fun invoke(p1: Any?): jv.f_2 =
      ComposeHelpers.createRoute("setup_direct_debit_screen/" +
      ((p1 as SetupDirectDebitNavArgs).userHasDirectDebit.toString() ?: "%02null%03"))

  override fun toString() = "SetupDirectDebitScreenDestination"
}
