package app.strings

import app.strings.PlanScreenText.content

/*
 * Sections of AppStrings under the names the SIM, add-on and account screens of
 * `app.sim.ui.ScreenComposables` read, taken from the first commit's strings value that
 * PlanScreenText builds (`PlanScreenText.content`), so their texts are the first commit's.
 */

/** The Call Abroad "Coming soon!" screen of a country (`CallChargesScreen`). */
val AppStrings.Addons.callCharges: NordaFenComingSoonStrings
    get() = content.addonsStrings.nordaFenComingSoonStrings

/** Its subtitle, "We don't currently have Call Abroad add-ons available for <country>." */
val NordaFenComingSoonStrings.description: (Any?) -> Any?
    get() = subtitle

/** The international-calls consent prompt's text. */
val AppStrings.Addons.internationalCalls: NordaFenEnableInternationCallsStrings
    get() = content.addonsStrings.nordaFenEnableInternationCallsStrings

/** The switch-network screen (keep the number with a PAC, or take a new one). */
val AppStrings.switchNetwork: SwitchNetworkStrings
    get() = content.planStrings.leaveIdStrings.switchNetworkStrings

/** The "You'll be missed." screen after a termination request. */
val AppStrings.termination: CancelMySimSuccessStrings
    get() = content.planStrings.leaveIdStrings.cancelMySimSuccessStrings

/** The marketing preferences screen. */
val AppStrings.Account.marketing: MarketingPreferencesStrings
    get() = content.subscriptionStrings.marketingPreferencesStrings

/** The text above the channel boxes ("Let us know if and how ..."). */
val MarketingPreferencesStrings.intro: androidx.compose.ui.text.AnnotatedString
    get() = explanationTextTop

/** The privacy text below the boxes, built with its link's click. */
val MarketingPreferencesStrings.privacyPolicy: kotlin.jvm.functions.Function1<Any?, Any?>
    get() = explanationTextBottom as kotlin.jvm.functions.Function1<Any?, Any?>

/** The "Access for everyone" text, built with its link's click. */
val MarketingPreferencesStrings.accessibility: kotlin.jvm.functions.Function1<Any?, Any?>
    get() = explanationTextAccess as kotlin.jvm.functions.Function1<Any?, Any?>

/** Dialog texts: the confirmation sheet's are the leave flow's confirm-cancel dialog's. */
class DialogStrings(val confirmation: ListOptionsHandler)

val AppStrings.dialogs: DialogStrings
    get() = DialogStrings(content.planStrings.leaveIdStrings.confirmCancelDialogStrings)

/**
 * The add-on screens' texts (`Strings.addonsStrings`) under the name the side-sheet helpers
 * (`SideSheetEdgeHelper.UsageTypeButton`) and the country list read.
 */
val AppStrings.addonsStrings: AddonsStrings
    get() = content.addonsStrings

/**
 * The date dialog's texts (`app.payg.ComposeHelpers.DateLabel`, handed to its two slots): the
 * payment-date change texts of the payments screen (guess: the one first-commit date-picking section).
 */
val AppStrings.dateSelection: ChangePaymentDateStrings
    get() = content.billsStrings.paymentsScreenStrings.changePaymentDate

/**
 * The add-on card's allowance line (`ScreenComposables.AddonCard`): no first-commit text names an
 * allowance unit, so the line is blank, or the date text alone when a date is given (text-free form).
 */
class AddonCardStrings(val unitLabel: (Any?) -> Any?, val unitLabelWithDate: (Any?, Any?) -> Any?)

val AppStrings.Addons.addonCard: AddonCardStrings
    get() = AddonCardStrings({ "" }, { _, date -> androidx.compose.ui.text.AnnotatedString(date as String) })

/**
 * The add-on purchase-complete screen (`ScreenComposables.PurchaseCompleteScreen`): its message for
 * a renewing add-on is the renewal line "Your add-on will renew on <date>." (`AddonContentBuilder`
 * 16, the manage screen's `renewalDescription`; guess).
 */
class PurchaseCompleteStrings(val message: addons.AddonContentBuilder)

val AppStrings.Addons.purchaseComplete: PurchaseCompleteStrings
    get() = PurchaseCompleteStrings(content.addonsStrings.nordaFenManageAddonStrings.renewalDescription)

