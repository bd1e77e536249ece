/*
 * Takes a deep-link activity and keeps its application context for later use; the companion object
 * holds one untagged Logger2 shared by all instances.
 */
package app.deeplink

import android.content.Context
import com.solraren.android.analytics.internal.features.deeplink.DeepLinkActivity
import logging.Logger2
import remoteconfig.lifecycle.DeepLinkConfig

internal class DeepLinkHandler(
    activity: DeepLinkActivity,
    callerActivity: DeepLinkActivity,
    configuration: DeepLinkConfig,
    dependencies: DeepLinkComponents,
) {
    companion object {
        private val LOG = Logger2(null)
    }

    /**
     * Holding the application context rather than the activity keeps the handler from referencing
     * an activity-scoped object.
     */
    val appContext: Context = activity.applicationContext
}
