/*
 * Upgrade action chosen by kind: 0 logs the prompt view, and any other value collects
 * observeSubscription in scope and discards what it emits.
 */
package upgrade2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UpgradeAction(val viewModel: UpgradeViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.logScreenOnly("Upgrade prompt")
            else -> viewModel.scope.launch { viewModel.observeSubscription().collect() }
        }
    }
}
