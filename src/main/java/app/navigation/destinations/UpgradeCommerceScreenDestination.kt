/*
 * Defines a navigation destination with a required type segment in the path and an optional url in
 * the query. invoke passes both to buildRoute, which encodes type with
 * UpgradeTypeConverter.encodeArg and encodes url with urlEncode or a marker form. The argsFrom
 * overloads read the values back into UpgradeCommerceScreenArgs and throw RuntimeException only
 * when type is missing. Content renders ProfileRoute with no back handler and none of the
 * arguments.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.Direction as RouteResult
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ScreenDestination
import encoding.urlEncode
import app.ui.screens2.ProfileRoute
import app.upgrade.UpgradeCommerceScreenArgs
import com.ramcosta.composedestinations.scope.DestinationScope as RouteScope
import app.popup.PopupType as UpgradeType
import util.HashUtils

public object UpgradeCommerceScreenDestination : NavDestination(), ScreenDestination<UpgradeCommerceScreenArgs> {
   override val route: String =
      HashUtils.pattern(
          "upgrade_commerce_screen",
          "/{type}?url={url}"
      )

   override val baseRoute: String
      get() = "upgrade_commerce_screen"

   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("type") {
         type = UpgradeTypeConverter
      },
      navArgument("url") {
         // Declared nullable, so the route may leave url absent and the readers then return null
         // for it.
         type = stringArg
         nullable = true
      },
   )

   /**
    * type is read through the converter's readFromHandle and url by a plain get, so a missing url
    * becomes null rather than an error.
    */
   fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
      UpgradeCommerceScreenArgs {
      val _type: UpgradeType? =
         UpgradeTypeConverter.readFromHandle(savedStateHandle, "type")
      val type = _type ?: throw RuntimeException(
         "'type' argument is mandatory, but was not present!",
      )
      val _url: String? =
         savedStateHandle["url"]
      val url = _url

      return UpgradeCommerceScreenArgs(
         type = type,
         url = url,
      )
   }

   override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

   // A url equal to its placeholder, null or empty gets a marker encoding
   @JvmStatic
   fun buildRoute(type: UpgradeType, url: String?): RouteDirection = RouteDirection(
      "upgrade_commerce_screen/${type.let {
         UpgradeTypeConverter.encodeArg(
            it
         )
      }}?url=${
         when {
            "{url}" == url -> "%02def%03${url.urlEncode()}"
            url == null -> "%02null%03"
            url.isEmpty() -> "%02%03"
            else -> url.urlEncode()
         }
      }",
   )

   /**
    * With a null bundle type is null and the next check throws; url is the only value allowed to
    * be null.
    */
   override fun argsFrom(bundle: Bundle?): UpgradeCommerceScreenArgs {
      val _type: UpgradeType? = bundle?.let { UpgradeTypeConverter.`reader`("type", it) }
      val type = _type ?: throw RuntimeException(
         "'type' argument is mandatory, but was not present!",
      )
      val _url: String? = bundle?.let { stringArg.`read`("url", it) }
      val url = _url

      return UpgradeCommerceScreenArgs(
         type = type,
         url = url,
      )
   }

   /**
    * Neither type nor url is passed to ProfileRoute here.
    */
   @Composable
   override fun RouteScope<UpgradeCommerceScreenArgs>.Content(): Unit = ProfileRoute(
      onBackClick = null,
   )

   override fun toString(): String = "UpgradeCommerceScreenDestination"

   /**
    * For url = null the route ends in ?url=%02null%03, and for url = "" it ends in ?url=%02%03.
    * The when in buildRoute tests the placeholder first, then null, then empty.
    */
   override fun invoke(args: UpgradeCommerceScreenArgs): RouteResult {
      val _args = args as UpgradeCommerceScreenArgs
      return buildRoute(_args.type, _args.url)
   }
}
