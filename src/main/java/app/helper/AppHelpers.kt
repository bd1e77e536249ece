package app.helper

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Helpers shared by the app's screens and SDK glue. */
object AppHelpers {
    /** Packs two floats into one long, the first in the high 32 bits (as Compose packs offsets). */
    @JvmStatic
    fun packTwoFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** A proxy of [type] whose calls go to [handler], made in the class loader of [type]. */
    @JvmStatic
    fun createProxy(type: Class<*>, handler: InvocationHandler): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)

    /**
     * Whether the session SDK starts itself with the first activity: the application's
     * `com.solraren.android.autostart` meta-data flag, on unless the manifest sets it to false.
     */
    @JvmStatic
    fun isAutostartEnabled(context: Context): Boolean =
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getBoolean("com.solraren.android.autostart", true) ?: true
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }

    /**
     * The roaming add-ons screen (roaming_addons_screen, for [roamingDestination]): its body and view
     * model are in no first-commit file, so it is a plain frame with ViewRoamingAddonsStrings' fixed
     * subtitle and description and a back arrow; [viewModel] (null from the destination) is not read.
     */
    @JvmStatic
    @Composable
    fun ShowAddOnsScreen(roamingDestination: String, viewModel: ViewModel?, navigator: EventBus) {
        HeaderScreen(title = "Roaming data.", onBack = { navigator.pop() }) {
            Text("Get extra data with add-ons that last from 1 day to 10 days.")
        }
    }
}
