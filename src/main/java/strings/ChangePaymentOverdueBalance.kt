/*
 * Maps an integer id, fixed at construction, to one of thirty text builders and runs that builder
 * on the single argument passed to invoke, so an instance can be handed around as a plain (Any?)
 * -> Any? function. invoke casts the argument to the type the chosen builder takes: a String, an
 * Int or a (String) -> Unit click callback. It returns an AnnotatedString for most ids but a plain
 * String for ids 9, 25 and 28, so callers must know which id they built to use the result. Most
 * builders splice the argument into fixed wording and bold it, while the callback builders add a
 * clickable span styled with AppColors.link whose clicks go through LinkClickListener.
 */
package strings

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import app.theme.AppColors

/** Builds one of several single-argument texts, chosen by [id]. */
class ChangePaymentOverdueBalance(val id: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the function-type casts, which are unchecked: the JVM can only verify
     * that the argument is some Function1, not its parameter and return types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (id) {
        // Each branch casts before calling, so a value of the wrong type throws ClassCastException
        // here, and a null argument also throws because every target type is non-null.
        0 -> expiresOn(o as String)
        // Only this id takes an Int; passing a String such as "5" here throws rather than
        // converting.
        1 -> price(o as Int)
        // Because the cast is unchecked, a lambda with the wrong parameter type passes here and
        // fails only later, when a click calls it.
        2 -> contactPreferencesInfo(o as (String) -> Unit)
        3 -> accessibleFormatInfo(o as (String) -> Unit)
        4 -> directDebitPayMiss(o as String)
        5 -> directDebitUpdate(o as String)
        6 -> subscribeFreeTrialExpires(o as String)
        7 -> subscribeFreeTrialStarts(o as String)
        8 -> directDebitChangeArrears(o as String)
        9 -> notSubscribedToNewOffers(o as String)
        10 -> directDebitChangeBothProblem(o as String)
        11 -> directDebitSetupArrearsProblem(o as String)
        12 -> directDebitDateArrearsProblem(o as String)
        13 -> directDebitSetupPreviouslyChangedProblem(o as String)
        14 -> newPlanInfo(o as String)
        15 -> switchNetworkPayGArrears(o as (String) -> Unit)
        16 -> payGLeavingCosts(o as String)
        17 -> cancelPlanWithin30Days(o as String)
        18 -> cancelPlanOver30Days(o as String)
        19 -> earlyLeaveLiveChat(o as (String) -> Unit)
        20 -> cancelOver90DaysLiveChat(o as (String) -> Unit)
        21 -> scheduleDisconnectionInfo(o as String)
        22 -> cancellationSubmitted(o as String)
        23 -> stopTerminationLiveChat(o as (String) -> Unit)
        24 -> leavingCostsStrings(o as (String) -> Unit)
        25 -> notSubscribedToOffersDisclaimer(o as String)
        26 -> autoRenewInfo(o as String)
        27 -> autoRenewCancelledInfo(o as String)
        28 -> subscribedToOffersDisclaimer(o as String)
        else -> dontMiss(o as String)
    }

    /**
     * The date string is inserted verbatim; the cut-off time is fixed text, not derived from the
     * argument.
     */
    private fun expiresOn(date: String) = buildAnnotatedString {
        append("Expires on $date at 23:59")
    }

    /**
     * The Int is printed as-is with a pound sign and no decimal places: 5 gives "£5" and -3 gives
     * "£-3".
     */
    private fun price(price: Int) = buildAnnotatedString {
        append("£$price")
    }

    /**
     * Wraps only the policy words in a clickable span, with onClick handed to LinkClickListener
     * alongside 2.
     */
    private fun contactPreferencesInfo(onClick: (String) -> Unit) = buildAnnotatedString {
        append("To stop communications simply untick the relevant boxes. Please be advised that unticking any channel may still mean that we contact you with important communications about your service with Northwind Telecom as and when required. To find out more about how we use your personal information, check out our ")
        // The first Clickable argument is the annotation tag; the characters appended inside the
        // block are the only ones that are clickable and take the bold link colour.
        withLink(
            LinkAnnotation.Clickable(
                "Privacy Policy",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(2, onClick),
            )
        ) { append("Privacy Policy") }
        // The full stop is appended after the withLink block closes, so it sits outside the
        // clickable range.
        append(".")
    }

    private fun accessibleFormatInfo(onClick: (String) -> Unit) = buildAnnotatedString {
        // Same link construction as the privacy text, including the 2 passed to LinkClickListener.
        append("If you'd prefer to get service communications in an accessible format other than email, please contact our ")
        withLink(
            LinkAnnotation.Clickable(
                "Live Chat",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(2, onClick),
            )
        ) { append("Live Chat") }
        // Appended outside the link, so only "Live Chat" responds to taps and the rest of the
        // sentence stays plain.
        append(" team who will assist.")
    }

    /**
     * Prefixes the argument with a fixed word and applies no styling.
     */
    private fun directDebitPayMiss(ending: String) = buildAnnotatedString {
        append("Ending $ending")
    }

    /**
     * Same shape as directDebitPayMiss with a different fixed prefix.
     */
    private fun directDebitUpdate(expiry: String) = buildAnnotatedString {
        append("Expiry $expiry")
    }

    /**
     * The full stop is placed inside the bold block, so it is bolded together with the date.
     */
    private fun subscribeFreeTrialExpires(date: String) = buildAnnotatedString {
        append("This will expire on ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append("$date.") }
    }

    /**
     * Identical to subscribeFreeTrialExpires apart from the verb, with the full stop also bolded.
     */
    private fun subscribeFreeTrialStarts(date: String) = buildAnnotatedString {
        append("This will start on ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append("$date.") }
    }

    /**
     * The argument is followed by fixed words, so passing "15th" yields "on the 15th of each
     * month." with that whole phrase in bold.
     */
    private fun directDebitChangeArrears(dayOfMonth: String) = buildAnnotatedString {
        append("You currently make a Direct Debit payment on the ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("$dayOfMonth of each month.")
        }
        // The trailing newline pushes whatever text is placed after this one onto a new line.
        append(" Before you change your Direct Debit date, please consider:\n")
    }

    /**
     * Returns a plain String rather than an AnnotatedString, with a trailing newline and no bold
     * span.
     */
    private fun notSubscribedToNewOffers(priceIncrease: String) =
        "Monthly price on Northwind Telecom phone plans will increase by $priceIncrease each April.\n"

    /**
     * The balance is appended exactly as given, with no currency symbol added, unlike price.
     */
    private fun directDebitChangeBothProblem(balance: String) = buildAnnotatedString {
        append("This is due to you having an outstanding balance of ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(balance) }
        append(". Please pay this before editing your Direct Debit.")
    }

    /**
     * Identical to directDebitChangeBothProblem except for the closing sentence.
     */
    private fun directDebitSetupArrearsProblem(balance: String) = buildAnnotatedString {
        append("This is due to you having an outstanding balance of ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(balance) }
        append(". Please pay this before setting up your Direct Debit.")
    }

    /**
     * A third variant of the balance message; only the final sentence differs.
     */
    private fun directDebitDateArrearsProblem(balance: String) = buildAnnotatedString {
        append("This is due to you having an outstanding balance of ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(balance) }
        append(". Please pay this before editing your Direct Debit payment date.")
    }

    /**
     * The six-month figure is fixed wording; only the date after "from" comes from the argument,
     * and it is bolded with its full stop.
     */
    private fun directDebitSetupPreviouslyChangedProblem(changeAfter: String) = buildAnnotatedString {
        append("You can't change your Direct Debit payment date, as you've already done this in the last 6 months. You'll be able to make another change from ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("$changeAfter.")
        }
    }

    /**
     * Here the full stop is appended outside the bold span, unlike the free-trial texts.
     */
    private fun newPlanInfo(date: String) = buildAnnotatedString {
        append("Your new plan will start on your next renewal date - ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(date) }
        append(".")
    }

    /**
     * The link tag "payg" differs from the visible text, and LinkClickListener gets 4 here instead
     * of the 2 used by the two earlier links.
     */
    private fun switchNetworkPayGArrears(onClick: (String) -> Unit) = buildAnnotatedString {
        append("Change to a pay monthly phone or SIM only deal at northwind.example. ")
        withLink(
            LinkAnnotation.Clickable(
                "payg",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(4, onClick),
            )
        ) { append("northwind.example") }
        append(".")
    }

    /**
     * Bolds the date only, then closes the sentence with an unstyled full stop.
     */
    private fun payGLeavingCosts(date: String) = buildAnnotatedString {
        append("You haven't been with us long enough to upgrade. Your eligibility date is ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(date) }
        append(".")
    }

    /**
     * The 30-day wording is fixed text; the caller supplies the termination date already computed.
     */
    private fun cancelPlanWithin30Days(expiryDate: String) = buildAnnotatedString {
        append("If you cancel your plan today, your plan will terminate in 30 days on ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(expiryDate) }
        append(". Until that date, your service will remain active and you will be billed as usual.")
    }

    /**
     * Same sentence frame as cancelPlanWithin30Days, but it names the contract end date instead.
     */
    private fun cancelPlanOver30Days(expiryDate: String) = buildAnnotatedString {
        append("You have more than 30 days left on your contract, so if you cancel your plan today, we will terminate it on your contract end date ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(expiryDate) }
        append(". Until that date, your service will remain active and you will be billed as usual.")
    }

    /**
     * The tag "Live Chat" and the displayed "LIVE Chat" are set independently, so changing one
     * does not change the other.
     */
    private fun earlyLeaveLiveChat(onClick: (String) -> Unit) = buildAnnotatedString {
        append("If you wish to leave before your contract end date, please contact us via ")
        withLink(
            LinkAnnotation.Clickable(
                "Live Chat",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(4, onClick),
            )
        ) { append("LIVE Chat") }
        append(". Keep in mind that an early termination fee will apply.")
    }

    /**
     * Uses the same tag, link style and LinkClickListener(4, onClick) as earlier, and appends only
     * a full stop after the link.
     */
    private fun cancelOver90DaysLiveChat(onClick: (String) -> Unit) = buildAnnotatedString {
        append("You currently have more than 90 days remaining on your contract. If you choose to cancel now, an early termination fee will apply. To proceed with cancellation, please contact us via ")
        withLink(
            LinkAnnotation.Clickable(
                "Live Chat",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(4, onClick),
            )
        ) { append("LIVE Chat") }
        append(".")
    }

    private fun scheduleDisconnectionInfo(expiryDate: String) = buildAnnotatedString {
        append("Once you have 90 days or fewer remaining on your contract, you\u2019ll be able to log in to your app and schedule your disconnection for your contract end date: ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(expiryDate) }
        append(".")
    }

    /**
     * Bolds the cancellation date, then closes the sentence with an unstyled full stop.
     */
    private fun cancellationSubmitted(cancellationDate: String) = buildAnnotatedString {
        append("Your cancellation request has been submitted and your Northwind Telecom plan will terminate on ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(cancellationDate) }
        append(".")
    }

    /**
     * Another link built with LinkClickListener(4, onClick) and the "Live Chat" tag.
     */
    private fun stopTerminationLiveChat(onClick: (String) -> Unit) = buildAnnotatedString {
        append("Made a mistake or changed your mind? You can stop your termination up until your disconnection date by simply contacting us via our ")
        withLink(
            LinkAnnotation.Clickable(
                "Live Chat",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(4, onClick),
            )
        ) { append("LIVE Chat") }
        append(".")
    }

    /**
     * The whole result is the link: no plain text surrounds it, so every character is clickable.
     */
    private fun leavingCostsStrings(onClick: (String) -> Unit) = buildAnnotatedString {
        withLink(
            LinkAnnotation.Clickable(
                "leavingCosts",
                TextLinkStyles(SpanStyle(color = AppColors.link, fontWeight = FontWeight.Bold)),
                LinkClickListener(4, onClick),
            )
        ) { append("Calculate leaving cost") }
    }

    /**
     * Produces the same text as subscribedToOffersDisclaimer for the same argument, without the
     * trailing newline of notSubscribedToNewOffers.
     */
    private fun notSubscribedToOffersDisclaimer(priceIncrease: String) =
        "Monthly price will increase by $priceIncrease each April."

    /**
     * Bolds the renewal date, then appends an unstyled full stop.
     */
    private fun autoRenewInfo(date: String) = buildAnnotatedString {
        append("Your plan will auto-renew on ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(date) }
        append(".")
    }

    /**
     * Only the date is bolded; the midnight wording is fixed text.
     */
    private fun autoRenewCancelledInfo(date: String) = buildAnnotatedString {
        append("Your plan will no longer automatically renew, but you can use your remaining allowances up until midnight on ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(date) }
        append(".")
    }

    /**
     * Plain String result, identical in wording to notSubscribedToOffersDisclaimer.
     */
    private fun subscribedToOffersDisclaimer(priceIncrease: String) =
        "Monthly price will increase by $priceIncrease each April."

    /**
     * Reached for every id outside 0 to 28, negatives included, so an unexpected id yields this
     * text instead of an error.
     */
    private fun dontMiss(date: String) = buildAnnotatedString {
        append("Unlock an even better upgrade offer for less from ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(date) }
        append(". It\u2019s worth the wait.")
    }
}
