package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation2.NavDestination
import app.navigation2.RouteDirection
import app.navigation2.RouteResult
import app.navigation2.ScreenDestination
import app.screens.ComposeScreens
import common.MultiScreenResultReturner
import scope.RouteScope
import util.HashUtils

/**
 * Destination with two path segments, resultReturner then subscriptionId, and no query part. It
 * has no fromSavedStateHandle.
 */
public object PreLoadAddressScreenDestination : NavDestination(), ScreenDestination {
   override val route: String = HashUtils.pattern("pre_load_address_screen",
       "/{resultReturner}/{subscriptionId}")

   override val baseRoute: String
      get() = "pre_load_address_screen"

   /**
    * Names must match the route placeholders. Neither argument is nullable.
    */
   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("resultReturner") {
         type = BannerConverter
      },
      navArgument("subscriptionId") {
         type = stringArg
      },
   )

   // A subscriptionId equal to its placeholder or empty gets a marker encoding
   fun buildRoute(resultReturner: MultiScreenResultReturner, subscriptionId: String):
       RouteDirection = RouteDirection(
      "pre_load_address_screen/${resultReturner.let {
         BannerConverter.encoder.encode(
            it
      )}.urlEncode()}/${
          when {
             "{subscriptionId}" == subscriptionId -> "%02def%03${subscriptionId.urlEncode()}"
             subscriptionId.isEmpty() -> "%02%03"
             else -> subscriptionId.urlEncode()
          }
      }",
   )

   /**
    * Both values are mandatory. A null bundle throws on resultReturner before subscriptionId is
    * read.
    */
   override fun argsFrom(bundle: Bundle?): PreLoadAddressScreenDestinationNavArgs {
       val _resultReturner: MultiScreenResultReturner? =
       bundle?.let { BannerConverter.`reader`("resultReturner", it) }
       val resultReturner = _resultReturner ?: throw RuntimeException(
       "'resultReturner' argument is mandatory, but was not present!",
      )
       val _subscriptionId: String? = bundle?.let { stringArg.`read`("subscriptionId", it) }
       val subscriptionId = _subscriptionId ?: throw RuntimeException(
       "'subscriptionId' argument is mandatory, but was not present!",
      )

       return PreLoadAddressScreenDestinationNavArgs(
       resultReturner = resultReturner,
       subscriptionId = subscriptionId,
      )
   }

   @Composable
   override fun RouteScope.Content(): Unit {
      // Throws ClassCastException if navArgs is not a PreLoadAddressScreenDestinationNavArgs. Both
      // fields are passed straight to NavHostScreen.
      val args = this@Content.navArgs as PreLoadAddressScreenDestinationNavArgs
      ComposeScreens.NavHostScreen(
       onBackClick = null,
       navController = this.navController,
       eventBus = this@Content.eventBus(),
       resultReturner = args.resultReturner,
       subscriptionId = args.subscriptionId,
      )
   }

   override fun toString(): String = "PreLoadAddressScreenDestination"

   /**
    * Throws ClassCastException unless args is a PreLoadAddressScreenDestinationNavArgs. It returns
    * exactly what buildRoute returns.
    */
   override fun invoke(args: Any?): RouteResult {
      val _args = args as PreLoadAddressScreenDestinationNavArgs
      return buildRoute(_args.resultReturner, _args.subscriptionId)
   }
}
