package app.upgrade.state

import account.api.RecordingAnalytics
import app.ui.state.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaveIdConfirmationActionTest {
    private val analytics = RecordingAnalytics()

    @Test
    fun everyModeLogsTheConfirmationScreenOnce() {
        val viewModel = OtpViewModel(CoroutineScope(Dispatchers.Unconfined), analytics)
        LeaveIdConfirmationAction(viewModel, 0).invoke()
        LeaveIdConfirmationAction(viewModel, 1).invoke()
        LeaveIdConfirmationAction(viewModel, 7).invoke()
        assertEquals(List(3) { "Leave iD - confirmation" }, analytics.screens)
    }
}
