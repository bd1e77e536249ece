package billingopen

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import billing.open.OpenFlags
import billing.open.OpenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The call-abroad questions' view model (SwitchingProvider 23): which of the five answers are open.
 * `NordaFenAction` 5 closes them all and 6-10 toggle one each. Starts with all five closed.
 */
class BillingOpenViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    val flags = MutableStateFlow<OpenState>(OpenFlags(false, false, false, false, false))

    /** The open flags, or null while the state holds none. */
    fun currentFlags(): OpenFlags? = flags.value as? OpenFlags
}
