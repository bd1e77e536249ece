package app.upgrade.state

import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import app.settings2.Subscription
import app.ui.state.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaveIdConfirmationActionTest {
    private val screens = mutableListOf<String>()
    private val analytics = object : AnalyticsBridge {
        override fun logEvent(str: String, bundle: Bundle) {}
        override fun setUser(subscription: Subscription) {}
        override fun logScreenEvent(str: String, bundle: Bundle) { screens += str }
    }

    @Test
    fun everyModeLogsTheConfirmationScreenOnce() {
        val viewModel = OtpViewModel(CoroutineScope(Dispatchers.Unconfined), analytics)
        LeaveIdConfirmationAction(viewModel, 0).invoke()
        LeaveIdConfirmationAction(viewModel, 1).invoke()
        LeaveIdConfirmationAction(viewModel, 7).invoke()
        assertEquals(List(3) { "Leave iD - confirmation" }, screens)
    }
}
