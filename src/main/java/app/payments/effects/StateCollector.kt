/*
 * Applies AppCheckState values to a SubscriptionViewModel, branching on the kind fixed at
 * construction. Kind 0 reacts only to successes by reselecting a subscription, while any other
 * kind maps each value onto the view model's state flow.
 */
package app.payments.effects

import account.api.Subscriptions
import kotlinx.coroutines.flow.FlowCollector
import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult

class StateCollector(private val viewModel: SubscriptionViewModel, private val kind: Int) : FlowCollector<AppCheckState<*>> {
	override
	suspend
	fun emit(value: AppCheckState<*>) {
		when (kind) {
			0 -> {
				if (value is SuccessResult<*>) {
					val subs = value.data as Subscriptions

					// When the selected subscription is this screen's one, select the first subscription instead
					if (subs.currentSubscription?.id == viewModel.subscriptionId) {
						viewModel.subscriptionsUseCase.selectSubscription(subs.allSubscriptions.first().id)
					}

				}
			}
			else -> {
				// Error and failure both yield ErrorState, and empty yields LoadingState; a
				// success's data is cast to Route.
				viewModel.state.value = when (value) {
					is SuccessResult<*> -> value.data as Route
					is ErrorResult -> ErrorState(viewModel.subscriptionId)
					is FailureResult -> ErrorState(viewModel.subscriptionId)
					is EmptyState -> LoadingState(viewModel.subscriptionId)
					else -> throw NoWhenBranchMatchedException()
				}
			}
		}
	}
}
