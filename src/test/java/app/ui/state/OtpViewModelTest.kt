package app.ui.state

import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import app.settings2.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test

class OtpViewModelTest {
    private val analytics = object : AnalyticsBridge {
        override fun logEvent(str: String, bundle: Bundle) {}
        override fun setUser(subscription: Subscription) {}
        override fun logScreenEvent(str: String, bundle: Bundle) {}
    }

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
