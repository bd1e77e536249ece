/*
 * Contract for receiving a motion event together with a view group.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface TouchInterceptor {
    void dispatchTouchEvent(MotionEvent motionEvent, ViewGroup viewGroup);
}
