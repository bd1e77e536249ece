package dashboard

import account.Loaded
import account.ReferralBaseState
import androidx.compose.runtime.Composer
import app.payg.ComposeHelpers

/**
 * The dashboard's main content (`app.payg.ComposeHelpers.MainScreen`, below its top bar): for a
 * loaded state the content section with the same callbacks (`ComposeHelpers.ContentSection`, which
 * takes them in this order); other states draw nothing here.
 */
class MainContentLambda(
    val state: ReferralBaseState,
    val onExitClick: () -> Unit,
    val selectPlan: () -> Unit,
    val onChangePaymentMethodClick: () -> Unit,
    val manageSubscription: () -> Unit,
    val onGetLogsClick: () -> Unit,
    val onRequestRefundClick: () -> Unit,
    val onDiscountClick: () -> Unit,
    val onPlanExpandedClick: (Any?) -> Unit,
    val onDeltaVClick: (Any?) -> Unit,
    val onDeltaVAccountClick: () -> Unit,
    val onPromoCodeClick: () -> Unit,
    val onBackClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val loaded = state as? Loaded ?: return
        ComposeHelpers.ContentSection(
            loaded, onExitClick, selectPlan, onChangePaymentMethodClick, manageSubscription, onGetLogsClick,
            onRequestRefundClick, onDiscountClick, onPlanExpandedClick, onDeltaVClick, onDeltaVAccountClick,
            onPromoCodeClick, composer, 0
        )
    }
}
