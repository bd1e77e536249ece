/*
 * Wraps a Compose LayoutNode as an inspectable Node, reading its semantics configuration, modifier
 * entries and coordinators to report bounds, visibility, focusability, tree position and scroll
 * behavior; when ComposeReflection.isComposeAtLeast110 holds, several of these reads go through
 * reflection. Child and parent lookups wrap neighboring nodes on demand and hand off to the
 * ViewInspector when a node hosts an interop View or its owner is a View. buildModifiersSummary is
 * the single pass over the modifier entries that decides scrollability, and resolveBlock uses it
 * to create a scroll watcher and record it in the shared weak-keyed scrollWatchers map, which
 * block later reads. Semantics-derived values are computed lazily per wrapper, and children and
 * parent build fresh wrappers on every read, so those values are not shared between reads. The
 * file-level suppressions let the code reach Compose members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.reflect

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.f2_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Owner
import animation.OrderComparator
import app.autofill.ScrollAxisRange
import app.autofill.SemanticsActions
import app.autofill.SemanticsEntityHolder
import app.autofill.SemanticsEntry
import app.autofill.SemanticsNodeWrapper
import app.autofill.SemanticsProperties
import app.banner2.Orientation
import app.banner2.ScrollStateSource
import app.billing2.ElementPainter
import app.billing2.InspectableElement
import app.billing2.ViewInspector
import app.callbacks.CanvasHolder
import app.collection.MutableVector
import app.coordinates.SemanticsModifiers
import app.pririmex.dispatch.Dispatcher
import app.dispatch2.DispatchLambda
import app.geometry.FloatRect
import app.geometry.PackedOffset
import app.helper.AppHelpers
import app.inspectable.NamedModifierElement
import app.layout.LayoutInfo
import app.lazylist.PropertyReceiver
import app.locals.ModifierLocalConsumer
import app.logging.Logger2
import app.modifier.ModifierNodeElement
import app.node.Node
import app.nodetree.toNodeContext
import app.runtime.CompositionLocals
import app.runtime.FloatState
import app.units.DensityOffset
import density.DensityScope
import app.util2.CommonUtils
import app.evdenia.CoroutineScopeHolder
import addons.formatIdHex
import draw.picturecache.ModifierInfoData
import gesture.tags.GestureKeys
import gesture.tags.GestureProperties
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.WeakHashMap
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import scroll.VerticalLazyUiNodeScroller
import scroll.VerticalScrollNodeUiNodeScroller
import ui.scroll.ComposeScrollWatcher
import ui.scroll.CoroutineScrollWatcher
import ui.scroll.LazyColumnScrollWatcher
import ui.scroll.LazyVerticalGridScrollWatcher

class ComposeScrollNode(
    node: LayoutNode,
    val context: ViewInspector
): Node {

    val layoutNode: LayoutNode = node

    companion object {
        /**
         * Display names that mark a modifier as a scrolling container; buildModifiersSummary and
         * order both match NamedModifierElement.displayName() against this list, so changing it
         * affects both.
         */
        @JvmField
        val scrollableNames: List<String> = mutableListOf(
            "scrollable",
            "scrollingContainer",
            "scrollableArea"
        ).toList()

        @JvmField
        val log : Logger2 = Logger2("ComposeUiNodeImpl")

        /**
         * Shared by all instances and keyed weakly, so an entry can be dropped once its LayoutNode
         * is otherwise unreachable; resolveBlock overwrites any earlier watcher for the same node.
         */
        @JvmField
        val scrollWatchers = WeakHashMap<LayoutNode, ComposeScrollWatcher?>()

        /**
         * Reads, by reflection, a float field declared directly on the element's runtime class;
         * getDeclaredField does not find inherited fields. Yields null when the field is absent,
         * inaccessible, or of a type getFloat cannot widen to float, so callers treat such
         * elements as having no value.
         */
        @JvmStatic
        fun readFloatField(element: ModifierNodeElement, name: String): Float? =
            try {
                element.javaClass
                    .getDeclaredField(name)
                    .apply { isAccessible = true }
                    .getFloat(element)
            } catch (_: NoSuchFieldException) {
                null
            } catch (_: IllegalAccessException) {
                null
            } catch (_: IllegalArgumentException) {
                null
            }
    }

    /**
     * True only when the semantics configuration contains the enabled key at all; the stored value
     * is not read, and a node without semantics counts as disabled.
     */
    override val isEnabled: Boolean get() {
        val state = stateHolder.value as SemanticsNodeWrapper? ?: return false
        val config = state.config()
        return config.entries.contains(SemanticsProperties.enabled)
    }

    val root : LayoutNode = node

    /**
     * Returns null unless the summary reports a recognized state in vertical orientation. The
     * watcher type follows the state's class; only the coroutine-based watcher is started here, on
     * a main-thread scope, while the lazy-list and lazy-grid watchers are returned without a start
     * call.
     */
    override fun resolveBlock(
        debouncer: CoroutineScopeHolder
    ): LayoutInfo? {
        val summary = buildModifiersSummary()
        if (!summary.isScrollable) return null

        // to not cause memory leaks use weak references
        val layoutNodeRef = WeakReference(layoutNode)
        // Both callbacks get only the weak reference, so the stored watcher does not keep its own
        // key reachable in the WeakHashMap.
        val onStart = DispatchLambda(13, layoutNodeRef)
        val onFinish = Dispatcher(19, layoutNodeRef)

        val scrollWatcher : ComposeScrollWatcher? = when (summary.scrollableState) {
            is f2_2 -> {
                CoroutineScrollWatcher(onFinish, debouncer, onStart, CoroutineScope(
                    Dispatchers.Main)).apply {
                    this.restartCollection()
                }
            }
            is LazyListState -> LazyColumnScrollWatcher(onFinish, debouncer, onStart)
            is LazyGridState -> LazyVerticalGridScrollWatcher(onFinish, debouncer, onStart)
            else -> null
        }

        if (scrollWatcher != null) {
            // Replaces any watcher stored earlier for this node; block reads it back from here.
            scrollWatchers[layoutNode] = scrollWatcher;
            log.write("scrollWatchers num = " + scrollWatchers.size + ", added " + scrollWatcher )
        }
        return scrollWatcher
    }

    override val tag: String? get() = className.value as String?

    override val alpha: Boolean? get() {
        // Reports false for focusable nodes and leaves the value unset (null) otherwise.
        return if (isFocusable) false else null
    }

    /**
     * Expects the value behind indexValue to be a Number; a null value fails the cast.
     */
    override val depth: Int get() = (indexValue.value as Number).toInt()

    override val parentRenderer: ElementPainter? get() {
        val state = stateHolder.value as SemanticsNodeWrapper? ?: return null
        val config = state.config()
        // Needs both the verticalAxis entry and a two-argument scroll action. If the
        // scroll-to-index action is also present, VerticalLazyUiNodeScroller is chosen; a node
        // without it gets VerticalScrollNodeUiNodeScroller.
        val scrollBy = config.entries.get(SemanticsActions.verticalAxis) as SemanticsEntityHolder?
        val maxValue = (config.entries.get(SemanticsProperties.scrollAction) as SemanticsEntry?)?.action as Function2<*,*,*>?
        if (scrollBy==null || maxValue == null)
            return null
        val scrollToItem = (config.entries.get(SemanticsProperties.scrollToIndexAction) as SemanticsEntry?)?.action as Function1<*,*>?
        return if (scrollToItem != null) {
            VerticalLazyUiNodeScroller(
                this,
                scrollToItem,
                maxValue,
                scrollBy)
        } else VerticalScrollNodeUiNodeScroller(
            this,
            maxValue,
            scrollBy)
    }

    /**
     * Builds a fresh summary on each read by walking the whole modifier list; the result is true
     * only for vertical scroll states.
     */
    override val isScrollable: Boolean get() = buildModifiersSummary().isScrollable

    override val isClipped: Boolean get() {
        val state = stateHolder.value as SemanticsNodeWrapper?
        if (state != null) {
            // First: check the semantics configuration
            val clipped = state.config().entries.get(GestureKeys.clipped) as Boolean?
            if (clipped != null)
                return clipped
        }
        // Without a semantics answer, the value is read from composition locals through
        // layoutNode.W; it is cast to a non-null Boolean, so a null result fails the cast.
        val clipState = layoutNode.W
        return CompositionLocals.readValue(clipState as ModifierLocalConsumer, GestureProperties.clipped) as Boolean
    }

    override val isVisible: Boolean get() {
        // bounds falls back to an all-zero Rect on any failure, so such nodes also report
        // invisible.
        return !bounds.isEmpty
    }

    override val block : LayoutInfo? get() {
        // Null until resolveBlock has stored a watcher for this node; the stored watcher is cast
        // to LayoutInfo.
        return scrollWatchers.get(layoutNode) as LayoutInfo?
    }


    override val timestamp: Long get() {
        // Comes from the identity hash of root.w, not from a clock, so two reads agree as long as
        // root.w returns the same object.
        return System.identityHashCode(root.w).toLong()
    }

    override val isFocusable: Boolean get() {
        // A node qualifies when its id, formatted by formatIdHex, begins with the checked prefix
        // (case-sensitive) or when its bounds are empty. It is then focusable only if every child
        // is, checked recursively; a childless node counts as focusable, and any other node is not
        // focusable.
        val resourceId = resourceId.value as Int?
        if (resourceId != null && formatIdHex(resourceId).startsWith("#00", false)
            || bounds.isEmpty) {
            val children = children
            if (!children.isEmpty())
                return children.all { it.isFocusable }
            return true
        }
        return false
    }

    override val index: Int? get() {
        // Only children of a ComposeScrollNode parent that scrolls on some axis and reports an
        // order get an index.
        val parent = parent as? ComposeScrollNode ?: return null
        val horizontal = parent.isHorizontalScrollable()
        if (!horizontal && !parent.isVerticalScrollable())
            return null
        val children = parent.children
        val parentIndex = parent.order
        if (children.isEmpty() || parentIndex == null) return null
        // A lone child takes the parent's order unchanged.
        if (children.size == 1) return parentIndex
        // children is already ordered by OrderComparator(13), so firstChild is the first node in
        // that order.
        val firstChild = children[0]

        // Children are re-sorted with the comparator for the parent's scroll direction.
        val sortedChildren = if (horizontal) {
            children.sortedWith(OrderComparator(11))
        } else {
            children.sortedWith(OrderComparator(12))
        }
        val firstChildIndex = sortedChildren.indexOfFirst { firstChild.payload == it.payload }
        //add parent's number to index

        val index = sortedChildren.indexOfFirst { it.payload == layoutNode }
        // Shifts this node's sorted position by where the first listed child landed. Example:
        // parent order 10, first child at sorted position 1, this node at 3 gives 10 + 3 - 1 = 12.
        return parentIndex + index - firstChildIndex
    }

    /**
     * Reads children reflectively when isComposeAtLeast110 holds, otherwise directly. Keeps only
     * nodes passing both G() and F(); a child hosting an interop View goes to the inspector while
     * it is attached, and any other child gets a new wrapper. Each read builds new objects.
     */
    override val children: List<InspectableElement>
        get() {
            val rawChildren = if (ComposeReflection.isComposeAtLeast110) {
                LayoutNodeMethods.childrenMethod.invoke(layoutNode) as List<LayoutNode>
            } else {
                layoutNode.children
            }
            return rawChildren
                .filter { it.G() && it.F()  }
                .map { child ->
                    val compose = child.J
                    val interopView = compose?.interopView
                    val inspector = context
                    val newInspector = if (inspector.isAttached && interopView != null) {
                        inspector.inspect(interopView)
                    } else {
                        ComposeScrollNode(child, inspector)
                    }
                    newInspector
                }
                .sortedWith(OrderComparator(13))
        }


    override val isSelected: Boolean get() {
        return false;
    }

    override val order: Int? get() {
        // Null for nodes that scroll on neither axis.
        if (! isHorizontalScrollable() && ! isVerticalScrollable()) return null
        val modifiers = layoutNode.s()
        // Takes the first modifier with a scrollable display name and its property named state;
        // only a PropertyReceiver state yields a value.
        val scrolModifier = modifiers
            .mapNotNull { it.modifier as? NamedModifierElement }
            .firstOrNull { scrollableNames.contains(it.displayName()) }
        val scrollState = scrolModifier ?.let { it.properties()
                ?.firstOrNull { v -> v.name == "state" } }
            ?.value
        val receiver = scrollState as? PropertyReceiver ?: return null
        // position.indexState must be a FloatState for the cast to succeed.
        return (receiver.position.indexState as FloatState).intValue()
    }

    override val payload: Any? get() {
        return layoutNode
    }

    override val bounds: Rect get() {
        // Any exception while reading modifiers or coordinators gives an empty Rect at the origin.
        return runCatching {
            val modifiers = layoutNode.s();
            // Use the coordinator of the modifier right after the last draggable-anchors or offset
            // modifier, or of the last modifier when there is no such modifier
            var range = modifiers.lastOrNull()
            // Scanning from the end finds the last matching modifier; if that modifier is itself
            // the final entry, getOrNull(i + 1) is null and the node's own coordinator is used.
            for (i in modifiers.indices.reversed()) {
                val n2Name = (modifiers[i].modifier as? NamedModifierElement)?.displayName()
                if (n2Name == "DraggableAnchorsElement" || n2Name == "offset") {
                    range = modifiers.getOrNull(i + 1)
                    break
                }
            }
            // No such modifier: use the node's own coordinator
            val coordinator = range?.coordinator ?: layoutNode.a0.c
            // The result of coordinator.d(0L) is split into x and y with PackedOffset and rounded
            // to whole pixels.
            val position = coordinator.d(0L)
            val left = PackedOffset.xOf(position).roundToInt()
            val top = PackedOffset.yOf(position).roundToInt()
            val size = coordinator.x_3
            // The size holds width in the high 32 bits and height in the low 32 bits. Example:
            // position (10.4, 20.6) rounds to left 10 and top 21, and size (100 shl 32) or 40
            // gives Rect(10, 21, 110, 61).
            Rect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }.getOrElse { Rect(0, 0, 0, 0) }

    }

    override val name: String? get() =
        nameValue.value as String?

    override val parent: InspectableElement? get() {
        // Both the parent lookup and the owner lookup use reflection when isComposeAtLeast110
        // holds.
        val parentNode: LayoutNode? = if (ComposeReflection.isComposeAtLeast110) {
            LayoutNodeMethods.parentMethod.invoke(layoutNode) as LayoutNode?
        } else {
            layoutNode.parent
        }
        val current = context
        if (parentNode != null) {
            // If a parent node is found, wrap it
            return parentNode.toNodeContext(current)
        }
        // At the top of the Compose tree the owner is checked, and if it is an Android View the
        // inspector wraps that View instead.
        val owner = if (ComposeReflection.isComposeAtLeast110) {
            LayoutNodeMethods.ownerMethod.invoke(layoutNode) as Owner?
        } else {
            layoutNode.owner
        }
        if (owner is View) {
            return current.inspect(owner)
        }

        // Otherwise return null
        return null
    }

    /**
     * Each value is produced by SemanticsDescriber for this node with its own selector and is
     * computed once per wrapper on the first .value read. The getters cast the results, for
     * example indexValue to Number, resourceId to Int? and stateHolder to SemanticsNodeWrapper?.
     */
    val indexValue = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 2))
    val resourceId = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 0))
    val className = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 1))
    val nameValue = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 4))
    val visibleCount = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 3))
    val role = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 5))
    val stateHolder = CommonUtils.createUnsafeLazy(SemanticsDescriber(this, 6))

    /**
     * Requires a horizontalAxis entry, the scroll action key, and collection info with exactly one
     * row and at least one column. Example: rows 1 and columns 5 give true, while missing
     * collection info makes the safe call yield null and the check false.
     */
    fun isHorizontalScrollable(): Boolean {
        val state = stateHolder.value as SemanticsNodeWrapper? ?: return false
        val e = state.config().entries
        val scrollAxisRange = e.get(SemanticsActions.collectionInfo) as ScrollAxisRange?
        val hasScrollAction = e.get(SemanticsActions.horizontalAxis) != null
        val isScrollableKey = e.contains(SemanticsProperties.scrollAction)
        return hasScrollAction && isScrollableKey &&
                scrollAxisRange?.rows == 1 && scrollAxisRange.columns > 0
    }

    /**
     * Mirrors isHorizontalScrollable: it requires a verticalAxis entry, the scroll action key,
     * exactly one column and at least one row.
     */
    fun isVerticalScrollable(): Boolean {
        val state = stateHolder.value as SemanticsNodeWrapper? ?: return false
        val e = state.config().entries
        val scrollAxisRange = e.get(SemanticsActions.collectionInfo) as ScrollAxisRange?
        val hasScrollAction = e.get(SemanticsActions.verticalAxis) != null
        val isScrollableKey = e.contains(SemanticsProperties.scrollAction)
        return hasScrollAction && isScrollableKey && scrollAxisRange?.columns == 1 &&
                scrollAxisRange.rows > 0
    }

    /**
     * Draws this node alone: its z-sorted children are detached for the duration of the draw
     * and put back afterwards.
     */
    fun drawContent(canvas: Canvas) {
        val canvasHolder = CanvasHolder()
        canvasHolder.canvas = canvas
        // The children are copied out before clearing so that the same nodes can be put back.
        val savedChildren = MutableVector(arrayOfNulls<LayoutNode>(16))
        val zSortedChildren = layoutNode.w()
        savedChildren.addAll(savedChildren.size, zSortedChildren)
        layoutNode.w().clear()
        // The finally block restores the children even if the draw throws; clearing first means
        // the restored list holds only the saved children.
        try {
            LayoutNodeMethods.drawInvoker.invoke(layoutNode, canvasHolder)
        } finally {
            layoutNode.w().clear()
            val restoredChildren = layoutNode.w()
            restoredChildren.addAll(restoredChildren.size, savedChildren)
        }
    }

    // Collects the modifier nodes by walking the chain from its head.
    fun collectModifierNodes(): ArrayList<Modifier.Node> {
        val chain = if (ComposeReflection.isComposeAtLeast110) {
            LayoutNodeMethods.nodesMethod.invoke(layoutNode) as NodeChain
        } else {
            layoutNode.nodes
        }
        val result = ArrayList<Modifier.Node>()
        // Nodes are added in chain order, starting at the head and following child links until
        // null.
        var node: Modifier.Node? = if (ComposeReflection.isComposeAtLeast110) {
            NodeChainMethods.headMethod.invoke(chain) as Modifier.Node
        } else {
            chain.head
        }
        while (node != null) {
            result.add(node)
            node = if (ComposeReflection.isComposeAtLeast110) {
                ModifierNodeMethods.childMethod.invoke(node) as Modifier.Node?
            } else {
                node.child
            }
        }
        return result
    }

    // Summarizes the modifier chain: layout id, combined alpha, scroll position, offset and scrollable state.
    fun buildModifiersSummary(): ModifiersSummary {
        // Records each entry with its modifier's hash code in modifierList, and named elements set
        // layoutId, scroll data or offset. When several entries match the same case, the later one
        // wins.
        val list = layoutNode.s()
        val density = root.T
        val modifierInfoList = ArrayList<ModifierInfoData>()
        var offsetX = 0f
        var scrollY = 0f
        var offsetY = 0f
        var _alpha = 1f
        var _layoutId: String? = null
        var scrollableState: ScrollStateSource? = null
        var isScrollingVertical = false
        var scrollX = 0f

        list.forEach { it ->
            modifierInfoList.add(ModifierInfoData(it.modifier.hashCode(), it))

            val el = it.modifier
            if (el is NamedModifierElement) {
                when (el.displayName()) {
                    "layoutId" -> { _layoutId = el.value() as? String }
                    in scrollableNames -> {
                        val config = el.properties()
                            .associateBy ({x->x.name},{y->y.value})
                        // Orientation is set by any scrollable-named modifier, even when its state
                        // is of no recognized kind.
                        isScrollingVertical = config["orientation"] == Orientation.Vertical
                        val state = config["state"] as? ScrollStateSource
                        if (state is f2_2) {
                            // Only an f2_2 state contributes a position, stored on the axis the
                            // orientation names; lazy list and grid states are kept with zero
                            // scroll.
                            val position = state.a.h()
                            if (isScrollingVertical) {
                                scrollY = position.toFloat()
                            } else {
                                scrollX = position.toFloat()
                            }
                            scrollableState = state
                        } else if (state is LazyListState || state is LazyGridState) {
                            scrollableState = state
                        }
                    }
                    "offset" -> {
                        val config = el.properties()
                            .associateBy ({x->x.name},{y->y.value})
                        // The offset property is a lambda given the density from root.T; its
                        // packed result holds x in the high 32 bits and y in the low 32 bits as
                        // signed ints. Example: (5L shl 32) or 0xFFFFFFFFL gives offsetX 5f and
                        // offsetY -1f.
                        val _o = config["offset"] as? ((DensityScope) -> DensityOffset)
                        if (_o != null) {
                            val packed = _o(density).packedValue
                            offsetX = (packed shr 32).toInt().toFloat()
                            offsetY = (packed and 0xffffffffL).toInt().toFloat()
                        }
                    }
                }
            }
            if (el is ModifierNodeElement) {
                // Alpha values multiply: entries with 0.5 and 0.8 give 0.4, and with no such entry
                // the value stays 1.
                readFloatField(el, "alpha")?.let{ _alpha *= it.toFloat() }
            }
        }

        return ModifiersSummary(
            layoutId = _layoutId,
            alpha = _alpha,
            scroll = AppHelpers.packTwoFloats(scrollX, scrollY),
            offset = AppHelpers.packTwoFloats(offsetX, offsetY),
            scrollableState = scrollableState,
            isScrollingVertical = isScrollingVertical,
            modifierList = modifierInfoList
        )
    }


    // Bounds of the last modifier's coordinator.
    fun getRootOffset(): FloatRect {
        // Unlike bounds, this takes the last entry unconditionally, without looking for
        // draggable-anchor or offset modifiers.
        val modifiers = layoutNode.s()
        val lastModifier = modifiers.lastOrNull()
        if (lastModifier != null) {
            val nodeCoord = lastModifier.coordinator
            return SemanticsModifiers.boundsOf(nodeCoord)
        } else {
            // Fallback to LayoutNode's bounds
            val nodeCoord = layoutNode.a0.c
            return SemanticsModifiers.boundsOf(nodeCoord)
        }
    }

    fun semanticsNode(): SemanticsNodeWrapper? {
        return stateHolder.value as SemanticsNodeWrapper?
    }
}
