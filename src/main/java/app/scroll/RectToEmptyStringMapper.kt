/*
 * Maps any Rect to an empty string, whatever its bounds.
 */
package app.scroll

import android.graphics.Rect

private object RectToEmptyStringMapper : (Rect) -> String {
  override fun invoke(rect: Rect): String = ""
}
