/*
 * Bundles the crash logger and both event trackers so they travel as one value.
 */
package analytics

import analytics.bridge.SolraRenTracker
import analytics.bridge.FirebaseTracker
import app.logging2.OneTrustLogger

class AnalyticsServices(
    val crashlytics: OneTrustLogger,
    val firebaseAnalyticsService: FirebaseTracker,
    val solraRenService: SolraRenTracker
)
