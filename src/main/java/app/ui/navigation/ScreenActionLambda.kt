/*
 * Bundles thirteen unrelated callbacks into one function object, with the integer mode fixed at
 * construction choosing the body that invoke runs. The five captured slots are untyped, and each
 * branch casts them to the types it needs, so a caller must pair the mode with values of matching
 * types or invoke throws ClassCastException. The secondary constructors fix the mode at 1 or 4 and
 * reorder their arguments into the slots. The bodies cover navigation entry hand-off, gesture
 * tracking, list expansion, result registration, size summing, WebView creation, line drawing,
 * graph building, lazy list building and request filling.
 */
package app.ui.navigation

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.settings2.LoadedSubscriptions
import app.strings.PurchaseHistoryStrings
import app.strings.ViewSubscriptionStrings
import app.strings.YourUsageStrings
import app.ui3.DayLabel
import app.ui3.PlanContent
import app.ui5.MultiContentLambda
import app.ui5.NavigationWebViewClient
import java.text.DateFormat
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import plans.ItemLookup
import plans.RowContentLambda
import summary.ViewHolderModel
import usage.Loaded

class ScreenActionLambda(
    val capturedFifth: Any?,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Fixes mode 1 and stores changedRef in capturedFifth and gestureState in capturedFirst, so
     * the slots do not follow the parameter order.
     */
    constructor(
        gestureState: c0.j1_2,
        eventRef: Ref.ObjectRef<c0.f1_2>,
        resultRef: Ref.FloatRef,
        logic: c0.p2_2,
        changedRef: Ref.BooleanRef,
    ) : this(changedRef, gestureState, eventRef, resultRef, logic, 1)

    /**
     * Fixes mode 4 and stores sizes in capturedFifth, items in capturedFirst and indexRef in
     * capturedSecond, an order that differs from the parameter list.
     */
    constructor(
        sizes: ArrayList<Int>?,
        indexRef: Ref.IntRef,
        items: List<*>,
        onMeasured: ((Any?) -> Any?)?,
        marker: Int,
        layout: j0.z_2,
    ) : this(sizes, items, indexRef, onMeasured, layout, 4)

    /**
     * Returns Unit for most modes, but mode 1 returns a Boolean, mode 3 returns a new object and
     * mode 5 returns the created view.
     */
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val entry = o as y5.i_2
                val entries = capturedFirst as ArrayList<*>
                val lastIndexRef = capturedSecond as Ref.IntRef
                val controller = capturedThird as b6.i_2
                val args = capturedFourth as Bundle
                val navigatedRef = capturedFifth as Ref.BooleanRef
                // The flag is set before the lookup, so it becomes true even when the entry is not
                // in the list.
                navigatedRef.element = true
                val index = entries.indexOf(entry)
                // Each call hands out the slice from the previous end through this entry, so
                // consecutive calls give adjacent, non-overlapping runs. For example, with
                // lastIndex 0 and the entry at 2, the slice is 0..2 and lastIndex becomes 3; an
                // entry at 4 then yields 3..4.
                val pendingEntries2 = if (index != -1) {
                    val start = lastIndexRef.element
                    val end = index + 1
                    // subList throws if the entry sits before the stored index, so entries must
                    // arrive in list order; the slice is a view backed by entries.
                    val restored = entries.subList(start, end)
                    lastIndexRef.element = end
                    restored
                } else {
                    // An entry not in the list yields an empty slice and leaves the stored index
                    // unchanged.
                    emptyList()
                }
                controller.a(entry.w, args, entry, pendingEntries2)
                Unit
            }
            1 -> {
                val value = o as Float
                val gestureState = capturedFirst as c0.j1_2
                val eventRef = capturedSecond as Ref.ObjectRef<c0.f1_2>
                val resultRef = capturedThird as Ref.FloatRef
                val logic = capturedFourth as c0.p2_2
                val changedRef = capturedFifth as Ref.BooleanRef
                val event = c0.j1_2.g(gestureState.g)
                if (event != null) {
                    val trackers = gestureState.e
                    // Both trackers receive the same event time, one with the x coordinate and one
                    // with y.
                    val time = event.b
                    val position = event.a
                    // The position packs x in the high 32 bits and y in the low 32 bits.
                    (trackers.w_3 as q2.c_2).a(java.lang.Float.intBitsToFloat((position shr 32).toInt()), time)
                    (trackers.x as q2.c_2).a(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()), time)
                    // The merged event replaces the stored one, so later calls build on it;
                    // changedRef is the negation of the check that the shown code applies to the
                    // difference between the new result and the incoming value.
                    val merged = eventRef.element.a(event)
                    eventRef.element = merged
                    resultRef.element = logic.i(logic.e(merged.a))
                    changedRef.element = !c0.k1_2.a(resultRef.element - value)
                }
                // Reports whether an event was found; when none is found, none of the refs are
                // touched.
                event != null
            }
            2 -> {
                val scope = capturedFifth as CoroutineScope
                val expanded = capturedFirst as MutableState<Boolean>
                val listState = capturedSecond as LazyListState
                val itemRange = capturedThird as jx.g_2
                val displayed = capturedFourth as d1.o_2
                val index = o as Int
                c1.o2_2.a
                // Flips the expanded flag synchronously, before the launched coroutine runs with
                // the list state, the tapped index, the range and the displayed value.
                expanded.value = !expanded.value
                scope.launch(block = c1.y1_2(listState, index, itemRange, displayed, null))
                Unit
            }
            3 -> {
                val holder = capturedFifth as f.a_2
                val registry = capturedFirst as i.i_2
                val key = capturedSecond as String
                val contract = capturedThird as j.a_2
                val callbackState = capturedFourth as MutableState<*>
                // Keeps the registration result in the holder and then returns a new wrapper built
                // around that holder.
                holder.a = registry.c(key, contract, bu.c_2(4, callbackState))
                d1.d_2(2, holder)
            }
            4 -> {
                val sizes = capturedFifth as MutableList<Int>?
                val indexRef = capturedSecond as Ref.IntRef
                val items = capturedFirst as List<*>
                val onMeasured = capturedThird as ((Any?) -> Any?)?
                val layout = capturedFourth as j0.z_2
                val measured = o as k0.j1_2
                // A null measurement gives a length of 0, so the loop adds nothing and a total of
                // 0 is still appended.
                val length = measured.e?.a() ?: 0
                var total = 0
                for (index in 0 until length) {
                    // Each packed size holds the width in the high bits and the height in the low bits.
                    val extent = if (layout.r == Orientation.Vertical) {
                        (measured.e?.b(index) ?: 0L) and 0xffffffffL
                    } else {
                        (measured.e?.b(index) ?: 0L) shr 32
                    }
                    // For example, vertical items packed as (10, 20) and (30, 40) sum their low
                    // halves to 60, while a horizontal layout sums the high halves to 40.
                    total += extent.toInt()
                }
                sizes?.add(total)
                // The index is compared before it is incremented, so if it starts at 0 with two
                // items, calls one and two raise it to 2 and only the third call fires onMeasured,
                // with three totals.
                if (indexRef.element == items.size) {
                    // With a null sizes list, the totals are dropped and the callback is skipped
                    // even when the index reaches the end.
                    if (onMeasured != null && sizes != null) {
                        onMeasured.invoke(j0.c0_2(sizes))
                    }
                } else {
                    indexRef.element++
                }
                Unit
            }
            5 -> {
                val url = capturedFifth as String
                val webViewState = capturedFirst as MutableState<WebView?>
                val urlList = capturedSecond as List<*>
                val onUrl = capturedThird as (Any?) -> Any?
                val pageState = capturedFourth as MutableState<*>
                val context = o as Context
                val view = WebView(context)
                // Both -1 values are MATCH_PARENT, so the view fills its container.
                view.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                view.setWebViewClient(NavigationWebViewClient(urlList, onUrl, pageState))
                view.setWebChromeClient(com.pririmex.digital.n(1, pageState))
                // JavaScript is switched on before loadUrl, so the first page loads with it
                // enabled.
                view.getSettings().setJavaScriptEnabled(true)
                view.loadUrl(url)
                // The view is published to the state only after the load has started, and it is
                // also returned as the branch result.
                webViewState.setValue(view)
                view
            }
            6 -> {
                val alphaHolder = capturedFifth as y0.g_2
                val offsetMapping = capturedFirst as l3.q_2
                val textValue = capturedSecond as l3.w_2
                val textState = capturedThird as p0.q0_2
                val brush = capturedFourth as d2.p_2
                val drawScope = o as f2.d_2
                drawScope.C0()
                val alpha = alphaHolder.c.h()
                // Nothing is drawn at zero alpha.
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    g3.l0_2.c
                    // The high 32 bits of the packed selection hold its start offset, which is
                    // mapped before it is used to look up a layout rectangle.
                    val offset = offsetMapping.r((selection shr 32).toInt())
                    val layoutResult = textState.d()
                    // Without a layout result, the rectangle is all zeros, so the line sits at the
                    // left edge with zero height.
                    val rect = if (layoutResult != null) layoutResult.a.c(offset) else c2.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    // The width is floored and kept at least 1 pixel.
                    val width = floor(drawScope.T(p0.x0_2.a)).coerceAtLeast(1.0f)
                    val half = width / 2
                    // Clamps the centre to the range from half the width up to the canvas width
                    // minus half, so the line stays inside the canvas. If the canvas is narrower
                    // than the line, the lower bound is applied last and wins.
                    val cursorX = (rect.a + half)
                        .coerceAtMost(java.lang.Float.intBitsToFloat((drawScope.a() shr 32).toInt()) - half)
                        .coerceAtLeast(half)
                    // Odd widths are centred on a half pixel so the line stays sharp.
                    val adjustedX = if (width.toInt() % 2 == 1) floor(cursorX) + 0.5f else round(cursorX)
                    // Both endpoints share the adjusted x and take the rectangle's top and bottom
                    // as y, so the line is vertical. For example, width 3 and x 10.7 give 10.5,
                    // while width 2 gives 11.
                    val start = (java.lang.Float.floatToRawIntBits(adjustedX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(rect.b).toLong() and 0xffffffffL)
                    val end = (java.lang.Float.floatToRawIntBits(adjustedX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(rect.d).toLong() and 0xffffffffL)
                    drawScope.m0(brush, start, end, width, alpha)
                }
                Unit
            }
            7 -> {
                val builder = o as y5.u_2
                val graph = capturedFifth as uu.b_2
                val engine = capturedFirst as jv.i_2
                val controller = capturedSecond as y5.w_2
                val dependencies = capturedThird as ex.o_2
                val callsBuilder = capturedFourth as (Any?) -> Any?
                val calls = av.a_2(graph.b)
                callsBuilder.invoke(calls)
                uu.a_2.c(builder, graph, engine, controller, dependencies, q7.m(calls.a, calls.b, calls.c))
                Unit
            }
            8 -> {
                val builder = o as y5.u_2
                val graph = capturedFifth as uu.b_2
                val engine = capturedFirst as jv.i_2
                val controller = capturedSecond as y5.w_2
                val dependencies = capturedThird as ex.o_2
                val calls = capturedFourth as q7.m
                // Performs the same build as mode 7 but uses a calls value captured ready-made
                // instead of assembling one.
                uu.a_2.c(builder, graph, engine, controller, dependencies, calls)
                Unit
            }
            9 -> {
                val state = capturedFifth as LoadedSubscriptions
                val onItemClick = capturedFirst as (Any?) -> Any?
                val onItemAction = capturedSecond as (Any?) -> Any?
                val onFooterClick = capturedThird as ex.a_2
                val strings = capturedFourth as ViewSubscriptionStrings
                val scope = o as LazyListScope
                val subscriptions = state.subscriptions
                val size = subscriptions.size
                val contentType = ItemLookup(8, subscriptions)
                val rowContent = MultiContentLambda(subscriptions, state, onItemClick, onItemAction, 2)
                // Keys are null, so rows are identified by position; the content type comes from
                // the lookup over the same list.
                scope.items(size, null, contentType, q1.c_2(rowContent, 802480018, true))
                val footer = PlanContent(onFooterClick, strings)
                // The footer is added after all subscription rows, so it is always the last item.
                scope.item(content = q1.c_2(footer, -931885086, true))
                Unit
            }
            10 -> {
                val model = capturedFifth as ViewHolderModel
                val strings = capturedFirst as YourUsageStrings
                val onHeaderClick = capturedSecond as ex.a_2
                val format = capturedThird as DateFormat
                val context = capturedFourth as Context
                val scope = o as LazyListScope
                // The header comes first because items appear in the order they are added to the
                // scope.
                val header = DayLabel(19, strings, onHeaderClick, false)
                scope.item(content = q1.c_2(header, -228170627, true))
                // Each section adds one title and then its rows. For example, sections of 3 and 0
                // rows give 1 + 4 + 1 + 1 = 7 items, footer included.
                for (section in model.sections) {
                    val title = DayLabel(20, format, section)
                    scope.item(content = q1.c_2(title, 25840421, true))
                    val rows = section.entries
                    val size = rows.size
                    val contentType = ItemLookup(9, rows)
                    val rowContent = RowContentLambda(rows, section, strings, 3)
                    scope.items(size, null, contentType, q1.c_2(rowContent, 2039820996, true))
                }
                val footer = DayLabel(21, strings, context)
                scope.item(content = q1.c_2(footer, -911873164, true))
                Unit
            }
            11 -> {
                val loaded = capturedFifth as Loaded
                val onGroupClick = capturedFirst as (Any?) -> Any?
                val format = capturedSecond as DateFormat
                val strings = capturedThird as PurchaseHistoryStrings
                val context = capturedFourth as Context
                val scope = o as LazyListScope
                for (group in loaded.groups) {
                    val header = DayLabel(24, group, onGroupClick)
                    scope.item(content = q1.c_2(header, 1901262363, true))
                    // Collapsed groups contribute only their header row.
                    if (group.expanded) {
                        val rows = group.entries
                        val size = rows.size
                        val contentType = ItemLookup(10, rows)
                        val rowContent = RowContentLambda(rows, group, format, 4)
                        scope.items(size, null, contentType, q1.c_2(rowContent, 2039820996, true))
                    }
                }
                // The footer follows every group, even when there are no groups.
                val footer = DayLabel(25, strings, context)
                scope.item(content = q1.c_2(footer, -1402639421, true))
                Unit
            }
            else -> {
                // This branch handles every mode outside 0 to 11, and it fills the request object
                // in place instead of returning a value.
                val textValue = capturedFifth as l3.w_2
                val holder: y0.p_2 = capturedFirst as y0.b_2
                val options = capturedSecond as l3.k_2
                val session = capturedThird as a1.l0_2
                val onChange = capturedFourth as (Any?) -> Any?
                val request = o as y0.t_2
                val coordinates = holder.a
                request.h = textValue
                request.i = options
                request.c = session
                request.d = onChange
                // Without coordinates in the holder, e, f and g are all set to null instead of
                // being left unchanged.
                request.e = coordinates?.w
                request.f = coordinates?.x
                request.g = if (coordinates != null) v2.l_2.h(coordinates, w2.e1_2.t) as w2.i2_2 else null
                Unit
            }
        }
    }
}
