/*
 * Defines the navigation destination for the OTP step of editing a subscription. Its route has
 * three required path segments (phone number, subscription id, usage) followed by five query
 * parameters: four optional strings and the required liveChatEnabled flag. route encodes strings
 * with SavedStateArgType.encodeArg and the PaymentUsage value with
 * ConverterRegistry.storageConverter. argsFrom reads the same names back, again using
 * storageConverter for usage, and throws only for the three path values and liveChatEnabled.
 * Content passes the parsed args to EditSubscriptionOtpScreenRoute together with a String result
 * back-navigator, whose results EditSubscriptionEmailScreenDestination receives.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.config2.ConverterRegistry
import androidx.lifecycle.SavedStateHandle
import app.navigation.EventBus
import com.ramcosta.composedestinations.scope.resultBackNavigator as rememberResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope as NavDestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as BaseNavDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.navigation2.RouteDirection
import app.onboarding.otp.EditSubscriptionOtpScreenNavArgs
import app.onboarding.otp.EditSubscriptionOtpScreenRoute
import app.payments.effects.Usage as PaymentUsage
import app.navigation2.RouteDirection as routeDirection
import app.savedstate.SavedStateArgType

object EditSubscriptionOtpScreenDestination : BaseNavDestination(),
    NavDestination<EditSubscriptionOtpScreenNavArgs> {
    override val route: String = RELATIVE_PATH + QUERY_PARAMS
    override val baseRoute: String = RELATIVE_PATH
    /**
     * There are eight names, each matching one placeholder in QUERY_PARAMS. The first three are
     * path segments and the rest are query parameters.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("phoneNumber") { EditSubscriptionNavArgumentConfigurator(1)(this) },
        navArgument("subscriptionId") { EditSubscriptionNavArgumentConfigurator(2)(this) },
        navArgument("usage") { EditSubscriptionNavArgumentConfigurator(3)(this) },
        navArgument("otp") { EditSubscriptionNavArgumentConfigurator(4)(this) },
        navArgument("screenViewAnalytic") { EditSubscriptionNavArgumentConfigurator(5)(this) },
        navArgument("liveChatEnabled") { EditSubscriptionNavArgumentConfigurator(6)(this) },
        navArgument("liveChatLink") { EditSubscriptionNavArgumentConfigurator(7)(this) },
        navArgument("liveChatClickAnalytic") { EditSubscriptionNavArgumentConfigurator(8)(this) },
    )

    override fun argsFrom(bundle: Bundle?): EditSubscriptionOtpScreenNavArgs {
        // String reads go through SavedStateArgType.STRING_TYPE and are cast to String?. A null
        // bundle makes phoneNumber throw before anything else is read.
        val phoneNumber = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "phoneNumber") } as String?
            ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!")
        val subscriptionId = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "subscriptionId") } as String?
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        // usage is read with storageConverter, the same converter route uses to write it. A stored
        // value of another type fails the cast with ClassCastException.
        val usage = bundle?.let { ConverterRegistry.storageConverter.get(it, "usage") } as PaymentUsage?
            ?: throw RuntimeException("'usage' argument is mandatory, but was not present!")
        // This and the other optional strings give null when their key is missing, without an
        // exception.
        val otp = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "otp") } as String?
        val screenViewAnalytic = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "screenViewAnalytic") } as String?
        val liveChatEnabled = bundle?.get("liveChatEnabled") as? Boolean
            ?: throw RuntimeException("'liveChatEnabled' argument is not mandatory and not nullable but was not present!")
        // Optional like otp, so a missing live chat link or click analytic simply stays null.
        val liveChatLink = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "liveChatLink") } as String?
        val liveChatClickAnalytic = bundle?.let { SavedStateArgType.STRING_TYPE.get(it, "liveChatClickAnalytic") } as String?
        return EditSubscriptionOtpScreenNavArgs(phoneNumber, subscriptionId, usage, otp, screenViewAnalytic, liveChatEnabled, liveChatLink, liveChatClickAnalytic)
    }

    /** Reads the same arguments from a SavedStateHandle, with the same errors. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): EditSubscriptionOtpScreenNavArgs = EditSubscriptionOtpScreenNavArgs(
        savedStateHandle.get<String>("phoneNumber") ?: throw RuntimeException("'phoneNumber' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("subscriptionId") ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!"),
        ConverterRegistry.storageConverter.get(savedStateHandle, "usage") as PaymentUsage? ?: throw RuntimeException("'usage' argument is mandatory, but was not present!"),
        savedStateHandle.get<String>("otp"),
        savedStateHandle.get<String>("screenViewAnalytic"),
        savedStateHandle.get<Any?>("liveChatEnabled") as? Boolean ?: throw RuntimeException("'liveChatEnabled' argument is not mandatory and not nullable but was not present!"),
        savedStateHandle.get<String>("liveChatLink"),
        savedStateHandle.get<String>("liveChatClickAnalytic"),
    )

    /**
     * Passes every field in the order route declares. Several adjacent parameters are String?, so
     * a swap would compile unnoticed.
     */
    override fun invoke(args: EditSubscriptionOtpScreenNavArgs): NavDirection = route(args.phoneNumber, args.subscriptionId, args.usage, args.otp, args.screenViewAnalytic, args.liveChatEnabled, args.liveChatLink, args.liveChatClickAnalytic)


    @Composable
    override fun NavDestinationScope<EditSubscriptionOtpScreenNavArgs>.Content() {
        // navArgs is handed over whole, and the back-navigator uses the same String type and
        // STRING_TYPE as the recipient in EditSubscriptionEmailScreenDestination.
        EditSubscriptionOtpScreenRoute(
            null,
            EventBus(navController),
            navArgs,
            rememberResultBackNavigator<String>(SavedStateArgType.STRING_TYPE),
        )
    }

    fun route(phoneNumber: String, subscriptionId: String, usage: PaymentUsage, otp: String?, screenViewAnalytic: String?, liveChatEnabled: Boolean, liveChatLink: String?, liveChatClickAnalytic: String?): RouteDirection {
        // Every string goes through encodeArg under its own argument name, whether nullable or
        // not. Only usage and liveChatEnabled are written another way.
        val phoneNumber = SavedStateArgType.encodeArg("phoneNumber", phoneNumber)
        val subscriptionId = SavedStateArgType.encodeArg("subscriptionId", subscriptionId)
        // Written with storageConverter so that argsFrom can read it back with the same converter.
        val usage = ConverterRegistry.storageConverter.serializeValue(usage)
        val otp = SavedStateArgType.encodeArg("otp", otp)
        val screenViewAnalytic = SavedStateArgType.encodeArg("screenViewAnalytic", screenViewAnalytic)
        // Written as the literal true or false.
        val liveChatEnabled = liveChatEnabled.toString()
        val liveChatLink = SavedStateArgType.encodeArg("liveChatLink", liveChatLink)
        val liveChatClickAnalytic = SavedStateArgType.encodeArg("liveChatClickAnalytic", liveChatClickAnalytic)
        // With liveChatEnabled false, the query contains liveChatEnabled=false. Path segments and
        // query keys follow the order of QUERY_PARAMS, and the literal repeats RELATIVE_PATH.
        return routeDirection("edit_subscription_otp_screen/$phoneNumber/$subscriptionId/$usage?otp=$otp&screenViewAnalytic=$screenViewAnalytic&liveChatEnabled=$liveChatEnabled&liveChatLink=$liveChatLink&liveChatClickAnalytic=$liveChatClickAnalytic")
    }

    override fun toString(): String = "EditSubscriptionOtpScreenDestination"


    private const val RELATIVE_PATH = "edit_subscription_otp_screen"

    private const val QUERY_PARAMS = "/{phoneNumber}/{subscriptionId}/{usage}?otp={otp}&screenViewAnalytic={screenViewAnalytic}&liveChatEnabled={liveChatEnabled}&liveChatLink={liveChatLink}&liveChatClickAnalytic={liveChatClickAnalytic}"
}
