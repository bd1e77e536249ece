package app.ui.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import browser.LinkOpener
import bundles.BundleErrors
import com.weltavik.engine.content.model.IdAmplianceBanner
import functions.OneArgFunction
import navigation.NavController
import plans.NavRoute
import app.subscriptions.SubscriptionScreens
import ui.ScreenParams
import app.util2.CommonUtils

class LinkHandler(val context: Context, val kind: Int) : OneArgFunction {

    /**
     * params is not used. Only context and kind are kept.
     */
    constructor(context: Context, params: ScreenParams, kind: Int) : this(context, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1, 4, 5, 6, 8, 11 -> {
                val url = value as String
                // Any exception from building the opener or opening the link is swallowed, so a
                // bad link does nothing visible.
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
                // Only a denied permission shows the toast. A granted one does nothing.
                val granted = value as Boolean
                if (!granted) {
                    Toast.makeText(context, "Permission not granted for downloads", Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            7 -> {
                val data = value as IdAmplianceBanner
                val url = data.cta
                try {
                    LinkOpener(6, false).build()
                        .open(context, Uri.parse(url))
                } catch (ignored: Exception) { }
                return Unit
            }
            12 -> {
                val url = value as String
                // An empty string starts nothing. setPackage limits the view intent to the
                // "com.android.vending" package.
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
                val nav: NavController = SubscriptionScreens.createClient(context)
                if (bundle != null) {
                    // The class loader must be set before any parcelables are read, so they
                    // unmarshal with the app's classes.
                    bundle.classLoader = nav.context.getClassLoader()
                }

                val holder = nav.state
                val backStackMap = holder.backStackStates
                if (bundle != null) {
                    holder.navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        CommonUtils.getRequiredBundle("android-support-nav:controller:navigatorState", bundle) else null

                    val backStackList = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        CommonUtils.getRequiredParcelableArrayList("android-support-nav:controller:backStack", bundle).toTypedArray() else null
                    holder.backStack = backStackList

                    // Old back stack states are dropped so restored entries never mix with them.
                    backStackMap.clear()

                    // Both keys are required. ids and stack pair up by position, and an empty
                    // string becomes null. For example, ids [3, 5] with stack ["a", ""] store
                    // 3→"a" and 5→null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val ids = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: BundleErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                        val stack = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: BundleErrors.keyNotFound("android-support-nav:controller:backStackIds")
                        var idx = 0
                        for (id in ids) {
                            val key = if (stack[idx] == "") null else stack[idx]
                            holder.backStackIds.put(id, key)
                            idx++
                        }
                    }

                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val listIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: BundleErrors.keyNotFound("android-support-nav:controller:backStackStates")
                        for (id in listIds) {
                            val stateKey = "android-support-nav:controller:backStackStates:" + id
                            // Ids listed without their own state key are skipped.
                            if (bundle.containsKey(stateKey)) {
                                val parcelList = CommonUtils.getRequiredParcelableArrayList(
                                        "android-support-nav:controller:backStackStates:" + id, bundle)
                                val contentStack = ArrayDeque<NavRoute>(parcelList.size)
                                for (p in parcelList) {
                                    // addLast keeps the saved parcel order in each restored stack.
                                    contentStack.addLast(NavRoute(p as Bundle))
                                }
                                backStackMap.put(id, contentStack)
                            }
                        }
                    }
                }

                if (bundle != null) {
                    val flag = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading with both defaults tells an absent key from a stored false, but both
                    // end as false. Absent gives null and then false, stored false gives false,
                    // and stored true gives true.
                    val handled = if (!flag && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        null
                    } else {
                        flag
                    }
                    nav.deepLinkHandled = handled ?: false
                }
                return nav
            }
        }
    }
}
