/*
 * Defines a navigation destination that turns a result returner, an optional address and a
 * subscription id into a route string and back, and draws the screen for that route. invoke hands
 * the fields to buildRoute: BannerConverter serializes resultReturner into the first path segment,
 * subscriptionId is URL-encoded into the second, and TokenConverter serializes address into the
 * query. The argument list declares the same converters as NavTypes. Both argsFrom overloads
 * rebuild ConfirmAddressScreenNavArgs and throw RuntimeException when a mandatory value is
 * missing. Content passes the navController, event bus, nav args, a String result recipient for
 * EditSubscriptionOtpScreenDestination and a locator-built view model to ConfirmAddressRoute.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import account.api.SubscriptionsController
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.lambda.ConfirmAddressScreenNavArgs
import app.lambda.EditPlanDetailsViewModel as ConfirmAddressViewModel
import app.config2.AdapterRegistry
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.Direction as RouteResult
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import app.settings2.Address2
import common.MultiScreenResultReturner
import encoding.urlEncode
import util.HashUtils

public object ConfirmAddressScreenDestination : NavDestination(), TypedDestinationSpec<ConfirmAddressScreenNavArgs> {
   /**
    * Computed once, when the object is first used. Its keys must match the names in arguments and
    * the keys read by both argsFrom overloads; if they differ, the readers find no value and
    * throw.
    */
   override val route: String =
      HashUtils.pattern(
          "confirm_address_screen",
          "/{resultReturner}/{subscriptionId}?address={address}"
      )

   /**
    * The getter returns the same literal each time, and it matches the prefix that buildRoute
    * writes.
    */
   override val baseRoute: String
      get() = "confirm_address_screen"

   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("resultReturner") {
         type = BannerConverter
      },
      navArgument("address") {
         type = TokenConverter
         // Only address may be absent, and it is the only value carried in the query part rather
         // than the path.
         nullable = true
      },
      navArgument("subscriptionId") {
         type = stringArg
      },
   )

   /**
    * Reads each key with a plain typed get and uses no converter, unlike argsFrom(Bundle). A
    * missing resultReturner or subscriptionId throws RuntimeException, while a missing address
    * simply stays null.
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
         BannerConverter.serializeValue(
            it
         )
      }}/${
         when {
            "{subscriptionId}" == subscriptionId -> "%02def%03${subscriptionId.urlEncode()}"
            subscriptionId.isEmpty() -> "%02%03"
            else -> subscriptionId.urlEncode()
         }
      }?address=${
         when {
            address == null -> "%02null%03"
            else -> address.let {
               TokenConverter.serializeValue(
                  it
               )
            }
         }
      }",
   )

   /**
    * With a null bundle every read yields null, so the first check throws with the resultReturner
    * message. When several values are missing, the order of the checks decides which message
    * appears.
    */
   override fun argsFrom(bundle: Bundle?): ConfirmAddressScreenNavArgs {
      val _resultReturner: MultiScreenResultReturner? =
         bundle?.let { BannerConverter.get(it, "resultReturner") as MultiScreenResultReturner? }
      val resultReturner = _resultReturner ?: throw RuntimeException(
         "'resultReturner' argument is mandatory, but was not present!",
      )
      val _address: Address2? = bundle?.let { TokenConverter.get(it, "address") as Address2? }
      val address = _address
      val _subscriptionId: String? = bundle?.let { stringArg.read("subscriptionId", it) }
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
    */
   @Composable
   override fun DestinationScope<ConfirmAddressScreenNavArgs>.Content(): Unit = ConfirmAddressRoute(
      onBackClick = null,
      navController = this.navController,
      eventBus = this@Content.eventBus(),
      args = this@Content.navArgs,
      otpResult = this@Content.resultRecipient<EditSubscriptionOtpScreenDestination, String>(app.savedstate.SavedStateArgType.STRING_TYPE),
      // SwitchingProvider 45, on this entry's arguments (the entry is the nav host's view model store owner here).
      viewModel = locatorViewModel {
         // Each provider value is cast with as, so a value of another type fails with
         // ClassCastException when the view model is created.
         val subscriptionsController = it.subscriptionsControllerProvider.get() as SubscriptionsController
         val tracker = AnalyticsTracker(27)
         // The coroutine scope is cast to CoroutineScope?, so a null from its provider is passed
         // into the view model instead of failing the cast.
         ConfirmAddressViewModel(createSavedStateHandle(), it.analyticsBridgeProvider.get() as AnalyticsBridge, it.coroutineScopeProvider.get() as CoroutineScope?, tracker, subscriptionsController)
      },
   )

   /**
    * Delegates to fromSavedStateHandle, so this entry point follows the same null rules.
    */
   override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

   override fun toString(): String = "ConfirmAddressScreenDestination"

   /**
    * It returns exactly what buildRoute returns.
    */
   override fun invoke(args: ConfirmAddressScreenNavArgs): RouteResult {
      val _args = args
      return buildRoute(_args.resultReturner, _args.address, _args.subscriptionId)
   }
}

/**
 * Top-level private means file-private, so names repeated across other files of the package do not
 * clash. This value serves as the address NavType and also serializes and reads address.
 */
private val TokenConverter = AdapterRegistry.tokenAdapter

/**
 * Serializes resultReturner in buildRoute and reads it back in argsFrom(Bundle).
 */
private val BannerConverter = AdapterRegistry.bannerAdapter
