package app.ui.state

import account.api.RecordingAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test

class OtpViewModelTest {
    private val analytics = RecordingAnalytics()

    @Test
    fun startsIdleAndResetMovesToLoadingOnTheSharedFlow() {
        val viewModel = OtpViewModel(CoroutineScope(Dispatchers.Unconfined), analytics)
        assertSame(LoadState.Idle, viewModel.readonlyState.value)
        viewModel.resetState()
        // resetState sets Loading, not Idle, and readonlyState is the same flow, so it sees it
        assertSame(LoadState.Loading, viewModel.stateFlow.value)
        assertSame(LoadState.Loading, viewModel.readonlyState.value)
    }
}
