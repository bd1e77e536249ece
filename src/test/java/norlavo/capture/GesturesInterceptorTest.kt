package norlavo.capture

import android.app.Activity
import filters.ActivitiesFilter
import norlavo.capture.GesturesInterceptor
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import touch.TouchCaptureHolder
import touch.TouchWindowCallback

@RunWith(RobolectricTestRunner::class)
class GesturesInterceptorTest {
    @Test
    fun attachWrapsTheWindowOnlyForUnfilteredActivitiesAndDetachRestoresIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val original = activity.window.callback
        val listener: (android.view.MotionEvent) -> Unit = {}

        val interceptor = GesturesInterceptor(ActivitiesFilter(), null, TouchCaptureHolder(listOf(listener)))
        interceptor.attach(activity)
        assertTrue(activity.window.callback is TouchWindowCallback)
        assertSame(listener, TouchWindowCallback.listeners.single())
        interceptor.detach(activity)
        assertSame(original, activity.window.callback)
        assertTrue(TouchWindowCallback.listeners.isEmpty())

        // A filtered activity keeps its own callback.
        val filtered = GesturesInterceptor(ActivitiesFilter(setOf(Activity::class.java.name)), null, TouchCaptureHolder(emptyList()))
        filtered.attach(activity)
        assertSame(original, activity.window.callback)
    }
}
