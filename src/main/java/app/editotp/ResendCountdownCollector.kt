/*
 * Runs either a usage request or a local countdown, chosen by variant, and feeds each emission to
 * a CountdownCollector bound to the view model.
 */
package app.editotp

import kotlinx.coroutines.flow.flow

class ResendCountdownCollector(
    private val viewModel: EditOtpViewModel,
    private val variant: Int,
) {

    suspend operator fun invoke() {
        if (variant == 0) {
            // Only request usage when no resend countdown is running.
            if (viewModel.state.value.resendCountdown <= 0) {
                viewModel.subscriptionsUseCase.subscriptionUsage(
                    subscriptionId = viewModel.subscriptionId,
                    usage = viewModel.usage
                ).collect(CountdownCollector(viewModel, 0))
            }
        } else {
            // Any nonzero variant skips the request and counts down from 119 to 0 locally.
            flow<Int> {
                CountdownFlow(0).emitCountdown(this)
            }.collect(CountdownCollector(viewModel, 1))
        }
    }

}
