/*
 * Declares the OTP verification destination. Phone number, last name and birth date travel as path
 * segments, and two flags plus an optional OTP travel as query parameters. invoke serializes the
 * strings through encodeArg with their keys, the date through disabledMode and the flags with
 * toString. The navArgument types parse that text back, and the argsFrom pair rebuilds
 * VerifyOtpScreenNavArgs, which CountdownScreen receives already parsed. Only otp may be absent;
 * every other argument, the query flags included, throws when missing.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import app.config2.AdapterRegistry
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRouteRequest
import app.navigation2.RouteDirection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.onboarding.otp.VerifyOtpScreenNavArgs
import app.subscription3.CountdownScreen
import androidx.navigation.navArgument
import java.util.Date
import app.savedstate.SavedStateArgType
import app.savedstate.SavedStateArgType.Companion.encodeArg as serializeStringArg

data object VerifyOtpScreenDestination : NavDestination(),
    TypedDestination<VerifyOtpScreenNavArgs> {

    private const val SCREEN_PATH = "verify_otp_screen"
    /**
     * Example:
     * verify_otp_screen/<phone>/<name>/<date>?comingFromOnBoarding=true&firstTimeInFlow=false&otp=<code>.
     * The three path values are positional, while query values are found by name.
     */
    const val ROUTE = "${SCREEN_PATH}/{$PHONE_NUMBER}/{$LAST_NAME}/{$DATE_OF_BIRTH}" +
            "?$COMING_FROM_ON_BOARDING={$COMING_FROM_ON_BOARDING}" +
            "&$FIRST_TIME_IN_FLOW={$FIRST_TIME_IN_FLOW}" +
            "&$OTP={$OTP}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    /**
     * The two flags use BoolType, which parses the true or false text that invoke writes.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(PHONE_NUMBER) {
                type = NavType.StringType
            },
            navArgument(LAST_NAME) {
                type = NavType.StringType
            },
            navArgument(DATE_OF_BIRTH) {
                // The birth date is carried by disabledMode. invoke formats it with the same
                // reader's serializeValue so that argsFrom can parse it back.
                type = AdapterRegistry.disabledMode
            },
            navArgument(COMING_FROM_ON_BOARDING) {
                type = NavType.BoolType
            },
            navArgument(FIRST_TIME_IN_FLOW) {
                type = NavType.BoolType
            },
            navArgument(OTP) {
                // otp is the one nullable argument, matching the String? parameter of invoke.
                type = SavedStateArgType.STRING_TYPE
                nullable = true
            }
        )

    /**
     * otp is the third parameter here, though it is the last field of the args. Reordering these
     * parameters means updating the positional call in invoke(args).
     */
    operator fun invoke(
        phoneNumber: String,
        lastName: String,
        otp: String?,
        dateOfBirth: Date,
        comingFromOnBoarding: Boolean,
        firstTimeInFlow: Boolean,
    ): RouteDirection {
        // encodeArg receives both the key and the value, including a null otp. The flags are
        // written as the literal text true or false.
        val route =
            "${SCREEN_PATH}/${serializeStringArg(PHONE_NUMBER, phoneNumber)}/${serializeStringArg(LAST_NAME, lastName)}/${
                AdapterRegistry.disabledMode.serializeValue(dateOfBirth)
            }" +
                    "?$COMING_FROM_ON_BOARDING=${comingFromOnBoarding.toString() ?: "%02null%03"}" +
                    "&$FIRST_TIME_IN_FLOW=${firstTimeInFlow.toString() ?: "%02null%03"}" +
                    "&$OTP=${serializeStringArg(OTP, otp)}"
        return app.billing2.ComposeHelpers.createRoute(route)
    }

    override fun invoke(args: VerifyOtpScreenNavArgs): NavRouteRequest {
        val phoneNumber = args.phoneNumber
        val lastName = args.lastName
        val dateOfBirth = args.dateOfBirth
        val comingFromOnBoarding = args.comingFromOnBoarding
        val firstTimeInFlow = args.firstTimeInFlow
        val otp = args.otp
        // Passes values by position, in this function's parameter order rather than the field
        // order of the args class.
        return invoke(phoneNumber, lastName, otp, dateOfBirth, comingFromOnBoarding, firstTimeInFlow)
    }

    /**
     * Checks fields in constructor order and stops at the first missing one, so a null bundle
     * fails on phoneNumber. The flags use as?, so a non-Boolean value is reported as missing. otp
     * falls back to null without an error.
     */
    override fun argsFrom(bundle: Bundle?): VerifyOtpScreenNavArgs =
        VerifyOtpScreenNavArgs(
            phoneNumber = bundle?.let { NavType.StringType[it, PHONE_NUMBER] }
                ?: throw RuntimeException("'$PHONE_NUMBER' argument is mandatory, but was not present!"),
            lastName = bundle?.let { NavType.StringType[it, LAST_NAME] }
                ?: throw RuntimeException("'$LAST_NAME' argument is mandatory, but was not present!"),
            dateOfBirth = bundle?.let { AdapterRegistry.disabledMode[it, DATE_OF_BIRTH] as Date? }
                ?: throw RuntimeException("'$DATE_OF_BIRTH' argument is mandatory, but was not present!"),
            comingFromOnBoarding = bundle?.get(COMING_FROM_ON_BOARDING) as? Boolean
                ?: throw RuntimeException("'$COMING_FROM_ON_BOARDING' argument is not mandatory and not nullable but was not present!"),
            firstTimeInFlow = bundle?.get(FIRST_TIME_IN_FLOW) as? Boolean
                ?: throw RuntimeException("'$FIRST_TIME_IN_FLOW' argument is not mandatory and not nullable but was not present!"),
            otp = bundle?.let { NavType.StringType[it, OTP] },
        )

    /** Reads the same arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): VerifyOtpScreenNavArgs =
        VerifyOtpScreenNavArgs(
            phoneNumber = savedStateHandle.get<String>(PHONE_NUMBER)
                ?: throw RuntimeException("'$PHONE_NUMBER' argument is mandatory, but was not present!"),
            lastName = savedStateHandle.get<String>(LAST_NAME)
                ?: throw RuntimeException("'$LAST_NAME' argument is mandatory, but was not present!"),
            dateOfBirth = AdapterRegistry.disabledMode.get(savedStateHandle, DATE_OF_BIRTH) as Date?
                ?: throw RuntimeException("'$DATE_OF_BIRTH' argument is mandatory, but was not present!"),
            comingFromOnBoarding = savedStateHandle.get<Any?>(COMING_FROM_ON_BOARDING) as? Boolean
                ?: throw RuntimeException("'$COMING_FROM_ON_BOARDING' argument is not mandatory and not nullable but was not present!"),
            firstTimeInFlow = savedStateHandle.get<Any?>(FIRST_TIME_IN_FLOW) as? Boolean
                ?: throw RuntimeException("'$FIRST_TIME_IN_FLOW' argument is not mandatory and not nullable but was not present!"),
            otp = savedStateHandle.get<String>(OTP),
        )

    @Composable
    override fun DestinationScope<VerifyOtpScreenNavArgs>.Content() {
        run {
            // CountdownScreen gets the parsed args, the back-stack entry and the scope's
            // navigator.
            CountdownScreen(
                entry = navBackStackEntry,
                args = navArgs,
                navigator = navigator,
            )
        }
    }
}

/**
 * Each key must be spelled the same in ROUTE, the argument list and both readers.
 */
private const val PHONE_NUMBER: String = "phoneNumber"
private const val LAST_NAME: String = "lastName"
private const val DATE_OF_BIRTH: String = "dateOfBirth"
private const val COMING_FROM_ON_BOARDING: String = "comingFromOnBoarding"
private const val FIRST_TIME_IN_FLOW: String = "firstTimeInFlow"
private const val OTP: String = "otp"
