package analytics2

import analytics.TransactionEvent
import android.app.Application
import android.view.MotionEvent
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pools.EventPools
import sdk.SdkComponents
import sdk.SdkCore
import signals.SdkEvent
import transactions.Transaction

@RunWith(RobolectricTestRunner::class)
class TouchEventConsumerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val queue = SdkComponents.EventQueue()
    private val bus = SdkComponents(SdkComponents.Tracker(EventPools(), queue))

    @Before
    fun resetCore() {
        SdkCore.instance = null
    }

    private fun touch(action: Int) =
        TouchEventConsumer(0, MotionEvent.obtain(0L, 0L, action, 10f, 20f, 0)).accept(bus)

    @Test
    fun onlyARegisteredTransactionIsQueued() {
        TouchEventConsumer(2, Transaction("checkout", false)).accept(bus)
        assertTrue(queue.events.isEmpty())
        val registered = Transaction("checkout", true)
        TouchEventConsumer(2, registered).accept(bus)
        assertSame(registered, (queue.events.single() as TransactionEvent).transaction)
    }

    @Test
    fun startIsPublishedOnTheApplicationsCore() {
        TouchEventConsumer(1, app).accept(bus)
        assertEquals(SdkEvent.START, SdkCore.getInstance(app).eventBus.published.single().first)
    }

    @Test
    fun downBeginsAGestureAndUpStoresItAndStartsAFreshOne() {
        val processor = SdkCore.getInstance(app).gestureProcessor
        val session = processor.session
        // Held here: the processor keeps the root view only weakly.
        val root = FrameLayout(app)
        processor.rootViewRef = WeakReference(root)
        // While the processor is off, touches are ignored.
        touch(MotionEvent.ACTION_DOWN)
        assertEquals(Long.MIN_VALUE, session.currentGesture.startTimestamp)

        processor.isEnabled = true
        touch(MotionEvent.ACTION_DOWN)
        val begun = session.currentGesture
        assertTrue(begun.startTimestamp != Long.MIN_VALUE)
        assertEquals(10f, begun.touchX)

        touch(MotionEvent.ACTION_UP)
        assertSame(begun, session.dependencies.storage.records.single())
        assertNotSame(begun, session.currentGesture)
        assertSame(session, session.currentGesture.session)
        java.lang.ref.Reference.reachabilityFence(root)
    }
}
