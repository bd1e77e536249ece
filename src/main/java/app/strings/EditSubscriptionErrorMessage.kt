package app.strings

import strings.ChangePaymentOverdueBalance

/**
 * The 29 copy functions that PlanScreenText hands to its strings sections by [variant] (1 to 29:
 * marketing notes, payment-date warnings, top-up maximum, plan change, upgrade, cancel and leave
 * texts). They are `strings.ChangePaymentOverdueBalance`'s texts of the same number, each taking
 * what its section's reader gives (a formatted date or amount, or a link's click).
 */
class EditSubscriptionErrorMessage(val variant: Int) : (Any?) -> Any? by ChangePaymentOverdueBalance(variant)
