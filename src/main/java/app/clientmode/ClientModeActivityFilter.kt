/*
 * Decides whether an activity is one of four Client Mode screens by looking up its exact runtime
 * class in a fixed set. Because the lookup compares classes directly, a subclass of one of those
 * activities does not match.
 */
package app.clientmode

import android.app.Activity

import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity

import pool2.ActivityFilter

/**
 * Filters out the Client Mode activities.
 */
class ClientModeActivityFilter : ActivityFilter<Activity> {
    override fun isClientModeActivity(activity: Activity): Boolean {
        return activity.javaClass in clientModeActivities
    }

    companion object {
        /**
         * This set is built once in the companion object and is shared by every filter instance.
         */
        private val clientModeActivities = setOf(
            ClientModeTutorialActivity::class.java,
            SettingsActivity::class.java,
            DeactivationActivity::class.java,
            DeveloperActivationActivity::class.java,
        )
    }
}
