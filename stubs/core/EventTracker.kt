// Stand-in for the analytics SDK's event tracker; only its log tag is read here.
package core

object EventTracker {
    const val LOG_TAG = "EventTracker"
}
