package app.strings

import androidx.compose.ui.text.AnnotatedString

/**
 * The 29 copy functions that PlanScreenText hands to its strings sections by [variant] (1 to 29:
 * marketing notes, payment-date warnings, top-up maximum, plan change, upgrade, cancel and leave
 * texts). Their texts are not in the first commit, so each variant shows no text: whatever its
 * argument (a date, an amount or a link callback), the result is an empty AnnotatedString.
 */
class EditSubscriptionErrorMessage(val variant: Int) : (Any?) -> AnnotatedString {
    override fun invoke(p1: Any?): AnnotatedString = AnnotatedString("")
}
