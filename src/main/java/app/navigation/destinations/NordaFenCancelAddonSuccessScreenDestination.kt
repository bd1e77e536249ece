/*
 * Defines a navigation destination whose only argument is a required expiryDate of type Date,
 * carried as a single path segment. The file-private DisabledModeConverter does all conversion: it
 * is the argument's NavType, it serializes the date when invoke builds the route, and it reads the
 * date back in both argsFrom overloads. Those overloads throw RuntimeException when no date is
 * found. Content shows NordaFenCancelAddonSuccessRoute with the event bus and no back handler.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import addon.CancelAddonSuccessArgs
import app.config2.AdapterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.Direction as RouteResult
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import util.HashUtils
import java.util.Date

internal object NordaFenCancelAddonSuccessScreenDestination : NavDestination(), TypedDestinationSpec<CancelAddonSuccessArgs> {
   /**
    * The route literal is call_abroad_cancel_addon_success_screen, not the object's name. route,
    * baseRoute and invoke all repeat that literal, so a rename must change all three.
    */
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

   override fun argsFrom(bundle: Bundle?): CancelAddonSuccessArgs {
      // With a null bundle the date is null and the next line throws.
      val _expiryDate: Date? = bundle?.let { DisabledModeConverter.get(it, "expiryDate") as Date? }
      val expiryDate = _expiryDate ?: throw RuntimeException(
         "'expiryDate' argument is mandatory, but was not present!",
      )

      return CancelAddonSuccessArgs(
         expiryDate = expiryDate,
      )
   }

   /**
    * Uses DisabledModeConverter.get just as argsFrom(Bundle) does, so both entry points decode the
    * date through the same converter.
    */
   override fun argsFrom(savedStateHandle: SavedStateHandle) = CancelAddonSuccessArgs(
      DisabledModeConverter.get(savedStateHandle, "expiryDate") as Date?
         ?: throw RuntimeException("'expiryDate' argument is mandatory, but was not present!"),
   )

   /**
    * The parsed expiryDate is not passed to the route composable.
    */
   @Composable
   override fun DestinationScope<CancelAddonSuccessArgs>.Content(): Unit = NordaFenCancelAddonSuccessRoute(
      eventBus = this@Content.eventBus(),
      onBackClick = null,
   )

   override fun toString(): String = "NordaFenCancelAddonSuccessScreenDestination"

   /**
    * Builds the path directly, with no buildRoute. The DisabledModeConverter output is inserted
    * without urlEncode.
    */
   override fun invoke(args: CancelAddonSuccessArgs): RouteResult {
      val _args = args
      return RouteDirection("call_abroad_cancel_addon_success_screen/${_args.expiryDate.let {
         DisabledModeConverter.serializeValue(
            it
         )
      }}")
   }
}

/**
 * Holds the same registry value as the private DisabledModeConverter in
 * PayGPlanChangeSuccessScreenDestination; each file keeps its own private reference.
 */
private val DisabledModeConverter = AdapterRegistry.disabledMode
