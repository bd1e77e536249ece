package app.billing2;

import android.graphics.Rect;

import ui.layout.suspend.HitTestContinuation;
import ui.layout.suspend.ScrollerRestoreCoroutine;

/**
 * paintWith and hitTest take coroutine frames and, by that convention, return either a result or a
 * suspension marker.
 */
public interface ElementPainter {
   Rect getRect();

   Object paintWith(ScrollerRestoreCoroutine continuation);

   Object hitTest(HitTestContinuation continuation);

   void release();
}
