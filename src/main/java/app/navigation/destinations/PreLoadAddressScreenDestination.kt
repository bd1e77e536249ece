/*
 * Converts a result returner and a subscription id to a route and back, and renders
 * ComposeScreens.NavHostScreen with them. invoke hands both values to buildRoute: BannerConverter
 * serializes resultReturner, and subscriptionId is URL-encoded or replaced by a marker form. Both
 * argsFrom overloads rebuild PreLoadAddressScreenDestinationNavArgs and throw RuntimeException
 * when either value is missing. The path layout and converter match
 * ConfirmAddressScreenDestination, without the address query.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.AdapterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.Direction as RouteResult
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import app.screens.ComposeScreens
import common.MultiScreenResultReturner
import encoding.urlEncode
import util.HashUtils

/**
 * Destination with two path segments, resultReturner then subscriptionId, and no query part.
 */
public object PreLoadAddressScreenDestination : NavDestination(), TypedDestinationSpec<PreLoadAddressScreenDestinationNavArgs> {
   /**
    * Computed once. Its keys must match those in arguments and in both readers.
    */
   override val route: String = HashUtils.pattern("pre_load_address_screen",
       "/{resultReturner}/{subscriptionId}")

   override val baseRoute: String
      get() = "pre_load_address_screen"

   /**
    * A new list on each read; neither argument is nullable.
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
         BannerConverter.serializeValue(
            it
      )}}/${
          when {
             "{subscriptionId}" == subscriptionId -> "%02def%03${subscriptionId.urlEncode()}"
             subscriptionId.isEmpty() -> "%02%03"
             else -> subscriptionId.urlEncode()
          }
      }",
   )

   /**
    * With a null bundle both reads are null, and the check throws for resultReturner.
    */
   override fun argsFrom(bundle: Bundle?): PreLoadAddressScreenDestinationNavArgs {
       val _resultReturner: MultiScreenResultReturner? =
       bundle?.let { BannerConverter.get(it, "resultReturner") as MultiScreenResultReturner? }
       val resultReturner = _resultReturner ?: throw RuntimeException(
       "'resultReturner' argument is mandatory, but was not present!",
      )
       // In this path subscriptionId is read through stringArg, whereas argsFrom(SavedStateHandle)
       // uses a plain typed get.
       val _subscriptionId: String? = bundle?.let { stringArg.read("subscriptionId", it) }
       val subscriptionId = _subscriptionId ?: throw RuntimeException(
       "'subscriptionId' argument is mandatory, but was not present!",
      )

       return PreLoadAddressScreenDestinationNavArgs(
       resultReturner = resultReturner,
       subscriptionId = subscriptionId,
      )
   }

   /** Same rules as argsFrom(Bundle), read from a SavedStateHandle. */
   override fun argsFrom(savedStateHandle: SavedStateHandle) = PreLoadAddressScreenDestinationNavArgs(
      BannerConverter.get(savedStateHandle, "resultReturner") as MultiScreenResultReturner?
         ?: throw RuntimeException("'resultReturner' argument is mandatory, but was not present!"),
      savedStateHandle.get<String>("subscriptionId")
         ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
   )

   /**
    * Unlike ConfirmAddressScreenDestination, Content builds no view model and registers no result
    * recipient.
    */
   @Composable
   override fun DestinationScope<PreLoadAddressScreenDestinationNavArgs>.Content(): Unit {
      // Both fields are passed straight to NavHostScreen.
      val args = this@Content.navArgs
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
    * It returns exactly what buildRoute returns.
    */
   override fun invoke(args: PreLoadAddressScreenDestinationNavArgs): RouteResult {
      // For example, an empty subscriptionId makes the route end in /%02%03, and the placeholder
      // text itself gets the def marker followed by its encoded form.
      val _args = args
      return buildRoute(_args.resultReturner, _args.subscriptionId)
   }
}

/**
 * The same registry value as BannerConverter in ConfirmAddressScreenDestination, kept private to
 * this file.
 */
private val BannerConverter = AdapterRegistry.bannerAdapter
