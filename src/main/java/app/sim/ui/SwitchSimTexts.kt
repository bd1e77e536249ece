package app.sim.ui

import addons.AddonContentBuilder
import addons.createPortingContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import app.strings.AppStrings
import app.strings.ChangePaymentDateBalanceError
import app.strings.RequestReplacementSimStrings
import app.strings.SwitchToIdFlowStrings
import app.strings.SwitchToIdStep1Source
import app.strings.SwitchToIdSuccessPac
import app.strings.SwitchUnavailableStrings
import strings.ChangePaymentOverdueBalance

/*
 * The sections of the app's strings that SwitchSimUiHelpers' screens read (`switchToId`, `payments`,
 * `simReplacement`), built from the project's own strings classes: the switch-to-iD journey's
 * (PortingUtils.createPortingContent, as PlanScreenText takes them), the payment-date balance error
 * (as PlanScreenText builds it, its overdue text ChangePaymentOverdueBalance 12) and the
 * replacement-SIM screen's.
 */

private val switchToIdFlow: SwitchToIdFlowStrings by lazy { createPortingContent() }

val AppStrings.switchToId: SwitchToIdTexts get() = SwitchToIdTexts(switchToIdFlow)

val AppStrings.payments: PaymentsTexts get() = PaymentsTexts()

val AppStrings.simReplacement: SimReplacementTexts get() = SimReplacementTexts()

/** A link's tag as the (String) -> Unit link callbacks of these screens take it. */
private fun linkCallback(onClick: (String) -> Unit): (Any?) -> Any? =
    { link: Any? -> onClick((link as? LinkAnnotation.Clickable)?.tag ?: (link as? LinkAnnotation.Url)?.url ?: "") }

class SwitchToIdTexts(flow: SwitchToIdFlowStrings) {
    val pacDetails = SwitchCodeTexts(flow.switchToIdStep2Pac, flow.switchToIdStep2Pac.codeExpiredErrorMessage)
    val stacDetails = SwitchCodeTexts(flow.switchToIdStep2Stac, flow.switchToIdStep2Stac.codeExpiredErrorMessage)
    val pacSuccess = SwitchSuccessTexts(flow.switchToIdSuccessPac)
    val stacSuccess = SwitchSuccessTexts(flow.switchToIdSuccessStac)
    val unavailable = SwitchUnavailableTexts(flow.switchUnavailableStrings)
}

/** The PAC/STAC step's texts (SwitchToIdStep2Pac/Stac). */
class SwitchCodeTexts(step: SwitchToIdStep1Source, val codeExpiredMessage: AnnotatedString) {
    val title: String = step.title
    val phoneNumberLabel: String = step.bodyText
    val codeLabel: String = step.actionLabel
    val codeError: String = step.heading
    val codeExpiredTitle: String = step.helpText
}

/** The switch-submitted screen's texts (SwitchToIdSuccessPac, one each for PAC and STAC). */
class SwitchSuccessTexts(success: SwitchToIdSuccessPac) {
    val title: String = success.title
    val completionInfo: String = success.whenIsMySwitchCompleteDescription
    val timeRange: (Any?, Any?) -> Any? = success.shared.timeRange
    val delayInfo = SwitchDelayTexts(success.shared.waitBeforeContacting)
}

class SwitchDelayTexts(private val waitBeforeContacting: (Any?) -> Any?) {
    /** When to contact support about a delayed switch: after 9am on [date]. */
    fun contactAfter(date: String): Any? = waitBeforeContacting(date)
}

/** The switch-unavailable screen's texts (SwitchUnavailableStrings). */
class SwitchUnavailableTexts(private val strings: SwitchUnavailableStrings) {
    fun inProgressMessage(phoneNumber: String): Any? = strings.pendingExplanation.invoke(phoneNumber)

    fun alreadySwitchedMessage(phoneNumber: String): Any? = strings.completeExplanation.invoke(phoneNumber)

    /** The "View Your Plans" link text; [onClick] gets the link's tag. */
    fun contactSupport(onClick: (String) -> Unit): Any? = strings.viewPlans.invoke(linkCallback(onClick))
}

class PaymentsTexts {
    val changeDate = ChangeDateTexts()
}

class ChangeDateTexts {
    val balanceError = ChangePaymentDateBalanceError(ChangePaymentOverdueBalance(12))
}

class SimReplacementTexts {
    val support = SimReplacementSupportTexts(RequestReplacementSimStrings(AddonContentBuilder(8)).whatIsAnESimButtonTitle)
}

/** The replacement-SIM screen's link ("What's an eSIM?"); [onClick] gets the link's tag. */
class SimReplacementSupportTexts(private val link: AddonContentBuilder) {
    fun contactText(onClick: (String) -> Unit): Any? = link.invoke(linkCallback(onClick))
}
