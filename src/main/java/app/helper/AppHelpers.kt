package app.helper

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen
import addonlist.AddonItem
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.addons2.AddonsType
import app.addons2.AddonsViewModel
import app.addons2.Loaded
import app.addons2.NotEmpty
import app.addons3.AddonsRepos
import app.billing5.AvailableAddon
import app.injection.locatorViewModel
import app.navigation.destinations.AddonsDetailScreenDestination
import app.ui5.LoadingIndicator
import components.ErrorContent
import kotlinx.coroutines.CoroutineScope
import addons.AddonContentBuilder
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
     * The roaming add-ons screen (roaming_addons_screen, for [roamingDestination]): the add-ons on sale for that
     * destination as the add-ons overview's view model loads them ([viewModel], null from the destination: SwitchingProvider
     * 7's, opened on the roaming tab). ViewRoamingAddonsStrings' texts: the destination's title, the subtitle and
     * description, then each add-on (name and price) opening its purchase (addons_detail_screen with the destination),
     * or the empty texts when the destination has none. A spinner while loading, the error
     * with its retry when the load fails.
     */
    @JvmStatic
    @Composable
    fun ShowAddOnsScreen(roamingDestination: String, viewModel: ViewModel?, navigator: EventBus) {
        val model = viewModel as AddonsViewModel? ?: locatorViewModel {
            AddonsViewModel(
                SavedStateHandle(mapOf("initialTab" to AddonsType.RoamingAddons)), it.addonsReposProvider.get() as AddonsRepos,
                it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        val state by model.uiState.collectAsState()
        var attempt by remember { mutableStateOf(0) }
        var loaded by remember { mutableStateOf(false) }
        LaunchedEffect(model, attempt) {
            loaded = false
            model.load()
            loaded = true
        }
        // ViewRoamingAddonsStrings' title, as PlanScreenText builds it.
        HeaderScreen(title = AddonContentBuilder(22).invoke(roamingDestination) as String, onBack = { navigator.pop() }) {
            Text("Roaming data.")
            Text("Get extra data with add-ons that last from 1 day to 10 days.")
            when (val current = state) {
                is Loaded -> {
                    val addons = (current.roamingAddons as? NotEmpty)?.addons?.firstOrNull { it.name == roamingDestination }?.addOns.orEmpty()
                    if (addons.isEmpty()) {
                        Text("Looks like we don\u2019t have any add-ons available.")
                        Text("Unfortunately we don\u2019t seem to have any add-ons available for you at the moment. Please check back later.")
                    }
                    addons.forEachIndexed { index, addon ->
                        AddonItem(null, addon, index == addons.lastIndex) {
                            navigator.navigate(AddonsDetailScreenDestination.buildRoute((addon as AvailableAddon).id, roamingDestination))
                        }
                    }
                }
                else -> if (loaded) ErrorContent(onRetry = { attempt++ }) else LoadingIndicator()
            }
        }
    }
}
