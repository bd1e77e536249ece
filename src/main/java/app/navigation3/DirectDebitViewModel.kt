/*
 * Holds the direct debit screen's destination, which PaymentAction acts on through this model's
 * scope.
 */
package app.navigation3

import analytics.bridge.AnalyticsBridge
import app.cache2.DirectDebitUseCase
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DirectDebitViewModel(
    val directDebitUseCase: DirectDebitUseCase,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(
    scope,
    analyticsBridge
) {


    /**
     * Typed as BaseDestination so any subtype, such as LoadedState, can replace the initial
     * TertiaryDestination.
     */
    val state = MutableStateFlow<BaseDestination>( TertiaryDestination )

}
