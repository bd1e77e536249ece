/*
 * Defines a navigation destination that carries a planId string in the path and a required Boolean
 * fromRetention in the query. invoke calls buildRoute to produce the route string, and argsFrom
 * and navArgs rebuild ConfirmPlanScreenNavArgs, throwing RuntimeException when either value is
 * missing. For example, buildRoute("", true) gives
 * confirm_change_monthly_plan_screen/%02%03?fromRetention=true. Content renders
 * FontUtils.PlanDetailsRoute with only the event bus, so the parsed arguments are not handed to
 * it.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.Direction as RouteResult
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as ScreenDestination
import encoding.urlEncode
import plan.management.ConfirmPlanScreenNavArgs
import app.sim.ui.FontUtils
import com.ramcosta.composedestinations.scope.DestinationScope as RouteScope
import util.HashUtils

public object ConfirmChangeMonthlyPlanScreenDestination : NavDestination(), ScreenDestination<ConfirmPlanScreenNavArgs> {
   override val route: String =
      HashUtils.pattern(
          "confirm_change_monthly_plan_screen",
          "/{planId}?fromRetention={fromRetention}"
      )

   override val baseRoute: String
      get() = "confirm_change_monthly_plan_screen"

   /**
    * A getter, so the list is rebuilt on every read. Neither argument is declared nullable.
    */
   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("planId") {
         type = stringArg
      },
      navArgument("fromRetention") {
         // BoolType reads the text that buildRoute writes with Boolean.toString, which is either
         // true or false.
         type = NavType.BoolType
      },
   )

   /**
    * Reads planId raw and fromRetention with as? Boolean. A stored value of another type is
    * therefore treated as absent and throws, just like a missing one.
    */
   fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPlanScreenNavArgs {
      val _planId: String? =
         savedStateHandle["planId"]
      val planId = _planId ?: throw RuntimeException(
         "'planId' argument is mandatory, but was not present!",
      )
      val _fromRetention: Boolean? = savedStateHandle.run {
         get<Any?>("fromRetention") as? Boolean
      }
      val fromRetention = _fromRetention ?: throw RuntimeException(
         "'fromRetention' argument is not mandatory and not nullable but was not present!",
      )

      return ConfirmPlanScreenNavArgs(
         planId = planId,
         fromRetention = fromRetention,
      )
   }

   override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

   /**
    * Gives the same result as argsFrom(SavedStateHandle), since both delegate to
    * fromSavedStateHandle.
    */
   fun navArgs(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

   // A planId equal to its placeholder or empty gets a marker encoding
   fun buildRoute(planId: String, fromRetention: Boolean): RouteDirection =
      RouteDirection(
      "confirm_change_monthly_plan_screen/${
         when {
            "{planId}" == planId -> "%02def%03${planId.urlEncode()}"
            planId.isEmpty() -> "%02%03"
            else -> planId.urlEncode()
         }
      }?fromRetention=${fromRetention.toString()}",
   )

   /**
    * Reads planId through stringArg and fromRetention straight from the bundle. With a null bundle
    * the planId check throws first.
    */
   override fun argsFrom(bundle: Bundle?): ConfirmPlanScreenNavArgs {
      val _planId: String? = bundle?.let { stringArg.`read`("planId", it) }
      val planId = _planId ?: throw RuntimeException(
         "'planId' argument is mandatory, but was not present!",
      )
      val _fromRetention: Boolean? = bundle?.`get`("fromRetention") as? Boolean
      val fromRetention = _fromRetention ?: throw RuntimeException(
         "'fromRetention' argument is not mandatory and not nullable but was not present!",
      )

      return ConfirmPlanScreenNavArgs(
         planId = planId,
         fromRetention = fromRetention,
      )
   }

   /**
    * The nav arguments are not forwarded; the route receives only onBackClick = null and the event
    * bus.
    */
   @Composable
   override fun RouteScope<ConfirmPlanScreenNavArgs>.Content(): Unit = FontUtils.PlanDetailsRoute(
      onBackClick = null,
      eventBus = this@Content.eventBus(),
   )

   override fun toString(): String = "ConfirmChangeMonthlyPlanScreenDestination"

   /**
    * For fromRetention false, the query ends "?fromRetention=false".
    */
   override fun invoke(args: ConfirmPlanScreenNavArgs): RouteResult {
      val _args = args as ConfirmPlanScreenNavArgs
      return buildRoute(_args.planId, _args.fromRetention)
   }
}
