/*
 * A no-argument callback: kind 0 logs the "Dashboard" screen; any other kind launches
 * refreshOnResume in the view model's scope.
 */
package app.dashboard2

import kotlinx.coroutines.launch

internal class DashboardNavigation(val viewModel: DashboardViewModel, val kind: Int) : () -> Unit {

    override fun invoke()
    {
        when (kind)
        {
            0 -> viewModel.logScreenOnly("Dashboard")
            else -> viewModel.scope.launch {
                viewModel.refreshOnResume()
            }
        }
    }
}
