package browser

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web links in a custom tab; showTitle shows the page title in the tab's toolbar. Callers pass
 * flags 6 with showTitle false; the flags change nothing here.
 */
class LinkOpener(val flags: Int = 0, val showTitle: Boolean = false) {
    fun build(): Launcher = Launcher(CustomTabsIntent.Builder().setShowTitle(showTitle).build())

    fun launcher(): Launcher = build()

    class Launcher(val intent: CustomTabsIntent) {
        fun launch(context: Context, uri: Uri) {
            intent.launchUrl(context, uri)
        }

        fun open(context: Context, uri: Uri) {
            launch(context, uri)
        }

        /** Opens [uri] in the tab, as CustomTabsIntent.launchUrl does. */
        fun launchUrl(context: Context, uri: Uri) {
            launch(context, uri)
        }
    }
}
