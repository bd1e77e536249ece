/*
 * Contract for a rectangle-bound element that paints, hit-tests through suspending calls, and
 * releases.
 */
package app.billing2;

import android.graphics.Rect;

import kotlin.coroutines.Continuation;

public interface ElementPainter {
   Rect getRect();

   Object paintWith(Continuation<Object> continuation);

   Object hitTest(Continuation<Object> continuation);

   void release();
}
