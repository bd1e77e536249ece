/*
 * Maps a numeric case selector onto one shared two-argument function that produces billing, plan
 * and usage messages, a few plain strings, small composable content, a loaded-state result, or a
 * comma-joined list. Each constructor fixes caseId once, and every invoke call dispatches on it,
 * casting its two untyped arguments to the types that case expects. Most text cases build an
 * AnnotatedString with a builder: fixed wording is appended between values that are pushed under
 * SpanStyles using the AccountLink weights. Cases 26 and 28 run a composable lambda against the
 * Composer passed as the first argument, so they expect a live Composer rather than display
 * values.
 */
package app.strings

import app.lazylist.currentSpans
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString as LocalizedText
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedTextBuilder
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedSpan
import androidx.compose.ui.text.LinkAnnotation.Clickable as LinkAnnotationSpan
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles as PlanPrice
import app.more.Loaded as LoadedState
import app.network.SuccessResult
import app.settings2.Subscription
import app.sim.ui.FontUtils
import app.theme.AppColors
import app.ui.screens3.ScreenItem
import components.SpacedDivider
import common.DataSizeFormat
import font.AccountLink
import format.ContentScope
import kotlin.jvm.functions.Function1 as OneArgFunction
import util.HashUtils

// Shared two-argument function; caseId selects which text or content it produces.
class MessageFactory : (Any?, Any?) -> Any? {
    @JvmField
    val caseId: Int

    /**
     * This is the only constructor that lets the caller choose the case, because caseId takes i
     * directly. The Byte marker is not read, but without it this signature would clash with the
     * single-Int constructor below.
     */
    constructor(marker: Byte, i: Int) {
        caseId = i
    }

    /**
     * Always selects case 28, the plan-selection composable. The strings argument is not read.
     */
    constructor(strings: ViewSubscriptionStrings) {
        caseId = 28
    }

    /**
     * Always selects case 26, the divider composable, whatever i is, so MessageFactory(5) still
     * has caseId 26. Use the Byte-marker constructor to pick a case by its number.
     */
    constructor(i: Int) {
        caseId = 26
    }

    /**
     * Builds the case 25 text. Given "£12" and "June" it reads "Monthly price will increase to £12
     * in June." Both arguments must be Strings, or the casts throw ClassCastException before
     * anything is appended.
     */
    private fun buildPriceIncreaseText(first: Any?, second: Any?): Any? {
        val priceText = first as String
        val dateText = second as String
        val builder = AnnotatedTextBuilder()
        builder.append("Monthly price will increase to ")
        // The price style is popped in finally, so the literal " in " that follows is appended
        // unstyled whether or not the append succeeds.
        val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
        try {
            builder.append(priceText)
        } finally {
            builder.pop(styleIndex)
        }
        builder.append(" in ")
        // This second style is popped only if the append throws. On success it stays open, and the
        // builder, its index and the trailing "." are handed to HashUtils.finishWithSuffix, whose
        // result is returned.
        val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
        try {
            builder.append(dateText)
        } catch (t: Throwable) {
            builder.pop(valueIndex)
            throw t
        }
        return HashUtils.finishWithSuffix(builder, valueIndex, ".")
    }

    /**
     * Dispatches on caseId alone. The arguments carry no tag, so the caller must pass exactly the
     * types the selected branch casts to, or a ClassCastException is thrown before any text is
     * built. Text branches return an AnnotatedString or whatever the helper they call returns,
     * composable branches return Unit after emitting content, and case 27 returns a SuccessResult.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            // Shows a country label followed by a count of the others, where count includes the
            // named country. ("France", 3) gives "France", a newline, then "+ 2 countries", and a
            // count of 1 still gives "+ 0 countries".
            0 -> {
                val country = first as String
                val count = second as Int
                val others = "+ " + (count - 1) + " countries"
                return country + '\n' + others
            }
            // Builds the prorated-charge message for a move to a dearer plan. The date style is
            // closed in finally before the connecting words, while the amount style is left open
            // for HashUtils.finishWithSuffix, the same two-step pattern as buildPriceIncreaseText.
            1 -> {
                val changeDate = first as String
                val debitAmount = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Because you switched to a more expensive plan on ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(changeDate)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(", we’ve added a small ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(debitAmount)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, " prorated charge to your next bill.")
            }
            // Same layout as case 1 but with credit wording and a credit suffix. The first
            // argument is the change date and the second the amount.
            2 -> {
                val changeDate = first as String
                val creditAmount = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Because you switched to a cheaper plan on ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(changeDate)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(", we’ve added a ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(creditAmount)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, " prorated credit to your next bill.")
            }
            // Builds the plan-change notice: the date and then the new price, each under the
            // AccountLink.regular span, closed with "." by the helper.
            3 -> {
                val changeDate = first as String
                val planAmount = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("On ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(changeDate)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(", your plan changed to one costing ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(planAmount)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Cases 4 and 5 differ only by the word "only": this branch reads "but you were only
            // billed". The wording is fixed by caseId; the two amounts are never compared here.
            4 -> {
                val averageCost = first as String
                val billedAmount = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Your average cost over the period was ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(averageCost)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(", but you were only billed ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(billedAmount)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Same as case 4 without "only". The choice between the two depends on how the factory
            // was constructed, not on the values passed in.
            5 -> {
                val averageCost = first as String
                val billedAmount = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Your average cost over the period was ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(averageCost)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(", but you were billed ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(billedAmount)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Builds the credit-balance notice that ends with a payment deadline. Case 7 has the
            // same structure but names Direct Debit collection; in both, the first argument is the
            // credit and the second the date.
            6 -> {
                val creditBalance = first as String
                val dueDate = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("You have a ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(creditBalance)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" credit on your account. We’ll use this to cover your bill, and if there’s anything left to pay, you’ll need to make a payment by ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(dueDate)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            7 -> {
                val creditBalance = first as String
                val dueDate = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("You have a ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(creditBalance)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" credit on your account. We’ll use this to cover your bill, and if there’s anything left to pay, we’ll collect it by Direct Debit on or around ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(dueDate)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Unlike the branches above, both styles here are popped in finally and
            // builder.toAnnotatedString is returned directly, with no helper. The " a month."
            // suffix is therefore appended inside the cost span and shares its style: ("1 May",
            // "£10") styles "£10 a month." as one run.
            8 -> {
                val date = first as String
                val cost = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Once confirmed, your new plan will start on ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(date)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" and will cost ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(cost + " a month.")
                } finally {
                    builder.pop(valueIndex)
                }
                return builder.toAnnotatedString()
            }
            // Same as case 8, but the suffix is just ".", so no per-month wording appears.
            9 -> {
                val date = first as String
                val cost = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Once confirmed, your new plan will start on ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(date)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" and will cost ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(cost + ".")
                } finally {
                    builder.pop(valueIndex)
                }
                return builder.toAnnotatedString()
            }
            // Builds the usage meter. A value of -1 in either argument replaces the whole text
            // with "Unlimited." at the FontUtils.packInt(32) size. Otherwise used is shown at that
            // size, and " / total" follows in the primary colour at packInt(20) with the bold
            // weight, so (3, 10) gives "3" then " / 10".
            10 -> {
                val used = first as Int
                val total = second as Int
                val builder = AnnotatedTextBuilder()
                // Either value alone being -1 is enough: (-1, 10) and (3, -1) both give
                // "Unlimited.".
                if (used == -1 || total == -1) {
                    val styleIndex = builder.pushStyle(SpanStyle(fontSize = FontUtils.packInt(32), fontWeight = AccountLink.regular))
                    try {
                        builder.append("Unlimited.")
                    } finally {
                        builder.pop(styleIndex)
                    }
                } else {
                    val styleIndex = builder.pushStyle(SpanStyle(fontSize = FontUtils.packInt(32), fontWeight = AccountLink.regular))
                    try {
                        builder.append(used.toString())
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val valueIndex = builder.pushStyle(SpanStyle(color = AppColors.primary, fontSize = FontUtils.packInt(20), fontWeight = AccountLink.bold))
                    try {
                        builder.append(" / " + total)
                    } finally {
                        builder.pop(valueIndex)
                    }
                }
                return builder.toAnnotatedString()
            }
            // Minutes variant of case 10. Between the two runs it inserts "MINS" at the smaller
            // size with the regular weight, and the total carries its own unit with no space, so
            // (120, 500) reads "120MINS / 500MINS".
            11 -> {
                val used = first as Int
                val total = second as Int
                val builder = AnnotatedTextBuilder()
                if (used == -1 || total == -1) {
                    val styleIndex = builder.pushStyle(SpanStyle(fontSize = FontUtils.packInt(32), fontWeight = AccountLink.regular))
                    try {
                        builder.append("Unlimited.")
                    } finally {
                        builder.pop(styleIndex)
                    }
                } else {
                    val styleIndex = builder.pushStyle(SpanStyle(fontSize = FontUtils.packInt(32), fontWeight = AccountLink.regular))
                    try {
                        builder.append(used.toString())
                    } finally {
                        builder.pop(styleIndex)
                    }
                    val index = builder.pushStyle(SpanStyle(fontSize = FontUtils.packInt(20), fontWeight = AccountLink.regular))
                    try {
                        builder.append("MINS")
                    } finally {
                        builder.pop(index)
                    }
                    val valueIndex = builder.pushStyle(SpanStyle(color = AppColors.primary, fontSize = FontUtils.packInt(20), fontWeight = AccountLink.bold))
                    try {
                        builder.append(" / " + total + "MINS")
                    } finally {
                        builder.pop(valueIndex)
                    }
                }
                return builder.toAnnotatedString()
            }
            // Builds the data-allowance sentence. The amount text comes from
            // DataSizeFormat.formatMegabytesOrGigabytes and stays in the open style handed to
            // HashUtils.finishWithSuffix together with the rollover suffix.
            12 -> {
                // The first argument must be a boxed Double; an Int or Float fails this cast,
                // because as does not convert numbers. The cast that follows only checks that the
                // second argument is a DataFormatsStrings, and nothing from it is read.
                val doubleValue = first as Double
                (second as DataFormatsStrings)
                val builder = AnnotatedTextBuilder()
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(DataSizeFormat.formatMegabytesOrGigabytes(doubleValue))
                } catch (t: Throwable) {
                    builder.pop(styleIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, styleIndex, " includes data rollover and any active UK add-ons.")
            }
            // Cases 13 and 14 mirror cases 8 and 9 with "Your new plan starts on" wording, and
            // again the suffix sits inside the cost span.
            13 -> {
                val date = first as String
                val cost = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Your new plan starts on ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(date)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" and will cost ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(cost + " a month.")
                } finally {
                    builder.pop(valueIndex)
                }
                return builder.toAnnotatedString()
            }
            // Suffix-only variant of case 13, just as case 9 is of case 8.
            14 -> {
                val date = first as String
                val cost = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("Your new plan starts on ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(date)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" and will cost ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(cost + ".")
                } finally {
                    builder.pop(valueIndex)
                }
                return builder.toAnnotatedString()
            }
            // Builds the leaving-with-credit text, which ends in a clickable "LIVE Chat" link. The
            // second argument must be a one-argument function; it is wrapped in FunctionWrapper
            // with kind 4 and set as the link's interaction listener.
            15 -> {
                val remainingCredit = first as String
                val onClick = second as OneArgFunction<Any?, Any?>
                val builder = AnnotatedTextBuilder()
                builder.append("It won’t cost you anything to leave. The total amount of credit left on your account is: ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(remainingCredit)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(". To get a refund of your balance, you’ll need to contact us via ")
                // The tag "Live Chat" identifies the annotation and is not displayed; the visible
                // words are the separately appended "LIVE Chat". The PlanPrice styles set only the
                // base style, with the muted colour and regular weight, and leave the focused,
                // hovered and pressed styles null.
                val linkAnnotationSpan = LinkAnnotationSpan(
                    tag = "Live Chat",
                    linkInteractionListener = FunctionWrapper(
                        kind = 4,
                        function = onClick,
                    ),
                    styles = PlanPrice(
                        style =
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = AccountLink.regular,
                            ),
                        focusedStyle = null,
                        hoveredStyle = null,
                        pressedStyle = null,
                    ),
                )
                // pushLink returns an index just as pushStyle does. The link stays open on
                // success, so finishWithSuffix receives it along with the closing ".".
                val valueIndex = builder.pushLink(linkAnnotationSpan)
                try {
                    builder.append("LIVE Chat")
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Builds the offer-expiry notice. The expiry date and its full stop are appended
            // inside the same span and popped together in finally, so the "." takes the date's
            // style, and toAnnotatedString is returned without the helper.
            16 -> {
                val amount = first as String
                val expiryDate = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("You’re saving ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(amount)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" each month. Monthly price will increase by this amount when this offer expires on ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(expiryDate)
                    builder.append(".")
                } finally {
                    builder.pop(valueIndex)
                }
                return builder.toAnnotatedString()
            }
            // Uses the same link construction as case 15, with balance wording about continuing to
            // use credit before moving network. The second argument is again the click function.
            17 -> {
                val remainingBalance = first as String
                val onClick = second as OneArgFunction<Any?, Any?>
                val builder = AnnotatedTextBuilder()
                builder.append("Your account balance is ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(remainingBalance)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(". If you have credit left, you can continue using it until it runs out while you wait to move to your new network. Alternatively, you can request a refund at any time by contacting us via ")
                val linkAnnotationSpan = LinkAnnotationSpan(
                    tag = "Live Chat",
                    linkInteractionListener = FunctionWrapper(
                        kind = 4,
                        function = onClick,
                    ),
                    styles = PlanPrice(
                        style =
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = AccountLink.regular,
                            ),
                        focusedStyle = null,
                        hoveredStyle = null,
                        pressedStyle = null,
                    ),
                )
                val valueIndex = builder.pushLink(linkAnnotationSpan)
                try {
                    builder.append("LIVE Chat")
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Builds the line-rental and outstanding-balance summary. The second amount stays in
            // the open span, which is passed to finishWithSuffix with the extra-charges clause.
            18 -> {
                val lineRental = first as String
                val outstandingBalance = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("The total amount of line rental left on your contract is ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(lineRental)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(". The outstanding balance you have from unpaid bills is ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(outstandingBalance)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ", excluding any extra charges since your last bill.")
            }
            // Produces the same text and spans as case 18 for the same arguments.
            19 -> {
                val lineRental = first as String
                val outstandingBalance = second as String
                val builder = AnnotatedTextBuilder()
                builder.append("The total amount of line rental left on your contract is ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(lineRental)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(". The outstanding balance you have from unpaid bills is ")
                val valueIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(outstandingBalance)
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ", excluding any extra charges since your last bill.")
            }
            // Third Live Chat variant, with remaining-balance wording. The link set-up and the
            // closing "." match cases 15 and 17.
            20 -> {
                val remainingCredit = first as String
                val onClick = second as OneArgFunction<Any?, Any?>
                val builder = AnnotatedTextBuilder()
                builder.append("Your remaining account balance is ")
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = AccountLink.regular))
                try {
                    builder.append(remainingCredit)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(". You're welcome to continue using your credit until it runs out, or you can request a refund at any time by contacting us via ")
                val linkAnnotationSpan = LinkAnnotationSpan(
                    tag = "Live Chat",
                    linkInteractionListener = FunctionWrapper(
                        kind = 4,
                        function = onClick,
                    ),
                    styles = PlanPrice(
                        style =
                            SpanStyle(
                                color = AppColors.muted,
                                fontWeight = AccountLink.regular,
                            ),
                        focusedStyle = null,
                        hoveredStyle = null,
                        pressedStyle = null,
                    ),
                )
                val valueIndex = builder.pushLink(linkAnnotationSpan)
                try {
                    builder.append("LIVE Chat")
                } catch (t: Throwable) {
                    builder.pop(valueIndex)
                    throw t
                }
                return HashUtils.finishWithSuffix(builder, valueIndex, ".")
            }
            // Plain-text case with no spans. The pieces go in order to ContentScope.concatAll with
            // an empty StringBuilder, so the return value is whatever that helper returns rather
            // than an AnnotatedString built here.
            21 -> {
                val priceText = first as String
                val dateText = second as String
                return ContentScope.concatAll(StringBuilder(), priceText, " from your ", dateText, " bill.")
            }
            // Plain-text confirmation question. The builder already holds the opening words, and
            // the phone number and email are passed to concatAll in that order.
            22 -> {
                val phoneNumber = first as String
                val email = second as String
                return ContentScope.concatAll(StringBuilder("Would you like to add "), phoneNumber, " to the Nova online account ", email, "?")
            }
            // Joins two times as "first - second", so ("09:00", "17:00") gives "09:00 - 17:00".
            // The spans returned by currentSpans() at call time are copied into a new list of the
            // same size and attached unchanged, so their start and end offsets apply to this new
            // string exactly as given.
            23 -> {
                val firstTime = first as String
                val secondTime = second as String
                val builder = StringBuilder(16)
                val spans = currentSpans()
                val result = ArrayList<AnnotatedSpan<SpanStyle>>()
                builder.append(firstTime)
                builder.append(" - ")
                builder.append(secondTime)
                val resultString = builder.toString()
                val spansCopy = ArrayList<AnnotatedSpan<SpanStyle>>(spans.size)
                var index = 0
                val length = spans.size
                while (index < length) {
                    // This cast checks only that the element is an AnnotatedSpan. Its type
                    // argument is erased at run time, so the SpanStyle part is not verified here.
                    val span = spans[index] as AnnotatedSpan<SpanStyle>
                    // Each span is copied in order.
                    spansCopy.add(span)
                    index++
                }
                // Built from the joined text and the copied span-style list alone, so the result
                // carries no paragraph styles.
                return LocalizedText(resultString, spansCopy)
            }
            // Builds the upgrade-eligibility text. The days value arrives as a String, so the
            // caller formats the number, and the pieces follow the opening words already held in
            // the builder.
            24 -> {
                val date = first as String
                val days = second as String
                return ContentScope.concatAll(StringBuilder("You can upgrade from "), date, " (", days, " days).")
            }
            25 -> return buildPriceIncreaseText(first, second)
            26 -> {
                // Composable branch: the Int second argument is cast but not used, and the divider
                // gets the forced-recompose flag 1 instead.
                val composer = first as Composer
                second as Int
                val divider: @Composable () -> Unit = { SpacedDivider() }
                @Suppress("UNCHECKED_CAST")
                (divider as (Composer, Int) -> Unit)(composer, 1)
                return Unit
            }
            // Wraps the subscription and the report-problem flag in a loaded state and returns it
            // as a SuccessResult; no text is built.
            27 -> {
                val subscription = first as Subscription
                val reportProblemEnabled = second as Boolean
                val loaded = LoadedState(subscription, reportProblemEnabled)
                return SuccessResult(loaded)
            }
            // Plan-selection prompt. Unlike case 26, the caller's Int is passed on unchanged as
            // the changed flags.
            28 -> return handlePlanSelection(first, second)
            else -> {
                // Fallback for any caseId not matched above, including negatives and values over
                // 28. It joins a ScreenItem onto the accumulated String with ", ": starting from
                // "" with items A then B gives A's toString(), then "A, B", so repeated calls
                // build a comma-separated list.
                val acc = first as String
                val element = second as ScreenItem
                // An empty accumulator means no item has been added yet, so no leading separator
                // is written.
                return if (acc.length == 0) {
                    element.toString()
                } else {
                    acc + ", " + element
                }
            }
        }
    }



    /**
     * Handles case 28. It reads the Composer and the changed flags from the two arguments, runs
     * the prompt content with them, and returns Unit once the content has been emitted.
     */
    private fun handlePlanSelection(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        val changed = second as Int
        // The composable lambda skips itself when its input is unchanged; the text style is read
        // from the theme at composition time, so theme changes reach this text on recomposition.
        val content: @Composable () -> Unit = {
            val str = "Select an active plan or edit the details of one."
            Text(str, style = MaterialTheme.typography.bodyMedium)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
        return Unit
    }
}
