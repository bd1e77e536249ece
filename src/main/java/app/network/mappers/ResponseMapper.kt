/*
 * Turns one input value into a result, choosing the conversion by the integer case index fixed
 * when each ResponseMapper is built. The conversions fall into a few kinds: network DTOs wrapped
 * as SuccessResult or domain values, saved lists of primitives rebuilt into nested objects through
 * the restore functions of DayLabel and PurchaseType savers, navigation-builder callbacks, and a
 * DataStore corruption fallback. Because the class is itself a one-argument function, one instance
 * can be handed straight to an API that takes a lambda, as case 18 does with case 19. The only
 * state is the case index, so instances can be reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.network.mappers

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.billing.BalanceOwed
import app.billing.BalanceStatus
import app.billing.NoTimeout.INSTANCE as NoTimeout
import app.flow3.RemoteConfigState
import app.login.UserInfo
import app.network.SuccessResult
import app.payments2.Checkout
import androidx.datastore.core.CorruptionException as DataStoreCorruption
import auth.Tokens
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.Shadow as ShadowSpec
import com.weltavik.engine.network.api.BalanceStatusWrapperDto
import com.weltavik.engine.network.api.PaperBillingDto
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.userinfo.UserInfoDto
import androidx.compose.ui.unit.TextUnit as CurrencyCode
import com.ramcosta.composedestinations.spec.Direction
import kotlin.NoWhenBranchMatchedException as UnmatchedCaseException
import androidx.compose.ui.text.font.FontStyle as Slant
import androidx.compose.ui.text.font.FontSynthesis as Synthesis
import androidx.compose.ui.text.font.FontWeight as Weight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.intl.LocaleList as LocaleSet
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder as NavBuilder
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder as NavState
import androidx.navigation.PopUpToBuilder as PopUpOptions
import androidx.compose.foundation.text.Handle as HandleType
import sessions.SessionDataResult
import androidx.compose.ui.text.style.Hyphens as Count
import androidx.compose.ui.text.style.TextDecoration as Decoration
import androidx.compose.ui.text.style.TextMotion.Linearity as Discount
import androidx.compose.ui.text.style.TextIndent as ExtraInfo
import androidx.compose.ui.text.font.FontStyle as FormatCode
import androidx.compose.ui.text.style.TextAlign as Fraction
import androidx.compose.ui.text.font.FontSynthesis as ModeCode
import androidx.compose.ui.text.style.TextDirection as Multiplier
import androidx.compose.ui.text.style.TextMotion as PaymentSummary
import androidx.compose.ui.text.style.LineBreak as Price
import androidx.compose.ui.text.style.BaselineShift as Shift
import androidx.compose.ui.text.style.LineHeightStyle as Status
import androidx.compose.ui.text.style.TextGeometricTransform as Transform
import androidx.compose.ui.text.ParagraphStyle as BlockFormat
import androidx.compose.ui.text.SpanStyle as PaymentDetails
import androidx.compose.ui.text.PlatformParagraphStyle as StatusWrapper
import androidx.compose.ui.text.EmojiSupportMatch as ClickActionWrapper
import androidx.compose.ui.text.VerbatimTtsAnnotation as OneTimeOffer
import androidx.compose.ui.text.UrlAnnotation as DiscountWithExpiry
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedRange
import androidx.compose.ui.text.StringAnnotation as StringTag
import androidx.compose.ui.text.LinkAnnotation.Url as LinkItem
import androidx.compose.ui.text.LinkAnnotation.Clickable as ActionItem

// One function object per case index; each case maps its input to another value.
// In the stored lists a false or null entry marks a missing value.
private typealias OneArgFunction = (Any?) -> Any?

class ResponseMapper(
    @JvmField val caseIndex: Int,
) : OneArgFunction {
    // Every branch casts its input without checking it first, so an input of the wrong type throws
    // ClassCastException. A required entry that is missing throws NullPointerException at its !!.
    // The order of the branches has no effect because each index appears only once.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // The tokens are cast only to check their type, and their content is dropped; the
            // caller learns only that a Tokens value arrived.
            12 -> {
                input as Tokens
                SuccessResult(Unit)
            }
            // Unlike case 12, this keeps the access token and returns it inside SuccessResult.
            13 -> {
                val tokens = input as Tokens
                SuccessResult(tokens.accessToken)
            }
            // Exposes only the live-chat OTP flag from the remote config state, wrapped as a
            // success.
            23 -> {
                val state = input as RemoteConfigState
                SuccessResult(state.otpLiveChatEnabled)
            }
            // Accepts an Int and always yields null, whatever the number.
            20 -> (input as Int).let { null }
            // Expects a two-entry list of scroll index and scroll offset, so a saved [3, 40]
            // restores a list scrolled to item 3 with a 40-pixel offset.
            21 -> (input as List<*>).let { LazyListState(it[0] as Int, it[1] as Int) }
            // Same two-entry layout as case 21, rebuilt as grid scroll state instead of list
            // scroll state.
            25 -> (input as List<*>).let { LazyGridState(it[0] as Int, it[1] as Int) }
            // Checks the input type and does nothing else, returning Unit.
            14 -> {
                input as NavState
                Unit
            }
            18 -> {
                val builder = input as NavBuilder
                // Pops back to the landing (splash) screen using case 19, which makes the pop
                // inclusive, so the splash entry is removed too.
                builder.popUpTo(Direction("landing_screen"), ResponseMapper(19) as PopUpOptions.() -> Unit)
                // Unit is the branch value; the work happens through the builder's popUpTo call.
                Unit
            }
            19 -> {
                // Used as the PopUpToBuilder block that case 18 hands to popUpTo, so this line
                // runs inside that builder.
                val options = input as PopUpOptions
                options.inclusive = true
                Unit
            }
            // Expects [isLoading, saved wrapper]. Both entries are required, and the result is
            // built with the wrapper first and the flag second.
            7 -> {
                val list = input as List<Any>
                val isLoading = (list[0] as Boolean?)!!
                // A false or null second entry becomes null here, and the !! then throws. Any
                // other value goes through the clickActionSaver's restore function.
                val wrapper = (list[1].takeIf {
                    it != false && it != null
                }?.let { (PurchaseType.clickActionSaver.restore as OneArgFunction).invoke(it) } as ClickActionWrapper?)!!
                StatusWrapper(wrapper, isLoading)
            }
            // Expects [saved discount, flag]. Both entries are required, and the discount is
            // restored through the discountSaver.
            10 -> {
                val list = input as List<Any>
                val discount = (list[0].takeIf {
                    it != false && it != null
                }?.let { (PurchaseType.discountSaver.restore as OneArgFunction).invoke(it) } as Discount?)!!
                PaymentSummary(discount, (list[1] as Boolean?)!!)
            }
            // Reads a fourteen-slot list and skips index 5. Colour, size, spacing and background
            // are required; weight, slant, synthesis, shift, transform, locales, decoration and
            // shadow are optional, and a false or null entry leaves that field null.
            6 -> {
                val list = input as List<Any?>
                // A null colour throws at the !!. A false colour becomes ColorValue.Unspecified, and any
                // other value must be an Int in ARGB form.
                val color = when (val raw = list[0]) {
                    null -> null
                    false -> ColorValue.Unspecified
                    else -> ColorValue(raw as Int)
                }!!
                // Only null is filtered before restore, so a false entry at this index is passed
                // into currencyCodeSaver's restore function.
                val size = (list[1]?.let { DayLabel.currencyCodeSaver.restore.invoke(it) } as CurrencyCode?)!!
                val weight = list[2].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.weightSaver.restore as OneArgFunction).invoke(it) as Weight }
                val slant = list[3].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.slantSaver.restore as OneArgFunction).invoke(it) as Slant }
                val synthesis = list[4].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.synthesisSaver.restore as OneArgFunction).invoke(it) as Synthesis }
                // Slot 6 is kept as a raw, possibly null String, with no restore step.
                val settings = list[6] as String?
                val spacing = (list[7]?.let { DayLabel.currencyCodeSaver.restore.invoke(it) } as CurrencyCode?)!!
                val shift = list[8].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.shiftSaver.restore as OneArgFunction).invoke(it) as Shift }
                val transform = list[9].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.transformSaver.restore as OneArgFunction).invoke(it) as Transform }
                val locales = list[10].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.localesSaver.restore as OneArgFunction).invoke(it) as LocaleSet }
                // Uses the same colour rule as slot 0: false gives Unspecified, an Int is read as
                // ARGB, and null throws at the !!.
                val background = when (val raw = list[11]) {
                    null -> null
                    false -> ColorValue.Unspecified
                    else -> ColorValue(raw as Int)
                }!!
                val decoration = list[12].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.decorationSaver.restore as OneArgFunction).invoke(it) as Decoration }
                val shadow = list[13].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.shadowSaver.restore as OneArgFunction).invoke(it) as ShadowSpec }
                // The sixth constructor argument is passed as null and does not come from the
                // list, which keeps the list slots and the argument positions out of line by one
                // after synthesis.
                PaymentDetails(
                    color,
                    size,
                    weight,
                    slant,
                    synthesis,
                    null,
                    settings,
                    spacing,
                    shift,
                    transform,
                    locales,
                    background,
                    decoration,
                    shadow,
                )
            }
            // Cases 8, 0, 2, 11 and 9 each pass a saved Int straight to the constructor of their
            // aliased type.
            8 -> ClickActionWrapper(input as Int)
            17 -> {
                val p = input as UserInfoDto
                UserInfo(name = p.name, email = p.email)
            }
            0 -> FormatCode(input as Int)
            // Returns the enabled flag itself, not wrapped in SuccessResult as cases 13 and 23
            // are.
            22 -> {
                val p = input as PaperBillingDto
                p.enabled
            }
            2 -> ModeCode(input as Int)
            24 -> {
                // Every handle maps to the unspecified offset.
                input as HandleType
                Offset.Unspecified
            }
            // Ignores the Int and always returns a new empty list.
            26 -> {
                input as Int
                emptyList<Any?>()
            }
            // Ignores the Int and always returns -1.
            27 -> {
                input as Int
                -1
            }
            // Gives a BalanceOwed when balanceStatus is present and its type matches a
            // BalanceStatus value. If balanceStatus is null, or no status matches, it falls back
            // to NoTimeout.
            16 -> {
                val mPlan = input as BalanceStatusWrapperDto
                mPlan.balanceStatus
                    ?.let { dto ->
                        BalanceStatus.values()
                            .find {
                                // The match lowercases only the DTO side, so a balanceType of
                                // "Due" would match only a status whose value is exactly "due".
                                it.value == dto.balanceType.lowercase()
                            }
                            ?.let { status ->
                                BalanceOwed(status, dto.balanceAmount, dto.payByDate)
                            }
                    }
                    ?: NoTimeout
            }
            11 -> Discount(input as Int)
            // A null string throws at the !!, and any other string becomes the annotation's
            // content.
            4 -> DiscountWithExpiry((input as String?)!!)
            9 -> Price(input as Int)
            // Logs the corruption as a warning and returns SessionDataResult.empty in place of the
            // unreadable data, so the exception is not rethrown.
            15 -> {
                val nt = input as DataStoreCorruption
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", nt)
                SessionDataResult.empty
            }
            // Wraps the checkout URL from the DTO in a Checkout inside SuccessResult. The else
            // branch does the same thing for any index not listed.
            28 -> {
                val checkoutDto = input as CheckoutDto
                val checkout = Checkout(checkoutDto.checkoutURL)
                SuccessResult(checkout)
            }
            // Reads nine slots in order. Slots 0, 1, 2, 6 and 7 are required, and slots 3, 4, 5
            // and 8 become null when false or null.
            5 -> {
                val list = input as List<Any?>
                val fraction = (list[0]?.let { DayLabel.fractionSaver.restore.invoke(it) } as Fraction?)!!
                val multiplier = (list[1]?.let { DayLabel.multiplierSaver.restore.invoke(it) } as Multiplier?)!!
                val currency = (list[2]?.let { DayLabel.currencyCodeSaver.restore.invoke(it) } as CurrencyCode?)!!
                val extraInfo = list[3].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.extraInfoSaver.restore as OneArgFunction).invoke(it) as ExtraInfo }
                val statusWrapper = list[4].takeIf {
                    it != false && it != null
                }?.let { (PurchaseType.statusWrapperSaver.restore as OneArgFunction).invoke(it) as StatusWrapper }
                val status = list[5].takeIf {
                    it != false && it != null
                }?.let { (DayLabel.statusSaver.restore as OneArgFunction).invoke(it) as Status }
                // Unlike slots 0, 1, 2 and 7, this slot also rejects false, so a false price
                // throws at the !! as null does.
                val price = (list[6].takeIf {
                    it != false && it != null
                }?.let { (PurchaseType.priceSaver.restore as OneArgFunction).invoke(it) } as Price?)!!
                val count = (list[7]?.let { DayLabel.countSaver.restore.invoke(it) } as Count?)!!
                val summary = list[8].takeIf {
                    it != false && it != null
                }?.let { (PurchaseType.paymentSummarySaver.restore as OneArgFunction).invoke(it) as PaymentSummary }
                BlockFormat(fraction, multiplier, currency, extraInfo, statusWrapper, status, price, count, summary)
            }
            // The input is the verbatim text, and a null input throws at the !!.
            3 -> OneTimeOffer(
                verbatim = (input as String?)!!
            )
            // Expects [kind enum, saved item, start, end, tag]. Each entry is required, so, for
            // example, [kind with ordinal 1, saved style, 0, 5, "t"] yields a range over 0 to 5
            // whose item is a restored PaymentDetails.
            1 -> {
                val list = input as List<Any>
                val kind = (list[0] as Enum<*>?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The enum's ordinal, not its name, picks the saver for slot 1. Reordering that
                // enum would make saved lists restore with the wrong saver.
                when (kind.ordinal) {
                    0 -> AnnotatedRange(tag = tag, start = start, end = end, item = (list[1].takeIf {
                        it != false && it != null
                    }?.let { (DayLabel.blockFormatSaver.restore as OneArgFunction).invoke(it) as BlockFormat })!!)
                    1 -> AnnotatedRange(tag = tag, start = start, end = end, item = (list[1].takeIf {
                        it != false && it != null
                    }?.let { (DayLabel.paymentDetailsSaver.restore as OneArgFunction).invoke(it) as PaymentDetails })!!)
                    2 -> AnnotatedRange(tag = tag, start = start, end = end, item = (list[1].takeIf {
                        it != false && it != null
                    }?.let { (DayLabel.oneTimeOfferSaver.restore as OneArgFunction).invoke(it) as OneTimeOffer })!!)
                    3 -> AnnotatedRange(tag = tag, start = start, end = end, item = (list[1].takeIf {
                        it != false && it != null
                    }?.let { (DayLabel.discountWithExpirySaver.restore as OneArgFunction).invoke(it) as DiscountWithExpiry })!!)
                    4 -> AnnotatedRange(tag = tag, start = start, end = end, item = (list[1].takeIf {
                        it != false && it != null
                    }?.let { (DayLabel.linkItemSaver.restore as OneArgFunction).invoke(it) as LinkItem })!!)
                    5 -> AnnotatedRange(tag = tag, start = start, end = end, item = (list[1].takeIf {
                        it != false && it != null
                    }?.let { (DayLabel.actionItemSaver.restore as OneArgFunction).invoke(it) as ActionItem })!!)
                    // Ordinal 6 takes slot 1 as a plain String with no saver. Any ordinal above 6
                    // throws UnmatchedCaseException.
                    6 -> AnnotatedRange(tag = tag, start = start, end = end, item = StringTag((list[1] as String?)!!))
                    else -> throw UnmatchedCaseException()
                }
            }
            else -> {
                // Any index with no branch of its own is treated as case 28 and needs a
                // CheckoutDto input.
                val checkoutDto = input as CheckoutDto
                val checkout = Checkout(checkoutDto.checkoutURL)
                SuccessResult(checkout)
            }
        }
    }
}
