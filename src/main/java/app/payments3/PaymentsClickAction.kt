/*
 * Maps each click source to a handler: PAYMENT_DATE only logs an analytics event, and CALL_ABROAD
 * reruns the view model's load on its scope.
 */
package app.payments3

import kotlinx.coroutines.launch

fun PaymentsClickAction(
    viewModel: PriceIncreaseViewModel,
    source: PaymentsClickSource
): () -> Unit = when (source) {
    PaymentsClickSource.PAYMENT_DATE -> {
        { viewModel.trackEvent("Payments - edit payment date") }
    }

    PaymentsClickSource.CALL_ABROAD -> {
        { viewModel.scope.launch { viewModel.select() } }
    }
}
