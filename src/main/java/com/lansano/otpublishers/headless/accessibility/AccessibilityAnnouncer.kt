/*
 * Builds a TYPE_ANNOUNCEMENT accessibility event that carries the given text and passes it to the
 * AccessibilityManager. The mode only changes how the event is built; the announced text is the
 * same in every mode.
 */
package com.lansano.otpublishers.headless.accessibility

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

// Sends the text to the accessibility service as an announcement event when run
class AccessibilityAnnouncer(
    val text: String,
    val accessibilityManager: AccessibilityManager,
    val mode: Int
) : Runnable  {
    override fun run() {
        when(mode) {
            // Mode 0 obtains an untyped event, sets its type afterwards, and fills only the text
            // list, leaving contentDescription unset.
            0 -> {
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(text)
                accessibilityManager.sendAccessibilityEvent(event)
            }

            // Mode 1 and every other value build the same event: it is typed when obtained, and
            // the text goes into both the text list and contentDescription.
            1 -> {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(text)
                event.contentDescription = text
                accessibilityManager.sendAccessibilityEvent(event)
            }

            else -> {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(text)
                event.contentDescription = text
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }


}
