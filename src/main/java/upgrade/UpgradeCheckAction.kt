/*
 * Builds the screen's callbacks: one only logs the checker screen, and the other re-runs the
 * eligibility check.
 */
package upgrade

import kotlinx.coroutines.launch

internal fun UpgradeCheckAction(viewModel: UpgradeViewModel): () -> Unit {
    return { viewModel.logScreenOnly("Upgrade Eligibility Checker") }
}

internal fun UpgradeRefreshAction(viewModel: UpgradeViewModel): () -> Unit {
    return {
        // The suspend check runs on the view model's scope, so the lambda returns at once.
        viewModel.scope.launch {
            viewModel.checkUpgradeEligibility()
        }
    }
}
