/*
 * Turns one value from the UI into an action chosen by kind: most kinds open a URL through
 * LinkOpener, kinds 3 and 9 report a refused download permission, kind 12 sends a view intent to
 * one fixed package, and every other kind builds a navigation controller restored from a Bundle.
 */
package app.ui.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import browser.LinkOpener
import androidx.navigation.compose.ComposeNavigator
import com.weltavik.engine.content.model.IdAmplianceBanner
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.NavHostController as NavController
import ui.ScreenParams

class LinkHandler(val context: Context, val kind: Int) : (Any?) -> Any? {

    /**
     * The params argument is not kept, so the handler behaves only by context and kind.
     */
    constructor(context: Context, params: ScreenParams, kind: Int) : this(context, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The cast sits outside the try, so a non-String value throws, while any failure from
            // building or opening the link is swallowed and the call still returns Unit.
            0, 1, 4, 5, 6, 8, 11 -> {
                val url = value as String
                try {
                    LinkOpener(6, false).build()
                        .open(context, Uri.parse(url))
                } catch (ignored: Exception) { }
                return Unit
            }
            2, 10 -> {
                val url = value as String
                try {
                    LinkOpener(6, false).build()
                        .open(context, Uri.parse(url))
                } catch (ignored: Exception) { }
                return Unit
            }
            3, 9 -> {
                // Only false shows the toast; true returns Unit silently.
                val granted = value as Boolean
                if (!granted) {
                    Toast.makeText(context, "Permission not granted for downloads", Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            7 -> {
                // The link comes from the banner's CTA field and is opened with the same opener
                // settings as plain URLs.
                val data = value as IdAmplianceBanner
                val url = data.CTA
                try {
                    LinkOpener(6, false).build()
                        .open(context, Uri.parse(url))
                } catch (ignored: Exception) { }
                return Unit
            }
            12 -> {
                val url = value as String
                // An empty string starts nothing, and startActivity is outside any try, so an
                // exception from it reaches the caller.
                if (url.length > 0) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.setPackage("com.android.vending")
                    context.startActivity(intent)
                }
                return Unit
            }
            else -> { // build the NavController and restore its state from the bundle, if any
                val bundle = value as Bundle?
                // navigation-compose's saver (kinds no caller builds): its controller, with the compose and dialog
                // navigators, restored through the public restoreState instead of the library's private fields.
                val nav = NavController(context)
                // Both navigators are registered before restoreState, so they are on the provider
                // when the saved state is applied.
                nav.navigatorProvider.addNavigator(ComposeNavigator())
                nav.navigatorProvider.addNavigator(DialogNavigator())
                nav.restoreState(bundle)
                return nav
            }
        }
    }
}
