/*
 * Runs one of many small lambda bodies from a single Function2 class, with the id given at
 * construction choosing which body runs. Each body casts its two untyped arguments to the types it
 * expects. Most bodies take a Composer and an Int of changed flags, and either emit billing,
 * Direct Debit, eSIM or add-on content or skip their group. The other bodies build loaded-state
 * results, savers for saveable state, or annotated strings with styled spans and clickable links.
 * The bodies share no state, so each result depends only on the id and the two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package accessibility

import app.settings2.Subscription
import app.strings.PlanDefaults as AddonStyles
import app.strings.FunctionWrapper as ClickHandler
import app.billing.TimeoutPolicy
import app.injection.SaveState
import app.dashboard.AccountScreens
import app.dashboard.ArrayUtils
import directdebit.PaymentInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.text.TextFieldScrollerPosition as MeasureScope
import app.flows.OtpLoaded
import app.billing5.Duration
import app.ui.plan.showNoBillsMessage
import app.network.SuccessResult
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedTextBuilder
import androidx.compose.ui.text.LinkAnnotation.Clickable as LinkAnnotationSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.mutableStateOf as DerivedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy
import saveable.HolderState
import androidx.compose.runtime.saveable.SaverScope as LayoutScope
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import app.ui.screens2.Content
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.saveable.autoSaver
import app.subscription2.PreviewFooter
import app.subscription2.PreviewHeader
import app.theme.AppColors
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import app.editotp.OtpVerificationResult

// Lambda bodies merged into one class; the id picks the body to run.

class BillingScreenLambdas(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The arity is accepted but discarded, so only the id decides which body invoke runs.
     */
    constructor(arity: Int, id: Int) : this(id)

    /**
     * The capture is dropped as well, so no body can read it, and two instances with the same id
     * behave identically.
     */
    constructor(id: Int, capture: Any?) : this(id)

    /**
     * Each branch casts p1 and p2 to its own types, so arguments of the wrong type fail with
     * ClassCastException instead of running a body. Any id outside 0 to 28, including a negative
     * one, falls through to the duration formatter at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // The Long from getTimeoutMillis on the first argument becomes Loaded.overdueBalance next
        // to the payment info, and the pair is wrapped as a success result.
        0 -> { val balance = p1 as TimeoutPolicy; val paymentInfo = p2 as PaymentInfo; SuccessResult(Loaded(paymentInfo, balance.getTimeoutMillis())) }
        // Both save states start as NotSaving and the verification result as NA, so the loaded OTP
        // state holds only the subscription and the enabled flag.
        1 -> { val enabled = p1 as Boolean; val subscription = p2 as Subscription; SuccessResult(OtpLoaded(subscription, enabled, SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null)) }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            // The low two bits of changed equal 2 only when no change was recorded: changed = 2
            // gives false, while 0 or 3 gives true. shouldExecute weighs this with bit 0 to choose
            // between running the body and skipping it, and every guarded composable body below
            // uses the same test.
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val style = impl.consume(LocalTypography).bodyMedium
                emit(composer) { Text("This is the date which your Direct Debit will be taken.", color = AppColors.secondary, style = style) }
            } else {
                // A skipped body must still close its group, and skipToGroupEnd does this while
                // keeping what was emitted before.
                impl.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Due to the Direct Debit process, payment may come out of your bank account up to 3 working days after your nominated date.\n") }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Your Direct Debit payment date will change from your next billing period. So if you’ve got a Direct Debit payment pending, it’ll come out on the original due date.\n") }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Your billing period will change to align with your new payment date.\n") }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Your allowances will refresh on your new billing date.\n") }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Monthly price will increase by the CPI rate of inflation +3.9% each April.\n") }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        // Saves a text field scroll position as a two-item list: its offset and whether its
        // orientation is vertical. A vertical field at offset 40f saves [40f, true]. The
        // SaverScope is unused.
        8 -> { val scope = p1 as LayoutScope; val measure = p2 as MeasureScope; ArrayUtils.listOf(measure.offset, measure.orientation == Orientation.Vertical) }
        9 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Your eSIM QR code can only be used once.", style = impl.consume(LocalTypography).bodyMedium) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Only download your eSIM onto the phone you'll be using.", style = impl.consume(LocalTypography).bodyMedium) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("Your eSIM may take a few minutes to download. Please, do not exit the set-up screen until it's complete.", style = impl.consume(LocalTypography).bodyMedium) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        // Ids 12, 13, 17, 18, 23 and 25 emit with no skip check. Casting p2 to Int only asserts
        // its type, and its value is ignored.
        12 -> { val composer = p1 as Composer; p2 as Int; emit(composer) { AccountScreens.Header() } ; Unit }
        13 -> { val composer = p1 as Composer; p2 as Int; emit(composer) { AccountScreens.Footer() } ; Unit }
        14 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            // This body emits nothing either way: when it may run there is no content, and
            // otherwise the group is skipped.
            if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                impl.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("bills", Modifier.fillMaxWidth()) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                emit(composer) { Text("plan", Modifier.fillMaxWidth()) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        17 -> { val composer = p1 as Composer; p2 as Int; emit(composer) { PreviewHeader() } ; Unit }
        18 -> { val composer = p1 as Composer; p2 as Int; emit(composer) { PreviewFooter() } ; Unit }
        19 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val style = impl.consume(LocalTypography).bodyMedium
                emit(composer) { Text("This account must be in your name, registered to your address and accept Direct Debits.", color = AppColors.secondary, style = style) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val scope = p1 as LayoutScope
            val state = p2 as MutableState<*>
            // The restored state is built with this state's policy, which is read from the
            // snapshot interface, so any other MutableState is rejected.
            if (state !is SnapshotMutableState<*>) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val value = state.value
            val saved = with(autoSaver<Any?>()) { scope.save(value) }
            // A value the auto saver can save is rewrapped in a new mutable state with the same
            // policy; a null result means nothing is stored for this state.
            if (saved != null) {
                DerivedState(saved, state.policy as MutationPolicy<Any?>)
            } else {
                null
            }
        }
        21 -> {
            val scope = p1 as LayoutScope
            val holder = p2 as HolderState
            // savedStates is changed in place and also returned, so entries from earlier saves
            // remain unless they are overwritten or removed below.
            val saved = holder.savedStates
            val registries = holder.registries
            val keys = registries.keys
            val values = registries.values
            val metadata = registries.metadata
            // The walk stops at the second-to-last metadata word. With fewer than two words,
            // lastIndex is negative, the loop is skipped and savedStates is left as it was.
            val lastIndex = metadata.size - 2
            // Walk the occupied slots of the scatter map, eight control bytes per metadata word
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = metadata[i]
                    // The test fails only when all eight bytes have their high bit set and their
                    // lowest bit clear, so a word holding no occupied slot is passed over whole.
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Each word before the last scans 8 bytes, and at i == lastIndex the
                        // expression gives 7. With lastIndex 2, i = 0 and 1 give 8 and i = 2 gives
                        // 7.
                        val slots = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slots) {
                            // A control byte below 128 marks an occupied slot. The word is shifted
                            // right by 8 after each byte, which brings the next byte to the low
                            // end.
                            if ((word and 0xffL) < 128L) {
                                // The slot index is the word number times 8 plus the byte
                                // position, so i = 1 and j = 3 give 11. It indexes keys and values
                                // in parallel.
                                val index = (i shl 3) + j
                                val key = keys[index] as Any
                                val map = (values[index] as StateRegistry).performSave()
                                // A registry that saves nothing removes its key, so stale entries
                                // from an earlier save do not survive.
                                if (map.isEmpty()) {
                                    saved.remove(key)
                                } else {
                                    saved.put(key, map)
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last word scans fewer than 8 bytes, so this break ends the walk
                        // after it.
                        if (slots != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            // An empty map is returned as null so that nothing is stored.
            if (saved.isEmpty()) null else saved
        }
        // Saves the value as itself; the scope is unused.
        22 -> { val scope = p1 as LayoutScope; p2 }
        23 -> { val composer = p1 as Composer; p2 as Int; emit(composer) { Content() } ; Unit }
        24 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Only the top padding is set to 4.
                val modifier = Modifier.padding(top = 4.dp)
                val style = impl.consume(LocalTypography).bodyMedium
                emit(composer) { Text("Calling overseas landline & mobile numbers from the UK? Stay in touch with friends & family by getting one of our Call Abroad add-ons.", modifier, color = AppColors.secondary, style = style) }
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        25 -> { val composer = p1 as Composer; p2 as Int; emit(composer) { showNoBillsMessage() } ; Unit }
        26 -> {
            val count = p1 as Int
            val addonName = p2 as String
            // For count 12 and name X, this builds "Here are the 12 countries that are included in
            // the X add-on." with "12" and "X add-on." in the emptyPlan style.
            val builder = AnnotatedTextBuilder(); builder.append("Here are the ")
            val emphasis = AddonStyles.emptyPlan
            val countStyle = builder.pushStyle(emphasis)
            // Each pushStyle is popped by its own index in finally, so the span closes even if an
            // append throws, and later text stays outside it.
            try {
                builder.append(count.toString())
            } finally {
                builder.pop(countStyle)
            }
            builder.append(" countries that are included in the ")
            val nameStyle = builder.pushStyle(emphasis)
            try {
                builder.append(addonName)
                // The closing " add-on." is appended inside the styled span along with the name.
                builder.append(" add-on.")
            } finally {
                builder.pop(nameStyle)
            }
            builder.toAnnotatedString()
        }
        27 -> {
            // The first function handles taps on the account link and the second handles taps on
            // the terms link. Each is wrapped before being attached.
            val accountClick = p1 as kotlin.jvm.functions.Function1<Any?, Any?>
            val termsClick = p2 as kotlin.jvm.functions.Function1<Any?, Any?>
            val builder = AnnotatedTextBuilder()
            builder.append("Your Call Abroad add-on is now active and is ready to use. It will auto-renew every month.\n\n")
            builder.append("You can turn off auto-renewal at any time before it renews to prevent being charged next month.\n\n")
            builder.append("To view or cancel your add-on, simply login to your Northwind app or ")
            val linkStyles = AddonStyles.planTemplate
            // pushLink opens a clickable annotation with a label and the planTemplate styles. Only
            // text appended before the matching pop can be tapped.
            val accountLink = builder.pushLink(LinkAnnotationSpan("Call abroad iD link", linkStyles, ClickHandler(1, accountClick)))
            try {
                builder.append("my.northwind.example")
            } finally {
                builder.pop(accountLink)
            }
            builder.append(", select ‘Plan’ and then ‘View add-ons’.\n\n")
            builder.append("For more information, review the terms of the add-on ")
            val termsLink = builder.pushLink(LinkAnnotationSpan("Call abroad terms link", linkStyles, ClickHandler(1, termsClick)))
            try {
                builder.append("here")
            } catch (e: Throwable) {
                builder.pop(termsLink)
                throw e
            }
            // The full stop is appended after the pop, so it falls outside the link.
            builder.pop(termsLink); builder.append("."); builder.toAnnotatedString()
        }
        28 -> {
            val date = p1 as String
            val accountClick = p2 as kotlin.jvm.functions.Function1<Any?, Any?>
            val builder = AnnotatedTextBuilder()
            builder.append("Your Call Abroad add-on is now active and will expire on ")
            // The date string is shown exactly as passed, with no formatting, inside an emptyPlan
            // span.
            val dateStyle = builder.pushStyle(AddonStyles.emptyPlan)
            try {
                builder.append(date)
            } finally {
                builder.pop(dateStyle)
            }
            builder.append(".\n\n")
            builder.append("To view your add-on, simply login to your Northwind app or ")
            val accountLink = builder.pushLink(LinkAnnotationSpan("Call abroad iD link", AddonStyles.planTemplate, ClickHandler(1, accountClick)))
            try {
                builder.append("my.northwind.example")
            } catch (e: Throwable) {
                builder.pop(accountLink)
                throw e
            }
            // The closing text follows the pop, so only the web address can be tapped.
            builder.pop(accountLink); builder.append(", select ‘Plan’ and then ‘View add-ons’."); builder.toAnnotatedString()
        }
        else -> {
            // Formats an amount, its unit and the expiry. For example, amount 3 with an ordinal-2
            // type and expiry E gives "3 months (expires on E)".
            val duration = p1 as Duration
            val expiryDate = p2 as String
            val builder = AnnotatedTextBuilder()
            val count = duration.amount
            builder.append("$count ")
            // The unit is chosen by ordinal: 0 to 3 map to day, week, month and year, and any
            // other ordinal throws NoWhenBranchMatchedException.
            when (duration.type.ordinal) {
                0 -> builder.append("day")
                1 -> builder.append("week")
                2 -> builder.append("month")
                3 -> builder.append("year")
                else -> throw NoWhenBranchMatchedException()
            }
            // Only amounts above one get the plural s, so amount 1 gives "1 week".
            if (count > 1) {
                builder.append("s")
            }
            // Only the expiry part, with its leading space and parentheses, takes the emptyAddon
            // style; the amount and unit stay unstyled.
            val expiryStyle = builder.pushStyle(AddonStyles.emptyAddon)
            try {
                builder.append(" (expires on $expiryDate)")
            } finally {
                builder.pop(expiryStyle)
            }
            builder.toAnnotatedString()
        }
    }
}
