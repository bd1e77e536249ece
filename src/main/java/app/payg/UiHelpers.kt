package app.payg

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.directdebit.DirectDebitViewModel
import app.navigation.EventBus
import app.strings.AccountNameField
import app.strings.DirectDebitTitles
import app.strings.EditAccountNumber
import app.strings.EditSortCode
import app.strings.SetupDirectDebitStrings
import components.HeaderScreen

/** Screen composables of the account and payment flows (only those written so far). */
object UiHelpers {
    /**
     * The Direct Debit set-up screen, titled for editing when [userHasDirectDebit]
     * (SetupDirectDebitStrings' texts). The view model keeps its form state to itself, so the
     * screen shows the titles and the account note.
     */
    @JvmStatic
    @Composable
    fun AccountScreen(viewModel: DirectDebitViewModel?, navigator: EventBus, userHasDirectDebit: Boolean) {
        viewModel ?: hiltViewModel<DirectDebitViewModel>()
        val strings = SetupDirectDebitStrings(DirectDebitTitles(), AccountNameField(), EditAccountNumber(), EditSortCode())
        HeaderScreen(
            title = if (userHasDirectDebit) "Edit Direct Debit." else "Set-up Direct Debit.",
            onBack = { navigator.pop() },
        ) {
            Text(strings.subtitle)
        }
    }
}
