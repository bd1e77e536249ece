/*
 * Runs one of three leave-flow actions, chosen by the index fixed at construction. Index 0 logs
 * the PAC-or-STAC screen view. Index 1 launches a Pac SnapshotCoroutine on the view model's scope,
 * and any other index launches a Stac one.
 */
package app.account.viewmodel

import app.coroutines.SnapshotCoroutine
import app.functions.Action
import app.switching.PacOrStac
import kotlinx.coroutines.launch

internal class LeaveIdActionHandler(
    private val viewModel: LeaveIdViewModel,
    private val actionIndex: Int
) : app.functions.Action {
    override fun invoke(): Any {
        when (actionIndex) {
            0 -> {
                // Screen view analytics (PAC or STAC)
                viewModel.logScreenOnly("Leave iD - PAC or STAC")
            }
            // When the view model holds no current state, nothing is launched.
            1 -> {
                // PAC
                viewModel.currentState()?.let { data -> viewModel.scope.launch { app.coroutines.SnapshotCoroutine(PacOrStac.Pac, data) } }
            }
            else -> {
                // STAC
                viewModel.currentState()?.let { data -> viewModel.scope.launch { app.coroutines.SnapshotCoroutine(PacOrStac.Stac, data) } }
            }
        }
        return Unit
    }
}
