package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.lambda.ConfirmAddressScreenNavArgs
import app.navigation2.NavDestination
import app.navigation2.RouteDirection
import app.navigation2.RouteResult
import app.navigation2.ScreenDestination
import app.settings2.Address2
import common.MultiScreenResultReturner
import scope.RouteScope
import util.HashUtils

/**
 * Destination for the address confirmation screen. The names in route, arguments and buildRoute
 * must stay the same, and the path segments must stay in the same order.
 */
public object ConfirmAddressScreenDestination : NavDestination(), ScreenDestination {
   override val route: String =
      HashUtils.pattern(
          "confirm_address_screen",
          "/{resultReturner}/{subscriptionId}?address={address}"
      )

   override val baseRoute: String
      get() = "confirm_address_screen"

   /**
    * Each name must match a placeholder in route. Only address is nullable, so it alone may be
    * absent or sent as the null marker.
    */
   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("resultReturner") {
         type = BannerConverter
      },
      navArgument("address") {
         type = TokenConverter
         nullable = true
      },
      navArgument("subscriptionId") {
         type = stringArg
      },
   )

   /**
    * Reads values already in the SavedStateHandle. The first missing mandatory value throws
    * RuntimeException; a missing address becomes null.
    */
   fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmAddressScreenNavArgs {
      val _resultReturner: MultiScreenResultReturner? =
         savedStateHandle["resultReturner"]
      val resultReturner = _resultReturner ?: throw RuntimeException(
         "'resultReturner' argument is mandatory, but was not present!",
      )
      val _address: Address2? =
         savedStateHandle["address"]
      val address = _address
      val _subscriptionId: String? =
         savedStateHandle["subscriptionId"]
      val subscriptionId = _subscriptionId ?: throw RuntimeException(
         "'subscriptionId' argument is mandatory, but was not present!",
      )

      return ConfirmAddressScreenNavArgs(
         resultReturner = resultReturner,
         address = address,
         subscriptionId = subscriptionId,
      )
   }

   // Values equal to their placeholder, empty or null get marker encodings
   fun buildRoute(
      resultReturner: MultiScreenResultReturner,
      address: Address2?,
      subscriptionId: String,
   ): RouteDirection = RouteDirection(
      "confirm_address_screen/${resultReturner.let {
         BannerConverter.encoder.encode(
            it
         )
      }.urlEncode()}/${
         when {
            "{subscriptionId}" == subscriptionId -> "%02def%03${subscriptionId.urlEncode()}"
            subscriptionId.isEmpty() -> "%02%03"
            else -> subscriptionId.urlEncode()
         }
      }?address=${
         when {
            address == null -> "%02null%03"
            else -> address.let {
               TokenConverter.encoder.encode(
                  it
               ).urlEncode()
            }
         }
      }",
   )

   /**
    * Same rules as fromSavedStateHandle, but each value goes through its converter's reader. A
    * null bundle fails on resultReturner first.
    */
   override fun argsFrom(bundle: Bundle?): ConfirmAddressScreenNavArgs {
      val _resultReturner: MultiScreenResultReturner? =
         bundle?.let { BannerConverter.`reader`("resultReturner", it) }
      val resultReturner = _resultReturner ?: throw RuntimeException(
         "'resultReturner' argument is mandatory, but was not present!",
      )
      val _address: Address2? = bundle?.let { TokenConverter.`reader`("address", it) }
      val address = _address
      val _subscriptionId: String? = bundle?.let { stringArg.`read`("subscriptionId", it) }
      val subscriptionId = _subscriptionId ?: throw RuntimeException(
         "'subscriptionId' argument is mandatory, but was not present!",
      )

      return ConfirmAddressScreenNavArgs(
         resultReturner = resultReturner,
         address = address,
         subscriptionId = subscriptionId,
      )
   }

   /**
    * The view model is scoped to this back-stack entry, so it is cleared when the entry leaves.
    * The navArgs cast throws if the args are of another type.
    */
   @Composable
   override fun RouteScope.Content(): Unit = ConfirmAddressRoute(
      onBackClick = null,
      navController = this.navController,
      eventBus = this@Content.eventBus(),
      args = this@Content.navArgs as ConfirmAddressScreenNavArgs,
      viewModel = hiltViewModel<ConfirmAddressViewModel>(
         key = null,
         viewModelStoreOwner = this@Content.backStack,
      ),
   )

   override fun toString(): String = "ConfirmAddressScreenDestination"

   /**
    * Throws ClassCastException unless args is a ConfirmAddressScreenNavArgs. It returns exactly
    * what buildRoute returns.
    */
   override fun invoke(args: Any?): RouteResult {
      val _args = args as ConfirmAddressScreenNavArgs
      return buildRoute(_args.resultReturner, _args.address, _args.subscriptionId)
   }
}
