/*
 * Holds the string groups for discard dialog, warning toast, inline error, header and balance
 * status components.
 */
package app.strings

data class ComponentStrings(
    val discardDialog: DiscardDialog,
    val genericWarningToast: GenericWarningToast,
    val inlineError: InlineError,
    val header: Header2,
    val balanceStatus: BalanceStatus,
)
