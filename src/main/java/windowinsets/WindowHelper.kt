/*
 * Gives access to an insets controller for a view's window.
 */
package windowinsets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat as WindowController

class WindowHelper(view: View, val window: Window?) {
    /**
     * Null when window is null, so callers must handle a missing controller.
     */
    val insetsController = window?.let { WindowController(it, view) }
}
