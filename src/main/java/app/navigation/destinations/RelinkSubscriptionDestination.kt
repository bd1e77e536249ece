package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.config2.DateNavArg
import app.ui.compose.renderNavArgsScreen
import java.util.Date
import relink.RelinkSubscriptionScreenNavArgs

object RelinkSubscriptionDestination : jv.a_2(), jv.l_2 {

    private const val BASE_ROUTE = "relink_subscription_screen"

    /**
     * Four required path segments in a fixed order, followed by two Boolean query parameters. Any
     * builder must emit the segments in exactly this order.
     */
    override val route = "$BASE_ROUTE/{phoneNumber}/{lastName}/{dateOfBirth}/{otp}?" +
            "comingFromOnBoarding={comingFromOnBoarding}&firstTimeInFlow={firstTimeInFlow}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("phoneNumber") {
                nullable = false
                type = y5.g0_2.j
            },
            navArgument("lastName") {
                nullable = false
                type = y5.g0_2.j
            },
            navArgument("dateOfBirth") {
                nullable = false
                type = DateNavArg
            },
            navArgument("otp") {
                nullable = false
                type = y5.g0_2.j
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
     * The parameter order (otp before dateOfBirth) differs from the path order. The string below
     * still puts dateOfBirth third and otp fourth to match route. The flags are interpolated as
     * "true" or "false", which BoolType parses back.
     */
    operator fun invoke(
        phoneNumber: String,
        lastName: String,
        otp: String,
        dateOfBirth: Date,
        comingFromOnBoarding: Boolean,
        firstTimeInFlow: Boolean
    ): jv.h_2 = ic.e_2.m(
        "$BASE_ROUTE/${dv.a_2.k("phoneNumber", phoneNumber)}/${dv.a_2.k("lastName", lastName)}/" +
                "${DateNavArg.serializeValue(dateOfBirth)}/${dv.a_2.k("otp", otp)}" +
                "?comingFromOnBoarding=$comingFromOnBoarding&firstTimeInFlow=$firstTimeInFlow"
    )

    /**
     * Arguments are passed positionally, so otp must stay before dateOfBirth to line up with the
     * operator invoke signature.
     */
    override fun invoke(navArgs: Any): jv.f_2 {
        val args = navArgs as RelinkSubscriptionScreenNavArgs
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
     * Every argument throws when missing. The two flags use a safe cast, so a value stored under
     * their key with a non-Boolean type is treated as absent and also throws.
     */
    override fun argsFrom(bundle: Bundle?): RelinkSubscriptionScreenNavArgs {
        return RelinkSubscriptionScreenNavArgs(
            phoneNumber = bundle?.let { y5.g0_2.j.a("phoneNumber", it) }
                ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!"),
            lastName = bundle?.let { y5.g0_2.j.a("lastName", it) }
                ?: throw RuntimeException("'lastName' argument is mandatory, but was not present!"),
            dateOfBirth = bundle?.let { DateNavArg.a("dateOfBirth", it) }
                ?: throw RuntimeException("'dateOfBirth' argument is mandatory, but was not present!"),
            otp = bundle?.let { y5.g0_2.j.a("otp", it) }
                ?: throw RuntimeException("'otp' argument is mandatory, but was not present!"),
            comingFromOnBoarding = bundle?.get("comingFromOnBoarding") as? Boolean
                ?: throw RuntimeException("'comingFromOnBoarding' argument is not mandatory and not nullable but was not present!"),
            firstTimeInFlow = bundle?.get("firstTimeInFlow") as? Boolean
                ?: throw RuntimeException("'firstTimeInFlow' argument is not mandatory and not nullable but was not present!"),
        )
    }
    @Composable
    override fun b(scope: iv.a_2) {
        // The whole args object is passed through rather than individual fields.
        renderNavArgsScreen(null, scope.d(), (scope.a as qw.i_2).value as RelinkSubscriptionScreenNavArgs)
    }

    override fun toString(): String = "RelinkSubscriptionScreenDestination"
}
