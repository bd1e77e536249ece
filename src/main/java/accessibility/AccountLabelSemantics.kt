/*
 * Builds the spoken text for an account label and sets it as the receiver's semantics text. Case 0
 * reads the account number, and any other case reads the sort code. In both cases each character
 * is separated by a space, so "1234" becomes "1 2 3 4".
 */
package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import app.cache2.DirectDebitState
import format.SortCodeFormat

internal class AccountLabelSemantics(
    private val caseIndex: Int,
    private val state: DirectDebitState
) : Function1<SemanticsScope, Unit> {

    override fun invoke(semantics: SemanticsScope) {
        val text = when (caseIndex) {
            0 -> {
                "Account number: Ending ${
                    state.accountNumber.toList()
                        .joinToString(separator = " ")
                }"
            }
            else -> {
                var sortCode = state.sortCode
                val sortCodeRegex = SortCodeFormat.regex
                // Any dashes the regex adds are stripped again below, so "12-34-56" is read as "1
                // 2 3 4 5 6".
                if (sortCodeRegex.matches(sortCode)) {
                    sortCode = sortCodeRegex.pattern.matcher(sortCode).replaceFirst("$1-$2-$3")
                }
                "Sort code: ${
                    sortCode.replace("-", "", false).toList()
                        .joinToString(separator = " ")
                }"
            }
        }
        semantics.text = AnnotatedString(text)
    }
}
