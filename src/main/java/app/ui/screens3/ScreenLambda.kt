/*
 * Holds one callable whose invoke picks its work by the id given at construction, so each id
 * behaves as a separate function. Id 0 merges one context element into an accumulated context and
 * returns the merged context. Id 21 reads a navigation controller and returns a Bundle of its
 * back-stack state, or null. The remaining ids treat first as a composer, most also read second as
 * Int change flags, pass them to screen, text or layout calls, and return b0_2.a. The secondary
 * constructors discard their extra argument, so instances with equal id act the same.
 */
package app.ui.screens3

import android.os.Bundle
import androidx.compose.foundation.o_2
import app.helpers.t1_2
import biometric.BiometricData
import biometric.BiometricScreen
import biometric.ContentState
import biometric.ErrorState
import biometric.LoadingState
import app.ui.e7_2
import app.ui.f3_2
import app.ui.f7_2
import app.ui.t6_2
import app.theme.AppColors
import com.weltavik.R
import design.AppTheme
import errors.ErrorMessage
import ex.n
import g0.a2_2
import g0.g2_2
import g0.q_2
import g1.l0_2
import g1.m
import g1.t_2
import info.InfoScreen
import k3.s_2
import messages.InfoContent
import messages.InfoType
import navigation.NavigationLambda
import network.RequestFailed
import network.RequestIdle
import network.RequestLoading
import qw.b0_2
import rw.z_2
import samples.PreviewAccount
import screens.FaceAndTouchIds
import screens.SimCardHost
import screens.SimPinHost
import screens.SimSetupHost
import security.BiometricStatus
import theme.LocalAppTheme
import y5.w_2
import java.util.AbstractList

/**
 * id is the only state kept, so an instance carries nothing captured at creation.
 */
class ScreenLambda(
    @JvmField val id: Int
) : n {
    /**
     * The casts are unchecked: an argument of the wrong type for the chosen id throws
     * ClassCastException rather than falling back.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.id) {
            0 -> {
                // Adds an element to a context, keeping the interceptor outermost.
                val acc = first as ClickActionWrapper
                // The element's own key is removed first, so an existing entry with the same key
                // is replaced rather than duplicated.
                val element = second as NordaFenViewModel
                var result: ClickActionWrapper = element
                val remaining = acc.minusKey(element.key)
                // Identity check: only the shared EMPTY instance counts as empty; when it matches,
                // result stays the bare element.
                if (remaining !== EmptyContext.EMPTY) {
                    // A null lookup means a plain append, as with remaining [A] and element B
                    // giving CombinedContext(A, B).
                    val contextElement = remaining.get(ContextKey) as ContextExecutor?
                    if (contextElement == null) {
                        result = CombinedContext(remaining, element)
                    } else {
                        // Example: remaining [A, K] with K under ContextKey and element B;
                        // removing ContextKey leaves [A], which is not EMPTY, so the result is
                        // CombinedContext(CombinedContext(A, B), K), with K placed last.
                        val contextKeyContextElementMap = remaining.minusKey(ContextKey)
                        result = if (contextKeyContextElementMap === EmptyContext.EMPTY) {
                            // When K was the only entry left, the result is just
                            // CombinedContext(B, K).
                            CombinedContext(element, contextElement)
                        } else {
                            CombinedContext(CombinedContext(contextKeyContextElementMap, element), contextElement)
                        }
                    }
                }
                return result
            }
            1 -> {
                // Only first is read; the branch yields no value, so control reaches the final
                // return after the when.
                FaceAndTouchIds(first as g1.n, t_2.x(1))
            }
            2 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                // P gets the lowest bit of changed and whether the low two bits differ from 2:
                // changed 2 (binary 10) gives 0 and false, changed 3 gives 1 and true, changed 0
                // gives 0 and true. When P returns false the body is skipped and S() is called;
                // the same gate guards every branch below that reads changed.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Same modifier and text call as the default branch at the end; only the
                    // string differs.
                    val modifier = g0.d_2.C(w1.n.e, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val textStyle = (composer.k(f7_2.a) as e7_2).k
                    t6_2.b("Sign in to your account quickly by using biometric login.", modifier, AppColors.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composable, 432, 0, 131064)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            3 -> {
                SimCardHost(first as g1.n, t_2.x(1))
            }
            4 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                val applier = composer.a
                // Opens three nested nodes, an outer padded box, a row and an inner box, each
                // through the same steps: measure policy, hash of composer.T, local map from m(),
                // materialized modifier, b0(), then l(nodeFactory) or l0() depending on
                // composer.S, then the setters.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val modifier = w1.n.e
                    val paddedModifier = g0.d_2.z(modifier, 16f, 12f)
                    val boxMeasurePolicy = q_2.d(w1.b_2.A, false)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val rememberImpl = composer.m()
                    val materialized = w1.a_2.c(composable, paddedModifier)
                    val nodeFactory = v2.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = v2.g_2.f
                    t_2.v(setMeasurePolicy, composable, boxMeasurePolicy)
                    val setLocalMap = v2.g_2.e
                    t_2.v(setLocalMap, composable, rememberImpl)
                    val setCompositeKeyHash = v2.g_2.g
                    t_2.v(setCompositeKeyHash, composable, hashCode)
                    val applyNode = v2.g_2.h
                    // The outer box applies the hash and applyNode through two separate t_2 calls;
                    // the row and inner box pass the same pair to n5.n.p instead.
                    t_2.r(composable, applyNode)
                    val setModifier = v2.g_2.d
                    t_2.v(setModifier, composable, materialized)
                    val rowModifier = g2_2.c(modifier, 1.0f)
                    val rowAlignment = w1.b_2.F
                    val rowMeasurePolicy = a2_2.a(g0.j_2.a, rowAlignment, composable, 48)
                    val rowHashCode = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap = composer.m()
                    val rowMaterialized = w1.a_2.c(composable, rowModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    t_2.v(setMeasurePolicy, composable, rowMeasurePolicy)
                    t_2.v(setLocalMap, composable, rowLocalMap)
                    n5.n.p(rowHashCode, composable, setCompositeKeyHash, composable, applyNode)
                    t_2.v(setModifier, composable, rowMaterialized)
                    // The flag image gets a 32 by 32 size through g2_2.l and uses the same country
                    // text as its description that the label below shows.
                    val flag = t1_2.B(R.drawable.img_uk_flag, composable, 6)
                    val flagModifier = g0.d_2.C(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                    val flagSize = 32f
                    o_2.c(flag, "United Kingdom", g2_2.l(flagModifier, flagSize, flagSize), null, null, 0.0f, null, composable, 392, 120)
                    val boxModifier = g2_2.c(modifier, 1.0f)
                    val innerMeasurePolicy = q_2.d(w1.b_2.e, false)
                    val innerHashCode = java.lang.Long.hashCode(composer.T)
                    val innerLocalMap = composer.m()
                    val innerMaterialized = w1.a_2.c(composable, boxModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    t_2.v(setMeasurePolicy, composable, innerMeasurePolicy)
                    t_2.v(setLocalMap, composable, innerLocalMap)
                    n5.n.p(innerHashCode, composable, setCompositeKeyHash, composable, applyNode)
                    t_2.v(setModifier, composable, innerMaterialized)
                    val typographyLocal = f7_2.a
                    val textStyle = (composer.k(typographyLocal) as e7_2).k
                    val textColor = AppColors.titleText
                    val fontWeight = s_2.w
                    t6_2.b("United Kingdom", g0.d_2.C(modifier, 0.0f, 0.0f, 20f, 0.0f, 11), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composable, 1573296, 0, 131000)
                    // Three q(true) calls, one for each of the three b0() calls above; adding or
                    // removing a node in this branch needs a matching change here.
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            5 -> {
                // Same shape as ids 1 and 3: only first is read and the final return supplies the
                // result.
                SimPinHost(first as g1.n, t_2.x(1))
            }
            6 -> {
                SimSetupHost(first as g1.n, t_2.x(1))
            }
            7 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                // No body: only the flag gate runs, calling S() when it fails.
                if (!composer.P(changed and 1, (changed and 3) != 2)) {
                    composer.S()
                }
                return b0_2.a
            }
            8 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val icon = t1_2.B(R.drawable.ic_edit, composable, 6)
                    val tint = AppColors.iconTint
                    val themeLocal = LocalAppTheme
                    val icons = (composer.k(themeLocal) as AppTheme).icons
                    f3_2.a(icon, "Edit", null, tint, composable, 3080, 4)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            9 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Ids 9 to 15 each pass BiometricScreen one fixed state: 9 loading, 10 error,
                    // 11 to 15 content built from PreviewAccount.
                    BiometricScreen(LoadingState, null, null, null, null, null, null, null, null, null, composable, 6, 1022)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            10 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    BiometricScreen(ErrorState, null, null, null, null, null, null, null, null, null, composable, 6, 1022)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            11 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Enrolled status with the boolean false; id 12 differs only by NotSupported.
                    val contentState = ContentState(BiometricData(PreviewAccount, BiometricStatus.Enrolled, false), null)
                    BiometricScreen(contentState, null, null, null, null, null, null, null, null, null, composable, 0, 1022)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            12 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    BiometricScreen(ContentState(BiometricData(PreviewAccount, BiometricStatus.NotSupported, false), null), null, null, null, null, null, null, null, null, null, composable, 0, 1022)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            13 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Ids 13 to 15 keep NotSupported with the boolean true and add a request state
                    // as the second argument, idle, loading or failed; these three also pass 1020
                    // instead of 1022 as the last integer.
                    BiometricScreen(ContentState(BiometricData(PreviewAccount, BiometricStatus.NotSupported, true), null), RequestIdle(null, null, null, 7), null, null, null, null, null, null, null, null, composable, 0, 1020)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            14 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    BiometricScreen(ContentState(BiometricData(PreviewAccount, BiometricStatus.NotSupported, true), null), RequestLoading, null, null, null, null, null, null, null, null, composable, 0, 1020)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            15 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The failure carries an ErrorMessage with text "test" and flag true.
                    BiometricScreen(ContentState(BiometricData(PreviewAccount, BiometricStatus.NotSupported, true), null), RequestFailed(ErrorMessage("test", true)), null, null, null, null, null, null, null, null, composable, 0, 1020)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            16 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Ids 16 to 19 build Maintenance content that differs in which texts are
                    // empty: 16 has title, body and an extra string, 17 an empty body, 18 an empty
                    // title, 19 both empty; the last InfoContent integer changes with them (8, 24,
                    // 24, 16).
                    val dialogs = (composer.k(LocalAppTheme) as AppTheme).dialogs
                    val content = InfoContent(InfoType.Maintenance, "Update required.", "A new version of the Nimbus app is available. Please go to the App Store and update the application before continuing.", "not null or empty", 8)
                    // Whatever M() returns is used as the action unless it is the object m.a; only
                    // then is a NavigationLambda(3) built and passed to i0.
                    var onAction = composer.M()
                    if (onAction === m.a) {
                        onAction = NavigationLambda(3)
                        composer.i0(onAction)
                    }
                    // The action is cast to ex.a_2, so a value of another type from M() throws
                    // here.
                    InfoScreen(content, onAction as ex.a_2, composable, 48)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            17 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val dialogs = (composer.k(LocalAppTheme) as AppTheme).dialogs
                    val content = InfoContent(InfoType.Maintenance, "Update required.", "", null, 24)
                    var onAction = composer.M()
                    if (onAction === m.a) {
                        onAction = NavigationLambda(3)
                        composer.i0(onAction)
                    }
                    InfoScreen(content, onAction as ex.a_2, composable, 48)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            18 -> {
                // Same body text as id 16, held in a local.
                val s = "A new version of the Nimbus app is available. Please go to the App Store and update the application before continuing."
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val dialogs = (composer.k(LocalAppTheme) as AppTheme).dialogs
                    val content = InfoContent(InfoType.Maintenance, "", s, null, 24)
                    var onAction = composer.M()
                    if (onAction === m.a) {
                        onAction = NavigationLambda(3)
                        composer.i0(onAction)
                    }
                    InfoScreen(content, onAction as ex.a_2, composable, 48)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            19 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val content = InfoContent(InfoType.Maintenance, "", "", null, 16)
                    var onAction = composer.M()
                    if (onAction === m.a) {
                        onAction = NavigationLambda(3)
                        composer.i0(onAction)
                    }
                    InfoScreen(content, onAction as ex.a_2, composable, 48)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            20 -> {
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val textStyle = (composer.k(f7_2.a) as e7_2).k
                    // Unlike id 2 and the default branch, no modifier is passed (null) and the
                    // trailing integers differ.
                    t6_2.b("You can now manage multiple plans in the Nimbus app.", null, AppColors.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composable, 384, 0, 131066)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
            21 -> {
                // Saves the navigation state into a bundle; null when there is nothing to save.
                val controller = second as w_2
                val controllerImpl = controller.b
                val destination = controllerImpl.n
                val enteringDestinationIds = controllerImpl.f
                val map = controllerImpl.m_2
                val navState = arrayListOf<String>()
                val bundle = il.o_2.u()
                for (entry in z_2.V(controllerImpl.t.a).entries) {
                    // Navigators add no saved state here.
                }
                // state stays null until a section has data; each later section creates the bundle
                // only if it is still null, so the result is null only when every section is
                // skipped. Example: all collections empty and controller.e true gives a bundle
                // holding just the deepLinkHandled boolean.
                var state: Bundle?
                state = if (navState.isNotEmpty()) {
                    val stateBundle = il.o_2.u()
                    ij.m.o0(bundle, "android-support-nav:controller:navigatorState:names", navState)
                    ij.m.m0(stateBundle, "android-support-nav:controller:navigatorState", bundle)
                    stateBundle
                } else {
                    null
                }
                if (enteringDestinationIds.isNotEmpty()) {
                    if (state == null) {
                        state = il.o_2.u()
                    }
                    val backStackList = arrayListOf<Bundle>()
                    // One bundle per entry, in iteration order: entry id A, destination id, args
                    // (an empty bundle when a() gives null) and a saved-state bundle filled
                    // through h.O.
                    for (backStackEntry in enteringDestinationIds as Iterable<y5.i_2>) {
                        val destinationId = backStackEntry.w.w.b
                        val entryId = backStackEntry.A
                        val stateHolder = backStackEntry.C
                        val arguments = stateHolder.a()
                        val savedState = il.o_2.u()
                        stateHolder.h.O(savedState)
                        val entryInfo = il.o_2.u()
                        ij.m.n0("nav-entry-state:id", entryId, entryInfo)
                        entryInfo.putInt("nav-entry-state:destination-id", destinationId)
                        ij.m.m0(entryInfo, "nav-entry-state:args", arguments ?: il.o_2.u())
                        ij.m.m0(entryInfo, "nav-entry-state:saved-state", savedState)
                        backStackList.add(entryInfo)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", backStackList)
                }
                if (map.isNotEmpty()) {
                    if (state == null) {
                        state = il.o_2.u()
                    }
                    // Two parallel lists filled in one pass over the map, so index i in both
                    // refers to the same entry. Example: {5 to "a", 7 to null} gives
                    // backStackDestIds [5, 7] and backStackIds ["a", ""], null becoming an empty
                    // string so the lengths stay equal.
                    val backStackIds = IntArray(map.size)
                    val backStackEntryIds = arrayListOf<String>()
                    var index = 0
                    for (entry in map.entries) {
                        val destId = (entry.key as Number).toInt()
                        val str = entry.value as String?
                        backStackIds[index++] = destId
                        backStackEntryIds.add(str ?: "")
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", backStackIds)
                    ij.m.o0(state, "android-support-nav:controller:backStackIds", backStackEntryIds)
                }
                if (destination.isNotEmpty()) {
                    if (state == null) {
                        state = il.o_2.u()
                    }
                    val backStackStateKeys = arrayListOf<String>()
                    // Each key gets its own list stored under the key appended after a colon, e.g.
                    // key "home" under backStackStates:home; the key list written after the loop
                    // names every such entry.
                    for (entry in destination.entries) {
                        val backStackKey = entry.key as String
                        val entries = entry.value as rw.l_2
                        backStackStateKeys.add(backStackKey)
                        val backStackState = arrayListOf<Bundle>()
                        for (savedEntry in entries as AbstractList<y5.j_2>) {
                            val entryState = savedEntry.a
                            val entryBundle = il.o_2.u()
                            ij.m.n0("nav-entry-state:id", entryState.w as String?, entryBundle)
                            entryBundle.putInt("nav-entry-state:destination-id", entryState.e)
                            val args = entryState.x as Bundle? ?: il.o_2.u()
                            ij.m.m0(entryBundle, "nav-entry-state:args", args)
                            // Saved state is passed as is and may be null, unlike args, which fall
                            // back to an empty bundle.
                            ij.m.m0(entryBundle, "nav-entry-state:saved-state", entryState.y as Bundle?)
                            backStackState.add(entryBundle)
                        }
                        state.putParcelableArrayList("android-support-nav:controller:backStackStates:$backStackKey", backStackState)
                    }
                    ij.m.o0(state, "android-support-nav:controller:backStackStates", backStackStateKeys)
                }
                // The flag is written only when true; a false value leaves no entry.
                if (controller.e) {
                    if (state == null) {
                        state = il.o_2.u()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                return state
            }
            else -> {
                // Default for every id not listed, including negative ids and any above 21; the
                // text below goes to t6_2.b.
                val composable = first as g1.n
                val changed = second as Int
                val composer = composable as l0_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val modifier = g0.d_2.C(w1.n.e, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val textStyle = (composer.k(f7_2.a) as e7_2).k
                    t6_2.b("This way we can keep you up to date with your account and all that important stuff.", modifier, AppColors.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composable, 432, 0, 131064)
                } else {
                    composer.S()
                }
                return b0_2.a
            }
        }
        // Reached by ids 1, 3, 5 and 6, whose branches produce no value of their own.
        return b0_2.a
    }

    /**
     * The first Int is discarded; only id is kept.
     */
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * captured is discarded, so nothing from the caller is stored.
     */
    constructor(id: Int, captured: Any?) : this(id)
}
