package links

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web links of the app in a Custom Tab. The int and flag are the builder's variant and
 * whether the tab shows the page title.
 */
class LinkOpener(private val variant: Int = 0, private val showTitle: Boolean = false) {

    fun build(): Launcher = Launcher(CustomTabsIntent.Builder().setShowTitle(showTitle).build())

    fun launcher(): Launcher = build()

    class Launcher(val intent: CustomTabsIntent) {
        fun open(context: Context, uri: Uri) {
            intent.launchUrl(context, uri)
        }
    }
}
