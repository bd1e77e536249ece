package app.dashboard

import app.consent2.SuspendActions
import app.injection.BaseViewModel.Companion.logEventOnly
import app.injection.BaseViewModel.Companion.logScreenOnly
import kotlinx.coroutines.launch

// kind selects the action: 0 logs the screen, 1 logs the help click, anything else starts the suspend action
class BillsClickAction(val owner: DashboardViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> logScreenOnly(owner, "Bills")
            1 -> logEventOnly(owner, "bills_click_bills_help")
            else -> {
                // The launched job is neither kept nor awaited, so the click returns at once.
                owner.scope.launch { SuspendActions(owner, 10).invoke(this) }
            }
        }
    }
}
