/*
 * Holds three untyped slots, first, second and flag, whose meaning is fixed by the kind chosen at
 * construction. Each method casts the slots to the types its own role expects, so calling it on
 * another kind fails with ClassCastException. Kind 2 captures layout nodes into nc.c_2 records
 * through b. Kind 4 answers pointer-press queries. Kind 6 uses first as a lock around a listener
 * queue. Other single-int kinds track requests in a weak-key set plus a list. Kind 1 drives a
 * TextFieldSelectionManager. toString has special forms for kinds 0 and 3.
 */
package app.coroutines

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidViewHolder
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap

/**
 * Holder whose meaning of [first], [second] and [flag] depends on [kind]:
 * a selection layout, a request tracker, a node capturer, pointer state or a listener queue.
 */
class SelectionController : ub.a_2, lz.c_2 {
    /**
     * Set once by each constructor; only toString reads it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Stores all four values exactly as given. The other constructors fill the slots for one
     * specific kind.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Identical arguments match at once. Otherwise both descriptors must be tx.o0_2, and they are
     * compared by wy.b_2.a.d using flag and an aa.o0_2 built from first and second. Any other case
     * returns false.
     */
    override fun a(c1: kz.k0_2, c2: kz.k0_2): Boolean {
        val allowSame = flag
        val a = first as tx.b_2
        val b = second as tx.b_2
        if (c1 == c2) {
            return true
        }
        val descriptor1 = c1.j()
        val descriptor2 = c2.j()
        if (descriptor1 is tx.o0_2 && descriptor2 is tx.o0_2) {
            return wy.b_2.a.d(descriptor1, descriptor2, allowSame, aa.o0_2(3, a, b))
        }
        return false
    }

    /**
     * Builds one record per node and appends it to the parent's children, or to first when o is
     * null. The record's v is set to the parent's id, and w to the parent's child count before the
     * append. For example, a parent with 3 children gives w = 3.
     */
    override fun b(
        o: Any?,
        node: ub.b_2,
        bounds: c2.c_2,
        position: c2.c_2,
        nodeName: String,
        index: Int,
        y: Float
    ): Any? {
        val config = second as cc.j_2
        val parentView = o as nc.c_2?
        val root = parentView ?: (first as nc.c_2)
        val wrapper = node as ec.j_2
        val layoutNode: LayoutNode = wrapper.a
        val ownerNode: LayoutNode = wrapper.h
        val info = wrapper.v()
        val tag: String? = info.a
        val captured = nc.c_2.K.b(nc.c_2.L) as nc.c_2
        val withSelector = flag
        val rootId = root.a
        val children = root.p
        captured.v = rootId
        captured.w = children.size
        children.add(captured)
        // The selector is set only when flag is true. For example, nodeName "Button", index 2 and
        // tag "ok" give "Button:eq(2)#ok"; with no tag the result is "Button:eq(2)".
        if (withSelector) {
            captured.F = nodeName
            if (tag != null) {
                captured.G = nodeName + ":eq(" + index + ")#" + tag
            } else {
                captured.G = nodeName + ":eq(" + index + ")"
            }
        }
        captured.B = nodeName == "Sem.Role.Image"
        val semantics = wrapper.x()
        val id = System.identityHashCode(ownerNode.w).toLong()
        // Alpha multiplies down the tree: 0.5 under a parent with n = 0.8 gives 0.4. At the root
        // it stays at info.b.
        val alpha = info.b * (parentView?.n ?: 1.0f)
        val lazySemantics = wrapper.g
        // Sensitivity is resolved in order. First the semantics value under dc.a_2.a is tried.
        // Next, the value found from layoutNode.W through g1.t_2.q. Last, true if the d3.x_2.G key
        // is present. If none apply, it stays null.
        var sensitive: Boolean? = null
        val semanticsNode = lazySemantics.value as d3.t_2?
        if (semanticsNode != null) {
            sensitive = semanticsNode.k().e.g(dc.a_2.a) as Boolean?
        }
        if (sensitive == null) {
            sensitive = g1.t_2.q(layoutNode.W as q1.g_2, dc.d_2.a) as Boolean?
        }
        if (sensitive == null) {
            val fallbackNode = lazySemantics.value as d3.t_2?
            sensitive = if (fallbackNode != null) {
                if (fallbackNode.k().e.c(d3.x_2.G)) true else null
            } else {
                null
            }
        }
        captured.a = id
        // Bounds are truncated to ints; position keeps its float values.
        captured.d = bounds.a.toInt()
        captured.e = bounds.b.toInt()
        captured.I = position.a
        captured.J = position.b
        captured.b = bounds.f().toInt()
        captured.c = bounds.c().toInt()
        captured.o = ownerNode.F() && ownerNode.G()
        if (semantics != null) {
            if (!semantics.k().e.c(d3.n.b)) {
                semantics.k().e.c(d3.n.c)
            }
        }
        // Takes the w_3 of the first d3.x_2.C entry. It is null when semantics, the list or its
        // first element is missing.
        val text: String? = if (semantics != null) {
            val texts = semantics.k().e.g(d3.x_2.C) as List<*>?
            if (texts != null) {
                (texts.firstOrNull() as g3.g_2?)?.w_3
            } else {
                null
            }
        } else {
            null
        }
        captured.r = text
        val editableText: String? = if (semantics != null) {
            (semantics.k().e.g(d3.x_2.G) as g3.g_2?)?.w_3
        } else {
            null
        }
        captured.u = editableText
        val contentDescription: String? = if (semantics != null) {
            semantics.k().e.g(d3.x_2.M) as String?
        } else {
            null
        }
        captured.s = contentDescription
        captured.D = sensitive
        captured.y = y
        captured.n = alpha
        captured.q = true
        val holder: AndroidViewHolder? = layoutNode.J
        val interopView = holder?.getInteropView()
        // When the node hosts an interop view, the record is set as a tag on that view's parent
        // View.
        if (interopView != null) {
            (interopView.parent as? View)?.setTag(34163346, captured)
        }
        val modifierInfos = info.g
        val modifierNodes = wrapper.u()
        // zip pairs infos and nodes by position and stops at the shorter list. Pairs whose node
        // has no coordinator from ip.a_2.G are dropped.
        val entries = modifierInfos.zip(modifierNodes) { modifierInfo, modifierNode ->
            val nodeItem = modifierNode as Modifier.Node
            val infoItem = modifierInfo as cc.f_2
            val coordinator = ip.a_2.G(nodeItem)
            if (coordinator != null) cc.e_2(coordinator, infoItem) else null
        }.filterNotNull()
        // H is set only when at least one pair survived; a missing tag becomes "NN".
        if (entries.isNotEmpty()) {
            val nodeSemantics = wrapper.x()
            val hasExtra = if (nodeSemantics != null) {
                nodeSemantics.k().e.g(d3.x_2.L) != null
            } else {
                false
            }
            captured.H = cc.a_2(
                cc.d_2(
                    tag ?: "NN", layoutNode.hashCode(), wrapper.w().f().toInt(), wrapper.w().c().toInt(),
                    ownerNode.T, ownerNode.U, wrapper.w().e(), entries, hasExtra, captured
                ),
                config.b
            )
        }
        // The record is returned so the caller can pass it back as o for the node's children.
        return captured
    }

    /**
     * Returns the h of the first change in the event's w list whose id matches pointerId under
     * p2.u_2.e. It returns false when no change matches.
     */
    fun isPressed(pointerId: Long): Boolean {
        val changes = (second as q7.t_2).w as List<*>
        var change: p2.x_2? = null
        for (i in 0 until changes.size) {
            val candidate = changes[i] as p2.x_2
            if (p2.u_2.e(candidate.a, pointerId)) {
                change = candidate
                break
            }
        }
        if (change != null) {
            return change.h
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun clearAndRemove(request: l9.b_2?): Boolean {
        if (request == null) {
            return true
        }
        val removedFromSet = (first as MutableSet<Any?>).remove(request)
        val removed = (second as ArrayList<Any?>).remove(request) || removedFromSet
        if (removed) {
            (request as l9.e_2).c()
        }
        return removed
    }

    /**
     * For example, b = 3 and c = 5 give NOT_CROSSED, b = 5 and c = 3 give CROSSED, and equal
     * values give COLLAPSED.
     */
    fun crossStatus(): CrossStatus {
        val info = second as SelectableInfo
        val start = info.b
        val end = info.c
        if (start < end) {
            return CrossStatus.NOT_CROSSED
        }
        if (start > end) {
            return CrossStatus.CROSSED
        }
        return CrossStatus.COLLAPSED
    }

    /**
     * Does nothing unless flag is set; kind 1 sets it true at construction.
     */
    fun commitSelection() {
        if (flag) {
            TextFieldSelectionManager.b(second as TextFieldSelectionManager, first as g3.l0_2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun restartRequests() {
        // Requests whose e() is true are skipped. A request whose status was 6 when read under its
        // lock is also skipped. All others have c() called. With flag false, a() is then called;
        // with flag true, the request is queued in second instead.
        for (request in p9.k_2.d(first as Set<*>) as ArrayList<*>) {
            val single = request as l9.e_2
            if (!single.e()) {
                // status 6 marks a cleared request
                val cleared = synchronized(single.c) {
                    single.y == 6
                }
                if (!cleared) {
                    single.c()
                    if (!flag) {
                        single.a()
                        continue
                    }
                    (second as ArrayList<Any?>).add(single)
                }
            }
        }
    }

    /**
     * Asks the manager for the new range and clears flag when that range differs from first under
     * g3.l0_2.a. It then sets Cursor mode when g3.l0_2.c holds for the range, and Selection mode
     * otherwise. The returned Long is the range itself.
     */
    fun updateSelection(
        value: l3.w_2,
        position: Long,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment
    ): Long {
        val manager = second as TextFieldSelectionManager
        val range = TextFieldSelectionManager.c(manager, value, position, isStartHandle, false, adjustment, false, null)
        if (!g3.l0_2.a(range, first)) {
            flag = false
        }
        manager.q(if (g3.l0_2.c(range)) p0.g0_2.Cursor else p0.g0_2.Selection)
        return range
    }

    /**
     * The deque is created under the lock on first when the first listener arrives.
     */
    @Suppress("UNCHECKED_CAST")
    fun add(listener: zp.o_2) {
        synchronized(first!!) {
            if (second as ArrayDeque<*>? == null) {
                second = ArrayDeque<zp.o_2>()
            }
            (second as ArrayDeque<zp.o_2>).add(listener)
        }
    }

    /**
     * Returns early if no listener was ever added, or if a drain is already running. flag marks a
     * running drain, so only one caller polls at a time. Each listener is called outside the lock,
     * so a listener may call add. flag is cleared under the lock only once the deque is found
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun flush(task: zp.i_2) {
        synchronized(first!!) {
            if (second as ArrayDeque<*>? == null || flag) {
                return
            }
            flag = true
        }
        while (true) {
            val listener = synchronized(first!!) {
                val next = (second as ArrayDeque<zp.o_2>).poll()
                if (next == null) {
                    flag = false
                    return
                }
                next
            }
            listener.b(task)
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "SingleSelectionLayout(isStartHandle=" + flag + ", crossed=" + crossStatus() + ", info=\n\t" + (second as SelectableInfo) + ")"
            3 -> i0.z_2.h(
                StringBuilder().append(super.toString()).append("{numRequests=")
                    .append((first as Set<*>).size).append(", isPaused="),
                flag,
                "}"
            )
            else -> super.toString()
        }
    }

    /**
     * Kind 2 is the setup b expects: first is the root record, second the config, and flag
     * controls whether selectors are written.
     */
    constructor(root: nc.c_2, config: cc.j_2, withSelector: Boolean) {
        kind = 2
        first = root
        second = config
        flag = withSelector
    }

    /**
     * Kind 6 creates only the lock object; second stays null until add is first called. Every
     * other kind gets a set with weakly held keys plus an ArrayList, as clearAndRemove and
     * restartRequests require.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> first = Any()
            else -> {
                first = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 4 holds the pointer event that isPressed searches.
     */
    constructor(owner: w.q_2, event: q7.t_2) {
        kind = 4
        first = owner
        second = event
    }

    /**
     * Kind 1 starts with flag true and first null, which updateSelection compares its new range
     * against.
     */
    constructor(manager: TextFieldSelectionManager) {
        kind = 1
        second = manager
        flag = true
    }
}
