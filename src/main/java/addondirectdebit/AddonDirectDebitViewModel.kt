package addondirectdebit

import app.cache2.DirectDebitUseCase
import directdebitrepo.DirectDebitRepository
import validation.SortCodeValidator
import validation.AccountNumberValidator
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the add-on direct debit screen. Built by SwitchingProvider; the dependencies stay with this screen, scope and analytics go
 * to BaseViewModel.
 */
class AddonDirectDebitViewModel(
    private val directDebitUseCase: DirectDebitUseCase,
    private val directDebitRepository: DirectDebitRepository,
    private val sortCodeValidator: SortCodeValidator,
    private val accountNumberValidator: AccountNumberValidator,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
