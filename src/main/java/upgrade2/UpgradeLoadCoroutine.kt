/*
 * Fetches upgrade info for a subscription and maps each result onto UpgradeViewModel's state.
 */
package upgrade2

import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow

fun UpgradeViewModel.upgradeInfoFor(subscription: Subscription): Flow<AppCheckState<*>> =
    upgradeUseCase.getUpgradeInfo(subscription)

// A successful result already carries the state to show.
fun UpgradeViewModel.applyAppCheck(result: AppCheckState<*>) {
    // Empty and error results map to fixed states, and other result kinds leave state unchanged. A
    // success whose data is not an UpgradeState throws ClassCastException.
    state.value = when (result) {
        is EmptyState -> UpgradeEmpty
        is ErrorResult, is FailureResult -> UpgradeError
        is SuccessResult<*> -> result.data as UpgradeState
        else -> state.value
    }
}
