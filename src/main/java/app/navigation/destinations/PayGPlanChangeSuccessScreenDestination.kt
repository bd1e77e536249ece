/*
 * Defines a navigation destination with five arguments: planChangeType, newPlan and autoRenew in
 * the path, then a nullable newPlanDate and a required requestSource in the query. invoke passes
 * all five to buildRoute, which serializes each one with its file-private converter. The argsFrom
 * overloads parse them back into PlanChangeSuccessNavArgs and throw RuntimeException for any
 * missing value except newPlanDate. The two readers do not decode every value alike: newPlan goes
 * through SessionConverter from a Bundle but uses a plain typed get from a SavedStateHandle.
 * Content renders PlanChangeSuccessScreen with an EventBus built from navController.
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
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.payg.actions.PaygAction as PlanChangeType
import app.plan.change.PlanChangeSuccessNavArgs
import app.plan.change.PlanChangeSuccessScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import app.navigation.EventBus
import plans.NavRoute
import plans2.AvailablePlan
import util.HashUtils
import java.util.Date

public object PayGPlanChangeSuccessScreenDestination : NavDestination(), TypedDestinationSpec<PlanChangeSuccessNavArgs> {
   /**
    * The path order planChangeType, newPlan, autoRenew must match the segment order that
    * buildRoute writes.
    */
   override val route: String =
      HashUtils.pattern(
          "pay_g_plan_change_success_screen",
          "/{planChangeType}/{newPlan}/{autoRenew}?newPlanDate={newPlanDate}&requestSource={requestSource}"
          ,
       )

   override val baseRoute: String
      get() = "pay_g_plan_change_success_screen"

   /**
    * Rebuilt on every read. newPlanDate is the only entry marked nullable.
    */
   override val arguments: List<NamedNavArgument>
      get() = listOf(
      navArgument("planChangeType") {
         type = PlanChangeTypeConverter
      },
      navArgument("newPlan") {
         type = SessionConverter
      },
      navArgument("autoRenew") {
         type = NavType.BoolType
      },
      navArgument("newPlanDate") {
         type = DisabledModeConverter
         nullable = true
      },
      navArgument("requestSource") {
         type = RequestSourceConverter
      },
   )

   /**
    * Checks run in argument order, so when several values are missing the message names the first
    * of planChangeType, newPlan, autoRenew and requestSource.
    */
   fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanChangeSuccessNavArgs {
      val _planChangeType: PlanChangeType? =
         PlanChangeTypeConverter.get(savedStateHandle, "planChangeType") as PlanChangeType?
      val planChangeType = _planChangeType ?: throw RuntimeException(
         "'planChangeType' argument is mandatory, but was not present!",
      )
      // A typed get with no converter, unlike argsFrom(Bundle), which decodes newPlan through
      // SessionConverter.
      val _newPlan: AvailablePlan? = savedStateHandle.run {
         get<AvailablePlan>("newPlan")
      }
      val newPlan = _newPlan ?: throw RuntimeException(
         "'newPlan' argument is mandatory, but was not present!",
      )
      // as? Boolean turns a value of another type into null, which then throws on the next line.
      val _autoRenew: Boolean? = savedStateHandle.run {
         get<Any?>("autoRenew") as? Boolean
      }
      val autoRenew = _autoRenew ?: throw RuntimeException(
         "'autoRenew' argument is mandatory, but was not present!",
      )
      // There is no null check here, so a missing date stays null in the result.
      val _newPlanDate: Date? =
         DisabledModeConverter.get(savedStateHandle, "newPlanDate") as Date?
      val newPlanDate = _newPlanDate
      val _requestSource: NavRoute? =
         RequestSourceConverter.get(savedStateHandle, "requestSource") as NavRoute?
      val requestSource = _requestSource ?: throw RuntimeException(
         "'requestSource' argument is not mandatory and not nullable but was not present!",
      )

      return PlanChangeSuccessNavArgs(
         planChangeType = planChangeType,
         newPlan = newPlan,
         autoRenew = autoRenew,
         newPlanDate = newPlanDate,
         requestSource = requestSource,
      )
   }

   /**
    * Path segments come from the converters with no urlEncode call. newPlan uses
    * SessionConverter.encode rather than serializeValue. autoRenew is written with toString, so
    * false gives a third segment of false. newPlanDate is passed to serializeValue even when null,
    * so the converter decides the query text for a missing date.
    */
   fun buildRoute(
      planChangeType: PlanChangeType,
      newPlan: AvailablePlan,
      autoRenew: Boolean,
      newPlanDate: Date?,
      requestSource: NavRoute,
   ): RouteDirection = RouteDirection(
      "pay_g_plan_change_success_screen/${planChangeType.let {
         PlanChangeTypeConverter.serializeValue(
            it
         )
      }}/${newPlan.let {
         SessionConverter.encode(
            it
         )
      }}/${
         when {
            autoRenew == null -> "%02null%03"
            else -> autoRenew
         }.toString()
      }?newPlanDate=${DisabledModeConverter.serializeValue(newPlanDate)}&requestSource=${requestSource.let {
         RequestSourceConverter.serializeValue(
            it
         )
      }}",
   )

   /**
    * A null bundle makes every read null, so the planChangeType check throws first.
    */
   override fun argsFrom(bundle: Bundle?): PlanChangeSuccessNavArgs {
      val _planChangeType: PlanChangeType? =
         bundle?.let { PlanChangeTypeConverter.get(it, "planChangeType") as PlanChangeType? }
      val planChangeType = _planChangeType ?: throw RuntimeException(
         "'planChangeType' argument is mandatory, but was not present!",
      )
      val _newPlan: AvailablePlan? = bundle?.let { SessionConverter.get(it, "newPlan") as AvailablePlan? }
      val newPlan = _newPlan ?: throw RuntimeException(
         "'newPlan' argument is mandatory, but was not present!",
      )
      val _autoRenew: Boolean? = bundle?.`get`("autoRenew") as? Boolean
      val autoRenew = _autoRenew ?: throw RuntimeException(
         "'autoRenew' argument is mandatory, but was not present!",
      )
      val _newPlanDate: Date? = bundle?.let { DisabledModeConverter.get(it, "newPlanDate") as Date? }
      val newPlanDate = _newPlanDate
      val _requestSource: NavRoute? =
         bundle?.let { RequestSourceConverter.get(it, "requestSource") as NavRoute? }
      val requestSource = _requestSource ?: throw RuntimeException(
         "'requestSource' argument is not mandatory and not nullable but was not present!",
      )

      return PlanChangeSuccessNavArgs(
         planChangeType = planChangeType,
         newPlan = newPlan,
         autoRenew = autoRenew,
         newPlanDate = newPlanDate,
         requestSource = requestSource,
      )
   }

   /**
    * Builds an EventBus from navController each time Content runs, instead of calling eventBus().
    */
   @Composable
   override fun DestinationScope<PlanChangeSuccessNavArgs>.Content(): Unit = PlanChangeSuccessScreen(
      onBackClick = null,
      eventBus = EventBus(navController),
   )

   override fun toString(): String = "PayGPlanChangeSuccessScreenDestination"

   /**
    * Delegates to fromSavedStateHandle, so this entry point shares its rules.
    */
   override fun argsFrom(savedStateHandle: SavedStateHandle) = fromSavedStateHandle(savedStateHandle)

   /**
    * Passes the fields in buildRoute's parameter order; only newPlanDate may be null.
    */
   override fun invoke(args: PlanChangeSuccessNavArgs): RouteResult {
      val _args = args as PlanChangeSuccessNavArgs
      return buildRoute(_args.planChangeType, _args.newPlan, _args.autoRenew, _args.newPlanDate,
          _args.requestSource)
   }
}

/**
 * Serializes and reads planChangeType. It comes from ConverterRegistry, while SessionConverter and
 * DisabledModeConverter come from AdapterRegistry.
 */
private val PlanChangeTypeConverter = ConverterRegistry.imageConverter
private val SessionConverter = AdapterRegistry.sessionAdapter
private val DisabledModeConverter = AdapterRegistry.disabledMode
/**
 * Used for requestSource in arguments, in buildRoute and in both readers.
 */
private val RequestSourceConverter = ConverterRegistry.bannerConverter
