package app.directdebit

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.cache2.DirectDebitUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import directdebitrepo.DirectDebitRepository
import validation.AccountNameValidator
import validation.AccountNumberValidator
import validation.SortCodeValidator

/**
 * Builds on BaseViewModel's scope and analytics, adding a use case, a repository and the sort code
 * and account number validators.
 */
class DirectDebitViewModel(
        val directDebitUseCase: DirectDebitUseCase,
        private val directDebitRepository: DirectDebitRepository,
        val sortCodeValidator: SortCodeValidator,
        val accountNumberValidator: AccountNumberValidator,
        coroutineScope: CoroutineScope?,
        analyticsBridge: AnalyticsBridge
) : BaseViewModel(coroutineScope, analyticsBridge) {
    /**
     * The flow is typed as SavingState (the loaded form state replaces the idle one) and starts at IdleSavingState.instance.
     */
    private val _state: MutableStateFlow<SavingState> = MutableStateFlow(IdleSavingState.instance)

    /** The screen state that the form callbacks (`FunctionReferenceAdapter` 17-19, `NordaFenAction` 22-26) read and set. */
    val state: MutableStateFlow<SavingState> get() = _state

    /** Checks the account holder's name on submit (`NordaFenAction` 25), beside the injected sort code and account number validators. */
    val accountNameValidator = AccountNameValidator()
}
