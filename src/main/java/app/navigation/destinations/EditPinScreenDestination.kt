/*
 * Defines the edit-PIN screen as a typed destination with a String subscriptionId and a Boolean
 * isEditing, both path segments. Content wires EditPinScreenContent to an EventBus over the nav
 * controller. It also passes a back navigator that returns a String result and a recipient for
 * String results sent back from EditSubscriptionOtpScreenDestination. route() and invoke() build
 * the route from values, and argsFrom rebuilds EditPinScreenNavArgs from a Bundle or a
 * SavedStateHandle.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.pin.EditPinScreenNavArgs
import app.ui.pin.EditPinScreenContent
import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.EventBus
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import app.savedstate.SavedStateArgType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object EditPinScreenDestination:
    BaseRoute(), TypedDestinationSpec<EditPinScreenNavArgs> {
  const val ROUTE: String = "edit_pin_screen/{subscriptionId}/{isEditing}"

  @Composable
  override fun DestinationScope<EditPinScreenNavArgs>.Content() {
    EditPinScreenContent(
        null,
        EventBus(navController),
        resultBackNavigator<String>(DestinationsStringNavType),
        resultRecipient<EditSubscriptionOtpScreenDestination, String>(SavedStateArgType.STRING_TYPE),
    )
  }

  /**
   * Uri.encode percent-encodes the id, so a/b becomes a%2Fb and stays a single path segment. The
   * placeholder check compares the raw id before encoding.
   */
  fun route(subscriptionId: String, isEditing: Boolean): Direction =
      HashUtils.routeOf(
          "edit_pin_screen/",
          // Placeholder-like and empty values get markers in the route
          if (subscriptionId == "{subscriptionId}") "%02def%03" + Uri.encode(subscriptionId)
          else if (subscriptionId.isEmpty()) "%02%03" else Uri.encode(subscriptionId),
          "/",
          isEditing.toString() ?: "%02null%03"
          )

  /**
   * Reads the id with DestinationsStringNavType.get, matching the type declared for it. A null
   * bundle or a missing key throws, and isEditing must be stored as a Boolean.
   */
  override fun argsFrom(bundle: Bundle?) =
      EditPinScreenNavArgs(
          subscriptionId = (if (bundle != null) DestinationsStringNavType.get(bundle, "subscriptionId") else null) as String? ?:
              throw
              RuntimeException("'subscriptionId' argument is mandatory, but was not present!"), isEditing =
          bundle?.get("isEditing") as? Boolean ?: throw
              RuntimeException("'isEditing' argument is mandatory, but was not present!")
          )

  override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

  /**
   * Reads subscriptionId directly from the handle, and argsFrom(savedStateHandle) above delegates
   * here.
   */
  fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
      EditPinScreenNavArgs(
          subscriptionId = savedStateHandle["subscriptionId"] ?:
              throw
              RuntimeException("'subscriptionId' argument is mandatory, but was not present!"), isEditing =
          savedStateHandle.get<Any?>("isEditing") as? Boolean ?: throw
              RuntimeException("'isEditing' argument is mandatory, but was not present!")
          )

  /**
   * The types set here must agree with the parsers: NavType.BoolType stores a Boolean in the
   * Bundle, which is what the safe casts accept.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("subscriptionId") { type = stringArg },
        navArgument("isEditing") { type = NavType.BoolType }
    )

  override val baseRoute: String
    get() = "edit_pin_screen"

  override val route: String
    get() = ROUTE

  /**
   * Forwards both fields to route(), so typed navigation and direct route() calls encode the id
   * the same way.
   */
  override fun invoke(p1: EditPinScreenNavArgs): Direction {
    val args = p1 as EditPinScreenNavArgs
    return route(args.subscriptionId, args.isEditing)
  }

  override fun toString() = "EditPinScreenDestination"
}
