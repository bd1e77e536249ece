package app.payg

import androidx.compose.runtime.Composable
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.cache2.DirectDebitUseCase
import directdebitrepo.DirectDebitRepository
import validation.AccountNumberValidator
import validation.SortCodeValidator
import app.directdebit.DirectDebitViewModel
import app.navigation.EventBus
import app.strings.AccountNameField
import app.strings.DirectDebitTitles
import app.strings.EditAccountNumber
import app.strings.EditSortCode
import app.strings.SetupDirectDebitStrings

/** Screen composables of the account and payment flows (only those written so far). */
object UiHelpers {
    /**
     * The Direct Debit set-up screen, titled for editing when [userHasDirectDebit]
     * (SetupDirectDebitStrings' texts): the form of [DirectDebitForm] on SwitchingProvider 111's view model.
     */
    @JvmStatic
    @Composable
    fun AccountScreen(viewModel: DirectDebitViewModel?, navigator: EventBus, userHasDirectDebit: Boolean) {
        val model = viewModel ?: locatorViewModel {
            // SwitchingProvider 111.
            DirectDebitViewModel(
                it.directDebitUseCaseProvider.get() as DirectDebitUseCase, DirectDebitRepository(1), SortCodeValidator(1), AccountNumberValidator(1),
                it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        DirectDebitForm(model, navigator, userHasDirectDebit, SetupDirectDebitStrings(DirectDebitTitles(), AccountNameField(), EditAccountNumber(), EditSortCode()))
    }
}
