/*
 * Turns one untyped argument into UI text or a UI side effect, with the branch fixed by the
 * integer kind passed at construction. invoke casts arg to whatever type its branch expects, so
 * the caller must pair each kind with the matching argument; a mismatch throws ClassCastException.
 * Text branches return a plain String or an AnnotatedString, styled with PlanDefaults, TextWeight
 * and AppColors. Branches with a clickable span wrap the caller's callback in FunctionWrapper as
 * the link listener. Kinds 0 and 1 cooperate: kind 0 builds a popUpTo call and hands it a new
 * instance of kind 1 to set its options.
 */
package addons

import androidx.navigation.PopUpToBuilder as PopUpOptions
import app.billing5.Duration
import app.billing5.PeriodUnit
import app.dispatch5.DispatchEvent
import app.dispatch5.ListenerRegistry
import androidx.compose.runtime.snapshots.SnapshotMutableState as SaveableState
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.ui.text.LinkAnnotation.Clickable as LinkAnnotationSpan
import androidx.compose.ui.text.TextLinkStyles as LinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder as NavigationBuilder
import app.saveable.MapWrapper
import androidx.compose.runtime.mutableStateOf as DerivedState
import androidx.compose.runtime.MutableState
import app.strings.FunctionWrapper
import app.strings.PlanDefaults
import app.theme.AppColors
import app.typography.TextWeight
import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.saveable.autoSaver

/**
 * One instance serves as one lambda, so the caller chooses the behaviour once, by kind, and then
 * passes only the argument on each call.
 */
class AddonContentBuilder(
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Any kind with no branch, including negative kinds and kinds above 28, reaches the else
     * branch and expects a country name String.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Returns a plain String, not an AnnotatedString; an arg of 12 gives "12 countries
        // included".
        28 -> "" + "${arg as Int} countries included"
        27 -> buildAnnotatedString {
            append("${arg as Int} minutes")

            // Only the suffix takes the emptyAddon style; kind 26 is the same text without the
            // suffix.
            withStyle(PlanDefaults.emptyAddon) {
                append(" (to landline & mobile)")
            }
        }
        26 -> buildAnnotatedString {
            append("${arg as Int} minutes")
        }
        25 -> buildAnnotatedString {
            val country = arg as String

            append("We have a variety of add-ons that include ")

            // Only the country name is styled; the surrounding sentence keeps the default style.
            withStyle(PlanDefaults.emptyPlan) {
                append(country)
            }

            append(" - pick the one that suits you best.")
        }
        24 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            append("If you're currently roaming in a different country and want to call someone else, please be aware that ")

            val template = PlanDefaults.planTemplate

            // The tag names the annotation, and the appended text is what the user sees and taps;
            // the callback passed as arg fires on the tap.
            withLink(LinkAnnotationSpan(
                tag = "roaming fees",
                styles = template,
                linkInteractionListener = FunctionWrapper(1, onClick)
            )) {
                append("roaming fees")
            }

            append(" may apply.")
        }
        23 -> buildAnnotatedString {
            val date = arg as String

            // The leading space sits inside the styled span with the date, so the date and its
            // full stop are styled together.
            append("This will take effect immediately and will expire on")

            withStyle(PlanDefaults.emptyPlan) {
                append(" $date.")
            }
        }
        // Plain String concatenation; "Travel" gives "Travel add-ons".
        22 -> arg as String + " add-ons"
        21 -> buildString {
            val duration = arg as Duration

            append(duration.amount.toString() + " ")

            // Every PeriodUnit case shown appends a singular unit word; any plural ending is added
            // below.
            when (duration.type) {
                PeriodUnit.DAY -> append("day")
                PeriodUnit.WEEK -> append("week")
                PeriodUnit.MONTH -> append("month")
                PeriodUnit.YEAR -> append("year")
            }

            // Only amounts above 1 take an "s": 3 and MONTH give "3 months", while 1 gives "1
            // month" and 0 gives "0 day".
            if (duration.amount > 1) {
                append("s")
            }
        }
        // Kinds 20, 19, 14 and 13 share one pattern: fixed lead-in text, a linked "50 free roaming
        // destinations" styled with planTemplate, then closing punctuation, each with its own tag.
        20 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            append("Fancy a boost? Get extra data to use in the UK or in any of our ")

            val template = PlanDefaults.planTemplate

            withLink(LinkAnnotationSpan(
                tag = "Data addons roaming destinations",
                styles = template,
                linkInteractionListener = FunctionWrapper(1, onClick)
            )) {
                append("50 free roaming destinations")
            }

            append(".")
        }
        19 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            append("Like to talk? Get extra minutes to use in the UK or in any of our ")

            val template = PlanDefaults.planTemplate

            withLink(LinkAnnotationSpan(
                tag = "Minutes addons roaming destinations",
                styles = template,
                linkInteractionListener = FunctionWrapper(1, onClick)
            )) {
                append("50 free roaming destinations")
            }

            append(".")
        }
        18 -> buildAnnotatedString {
            val expiryDate = arg as String

            append("Your add\u2011on has been successfully turned off and will no longer auto\u2011renew.\n\n")
            append("It will stay active until it expires on $expiryDate.")
        }
        17 -> buildAnnotatedString {
            val date = arg as String

            append("This add-on is no longer set to auto-renew every month and will remain active until it expires on $date or until the allowance has been used.")
        }
        16 -> buildAnnotatedString {
            val date = arg as String

            append("Your add-on will renew on ")
            // Only the renewal date is styled, and the full stop after it is not.
            withStyle(PlanDefaults.emptyPlan) {
                append(date)
            }
            append(".")
        }
        15 -> buildAnnotatedString {
            val onAccountLinkClick = arg as OneArgFunction<Any?, Any?>

            append("Your Call Abroad add-on is now active.")
            append("\n\n")
            // The link text is a web address, and tapping it runs the callback given as arg rather
            // than opening anything by itself.
            append("To view your add-on, simply login to your Acme Telecom app or ")

            val template = PlanDefaults.planTemplate

            withLink(LinkAnnotationSpan(
                tag = "Call abroad iD link",
                styles = template,
                linkInteractionListener = FunctionWrapper(1, onAccountLinkClick)
            )) {
                append("my.acmetelecom.example")
            }

            append(", select ‘Plan’ and then ‘View add-ons’.")
        }
        14 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            append("Fancy a data boost in a country not covered in our ")

            val linkDestination = PlanDefaults.planTemplate

            withLink(LinkAnnotationSpan(
                tag = "roaming",
                styles = linkDestination,
                linkInteractionListener = FunctionWrapper(1, onClick)
            )) {
                append("50 free roaming destinations")
            }

            append("?")
        }
        13 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            append("Need more data or minutes? Purchase a new add-on to use in the UK or in any of our ")

            val template = PlanDefaults.planTemplate

            withLink(LinkAnnotationSpan(
                tag = "UK add-ons",
                styles = template,
                linkInteractionListener = FunctionWrapper(1, onClick)
            )) {
                append("50 free roaming destinations")
            }

            append(".")
        }
        12 -> buildAnnotatedString {
            val emailAddress = arg as String

            append("A request for an eSIM QR code has already been made and will be sent to ")

            // The email address and the "1 hour" span are both made bold by the same
            // emphasisWeight style.
            withStyle(SpanStyle(fontWeight = TextWeight.emphasisWeight)) {
                append(emailAddress)
            }

            append(". This can take up ")

            withStyle(SpanStyle(fontWeight = TextWeight.emphasisWeight)) {
                append("1 hour")
            }

            append(" to arrive.")
        }
        11 -> buildAnnotatedString {
            val emailAddress = arg as String

            append("An email containing your eSIM QR code will be sent to ")

            withStyle(SpanStyle(fontWeight = TextWeight.emphasisWeight)) {
                append(emailAddress)
            }

            append(" within 1 hour. Follow the instructions in the email to download your eSIM.")
        }
        10 -> buildAnnotatedString {
            val emailAddress = arg as String

            append("Once confirmed, your new eSIM will be sent to your billing email address ")

            // Unlike kind 11, the full stop is appended inside the bold span together with the
            // address.
            withStyle(SpanStyle(fontWeight = TextWeight.emphasisWeight)) {
                append(emailAddress)
                append(".")
            }
        }
        9 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            val compatibilityHint = "Is my device eSim compatible?"

            // Kinds 9 and 8 build their link style inline from AppColors and TextWeight instead of
            // planTemplate, and wrap the callback with FunctionWrapper kind 0, where the other
            // link branches use kind 1.
            withLink(LinkAnnotationSpan(
                tag = compatibilityHint,
                styles = LinkStyles(SpanStyle(color = AppColors.linkColor, fontWeight = TextWeight.linkWeight), null, null, null),
                linkInteractionListener = FunctionWrapper(0, onClick)
            )) {
                append(compatibilityHint)
            }
        }
        8 -> buildAnnotatedString {
            val onClick = arg as OneArgFunction<Any?, Any?>

            val eSimHint = "What is an eSim?"

            withLink(LinkAnnotationSpan(
                tag = eSimHint,
                styles = LinkStyles(SpanStyle(color = AppColors.linkColor, fontWeight = TextWeight.linkWeight), null, null, null),
                linkInteractionListener = FunctionWrapper(0, onClick)
            )) {
                // The tag and the visible text differ here, so the tag string never appears on
                // screen.
                append("What's an eSIM?")
            }
        }
        7 -> {
            // The cast alone throws if arg is not a DispatchEvent; the branch then returns Unit.
            arg as DispatchEvent
            Unit
        }
        6 -> {
            // The listener list is read and every listener is called while ListenerRegistry.lock
            // is held, so each listener runs under that lock. Each one gets the same arg.
            synchronized(ListenerRegistry.lock) {
                val listeners = ListenerRegistry.listeners

                for (index in listeners.indices) {
                    listeners[index].invoke(arg)
                }
            }
        }
        // Does nothing with arg and returns Unit.
        5 -> Unit
        // Returns arg unchanged.
        4 -> arg
        3 -> MapWrapper(arg as Map<*, *>)
        2 -> {
            val state = arg as MutableState<*>

            // A MutableState that is not a SnapshotMutableState fails here with
            // IllegalArgumentException, before its policy is read below.
            require(state is SaveableState<*>)

            // A null value stays null and skips the restore step.
            val builtValue = if (state.value == null) {
                null
            } else {
                // autoSaver restores a value as itself, so the new state starts from the same
                // object.
                val providedValue = autoSaver<Any?>()
                    .restore(state.value!!)
                providedValue
            }

            // Builds a fresh mutable state holding the restored value, with the source state's
            // mutation policy so equality checks behave the same.
            DerivedState(builtValue, state.policy as SnapshotMutationPolicy<Any?>)
        }
        1 -> {
            val builder = arg as PopUpOptions
            // With inclusive set, the popUpTo target is popped along with everything above it.
            builder.inclusive = true
        }
        0 -> {
            val navBuilder = arg as NavigationBuilder
            // Pops the back stack up to the route "make_top_up_screen", and kind 1 makes that
            // entry go too.
            navBuilder.popUpTo(
                Direction("make_top_up_screen"), // ScreenDestination.MAKE_TOP_UP's route
                AddonContentBuilder(1) as (PopUpOptions) -> Unit)
        }
        else -> buildAnnotatedString {
            // This is the fallback for any kind not matched above, so an unexpected kind also
            // expects a String here.
            val countryName = arg as String

            append("We don\u2019t currently have Call Abroad add-ons available for ")

            withStyle(PlanDefaults.emptyPlan) {
                append(countryName)
            }

            append(".")
        }
    }
}
