package app.transition

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.overlay2.IconItem
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.transition.TransitionTarget
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimedTransitionFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val target = object : TransitionTarget {
        override val view = View(context)
        override val drawable = ColorDrawable(0)
    }

    private fun icon(kind: DataSource) =
        IconItem(ColorDrawable(1), ImageRequest.Builder(context).data("x").build(), kind, null, null, true, false)

    @Test
    fun onlyResultsNotFromTheMemoryCacheAnimate() {
        val factory = TimedTransitionFactory(200)
        assertTrue(factory.create(target, icon(DataSource.MEMORY_CACHE)) is NoTransition)
        val timed = factory.create(target, icon(DataSource.NETWORK))
        assertTrue(timed is TimedTransition)
        timed.transition()
    }

    @Test(expected = IllegalArgumentException::class)
    fun zeroDurationIsRejected() {
        TimedTransitionFactory(0)
    }
}
