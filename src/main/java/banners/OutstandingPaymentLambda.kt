package banners

import androidx.compose.runtime.Composer

/**
 * The outstanding-payment banner's content (`app.payg.ComposeHelpers.OutstandingPaymentBanner`):
 * its body is not in the first commit, so it draws nothing.
 */
class OutstandingPaymentLambda(val paymentStatus: Any?, val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
