/*
 * Pairs a view with its hit result and an unresponsive flag; toString prints the flag as
 * isUnresponsive.
 */
package gesture

import android.view.View

data class GestureTarget(
    public val view: View,
    public val payload: HitResult,
    public val unresponsive: Boolean,
) {
    public companion object {
        @JvmField public val DEFAULT_METADATA: tracking.AnalyticsTracker = tracking.AnalyticsTracker()
    }

    override fun toString(): String = "GestureTarget(view=$view, payload=$payload, isUnresponsive=$unresponsive)"
}
