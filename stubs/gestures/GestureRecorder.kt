// Stand-in for the session SDK's gesture recorder (solraren): keeps the touch events it is given.
package gestures

import android.view.MotionEvent

class GestureRecorder {
    val events = ArrayList<MotionEvent>()

    fun record(event: MotionEvent) {
        events.add(MotionEvent.obtain(event))
    }
}
