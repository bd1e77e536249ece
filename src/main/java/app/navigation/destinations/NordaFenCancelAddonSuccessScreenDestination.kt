package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import addon.CancelAddonSuccessArgs
import app.navigation2.NavDestination
import app.navigation2.RouteDirection
import app.navigation2.RouteResult
import app.navigation2.ScreenDestination
import scope.RouteScope
import util.HashUtils
import java.util.Date

/**
 * Destination with a single path argument, expiryDate, and no query part.
 */
internal object NordaFenCancelAddonSuccessScreenDestination : NavDestination(), ScreenDestination {
   override val route: String =
      HashUtils.pattern("call_abroad_cancel_addon_success_screen", "/{expiryDate}")

   override val baseRoute: String
      get() = "call_abroad_cancel_addon_success_screen"

   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("expiryDate") {
         type = DisabledModeConverter
      },
   )

   /**
    * expiryDate is mandatory, so a null bundle or a missing date throws RuntimeException.
    */
   override fun argsFrom(bundle: Bundle?): CancelAddonSuccessArgs {
      val _expiryDate: Date? = bundle?.let { DisabledModeConverter.`reader`("expiryDate", it) }
      val expiryDate = _expiryDate ?: throw RuntimeException(
         "'expiryDate' argument is mandatory, but was not present!",
      )

      return CancelAddonSuccessArgs(
         expiryDate = expiryDate,
      )
   }

   @Composable
   override fun RouteScope.Content(): Unit = NordaFenCancelAddonSuccessRoute(
      eventBus = this@Content.eventBus(),
      onBackClick = null,
   )

   override fun toString(): String = "NordaFenCancelAddonSuccessScreenDestination"

   /**
    * Builds the path directly, with no buildRoute. The DisabledModeConverter output is inserted
    * without urlEncode. Throws ClassCastException unless args is a CancelAddonSuccessArgs.
    */
   override fun invoke(args: Any?): RouteResult {
      val _args = args as CancelAddonSuccessArgs
      return RouteDirection("call_abroad_cancel_addon_success_screen/${_args.expiryDate.let {
         DisabledModeConverter.encode(
            it
         )
      }}")
   }
}
