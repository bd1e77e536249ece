package app.click

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.consent6.ConsentTaskHolder
import app.consent6.DependencyMap
import gesture.CapturedQueueTarget
import java.lang.ref.WeakReference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickTargetFinderTest {
    private fun view(clickable: Boolean, listener: Boolean = false) =
        View(ApplicationProvider.getApplicationContext()).apply {
            isClickable = clickable
            if (listener) setOnClickListener {}
        }

    private fun targetOf(vararg refs: WeakReference<View>): CapturedQueueTarget {
        var head: DependencyMap? = null
        for (ref in refs.reversed()) {
            head = DependencyMap().also { it.viewRef = ref; it.next = head }
        }
        return CapturedQueueTarget(0, 0, ConsentTaskHolder(head))
    }

    @Test
    fun aLiveClickableViewWinsOverAnEarlierPlainOneAndClearedOnesAreSkipped() {
        val plain = view(clickable = false)
        val tappable = view(clickable = true, listener = true)
        val found = ClickTargetFinder().find(targetOf(WeakReference<View>(null), WeakReference(plain), WeakReference(tappable)))!!
        assertSame(tappable, found.view)
        assertFalse(found.unresponsive)

        // No live clickable view: the first live one, marked unresponsive; a clickable view with no
        // listener is unresponsive too.
        assertSame(plain, ClickTargetFinder().find(targetOf(WeakReference(plain)))!!.view)
        assertTrue(ClickTargetFinder().find(targetOf(WeakReference(plain)))!!.unresponsive)
        assertTrue(ClickTargetFinder().find(targetOf(WeakReference(view(clickable = true))))!!.unresponsive)

        // Only cleared references, or none: no target.
        assertNull(ClickTargetFinder().find(targetOf(WeakReference<View>(null))))
        assertNull(ClickTargetFinder().find(targetOf()))
    }
}
