/*
 * Describes the relink destination, whose route carries four required path segments, phoneNumber,
 * lastName, dateOfBirth and otp, followed by two Boolean query parameters, comingFromOnBoarding
 * and firstTimeInFlow. The operator invoke builds that string from plain values, invoke(navArgs)
 * unpacks an args object into it, and the two argsFrom overloads rebuild the args, converting the
 * date through DateNavArg and throwing a RuntimeException on any missing value. Content forwards
 * the whole args object to renderNavArgsScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.config2.AdapterRegistry.disabledMode as DateNavArg
import app.ui.compose.renderNavArgsScreen
import java.util.Date
import relink.RelinkSubscriptionScreenNavArgs
import androidx.lifecycle.SavedStateHandle
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object RelinkSubscriptionDestination : BaseRoute(), TypedDestinationSpec<RelinkSubscriptionScreenNavArgs> {

    private const val BASE_ROUTE = "relink_subscription_screen"

    /**
     * Every argument, including the two in the query string, is declared non-nullable below, so
     * argsFrom throws for a route that lacks any of them.
     */
    override val route = "$BASE_ROUTE/{phoneNumber}/{lastName}/{dateOfBirth}/{otp}?" +
            "comingFromOnBoarding={comingFromOnBoarding}&firstTimeInFlow={firstTimeInFlow}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("phoneNumber") {
                nullable = false
                type = NavType.StringType
            },
            navArgument("lastName") {
                nullable = false
                type = NavType.StringType
            },
            navArgument("dateOfBirth") {
                nullable = false
                type = DateNavArg
            },
            navArgument("otp") {
                nullable = false
                type = NavType.StringType
            },
            navArgument("comingFromOnBoarding") {
                nullable = false
                type = NavType.BoolType
            },
            navArgument("firstTimeInFlow") {
                nullable = false
                type = NavType.BoolType
            }
        )

    /**
     * Parameters list otp before dateOfBirth, but the string places dateOfBirth third and otp
     * fourth to follow the route pattern; callers using positional arguments must keep the
     * parameter order. The strings go through stringArg.serializeValue with their argument names,
     * the date through DateNavArg, and the Booleans print as true or false, so
     * comingFromOnBoarding = true and firstTimeInFlow = false end the route with
     * ?comingFromOnBoarding=true&firstTimeInFlow=false.
     */
    operator fun invoke(
        phoneNumber: String,
        lastName: String,
        otp: String,
        dateOfBirth: Date,
        comingFromOnBoarding: Boolean,
        firstTimeInFlow: Boolean
    ): RouteDirection = RouteDirection(
        "$BASE_ROUTE/${stringArg.serializeValue("phoneNumber", phoneNumber)}/${stringArg.serializeValue("lastName", lastName)}/" +
                "${DateNavArg.serializeValue(dateOfBirth)}/${stringArg.serializeValue("otp", otp)}" +
                "?comingFromOnBoarding=$comingFromOnBoarding&firstTimeInFlow=$firstTimeInFlow"
    )

    /**
     * Named fields are mapped onto the positional parameters in invoke's order, otp before
     * dateOfBirth.
     */
    override fun invoke(navArgs: RelinkSubscriptionScreenNavArgs): Direction {
        val args = navArgs
        return invoke(
            args.phoneNumber,
            args.lastName,
            args.otp,
            args.dateOfBirth,
            args.comingFromOnBoarding,
            args.firstTimeInFlow
        )
    }

    /**
     * Values are read in route order; the first missing one decides the error, and a null bundle
     * throws the phoneNumber error.
     */
    override fun argsFrom(bundle: Bundle?): RelinkSubscriptionScreenNavArgs {
        return RelinkSubscriptionScreenNavArgs(
            phoneNumber = bundle?.let { NavType.StringType[it, "phoneNumber"] }
                ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!"),
            lastName = bundle?.let { NavType.StringType[it, "lastName"] }
                ?: throw RuntimeException("'lastName' argument is mandatory, but was not present!"),
            dateOfBirth = bundle?.let { DateNavArg[it, "dateOfBirth"] as Date? }
                ?: throw RuntimeException("'dateOfBirth' argument is mandatory, but was not present!"),
            otp = bundle?.let { NavType.StringType[it, "otp"] }
                ?: throw RuntimeException("'otp' argument is mandatory, but was not present!"),
            comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
                ?: throw RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!"),
            firstTimeInFlow = bundle?.get("firstTimeInFlow") as? Boolean
                ?: throw RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!"),
        )
    }

    /** Reads the same arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): RelinkSubscriptionScreenNavArgs =
        RelinkSubscriptionScreenNavArgs(
            phoneNumber = savedStateHandle.get<String>("phoneNumber")
                ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!"),
            lastName = savedStateHandle.get<String>("lastName")
                ?: throw RuntimeException("'lastName' argument is mandatory, but was not present!"),
            dateOfBirth = DateNavArg.get(savedStateHandle, "dateOfBirth") as Date?
                ?: throw RuntimeException("'dateOfBirth' argument is mandatory, but was not present!"),
            otp = savedStateHandle.get<String>("otp")
                ?: throw RuntimeException("'otp' argument is mandatory, but was not present!"),
            comingFromOnBoarding = savedStateHandle.get<Any?>("comingFromOnBoarding") as? Boolean
                ?: throw RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!"),
            firstTimeInFlow = savedStateHandle.get<Any?>("firstTimeInFlow") as? Boolean
                ?: throw RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!"),
        )
    @Composable
    override fun DestinationScope<RelinkSubscriptionScreenNavArgs>.Content() {
        // Passes navArgs whole rather than field by field.
        renderNavArgsScreen(null, navigator, navArgs)
    }

    override fun toString(): String = "RelinkSubscriptionScreenDestination"
}
