/*
 * One class serves several roles, chosen by kind, and reuses the untyped owner and target fields
 * for each role. Kind 1 builds a tree of ComposeNode snapshots through createNode and may sample
 * each node's pixels. Kind 3 computes hex digests, cached in an LRU map and hashed with pooled
 * hashers. Kind 5 wraps a binder messenger. The plain kind constructor gives other kinds the
 * bounds object that clampToBounds reuses. Each method casts the fields to the type its role
 * expects, so it works only on an instance built for that role.
 */
package app.gesture2

import android.graphics.Point
import android.graphics.Rect
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.compose.ui.node.ModifierNodeElement
import app.autofill.SemanticsActions
import app.autofill.SemanticsEntry
import app.autofill.SemanticsProperties
import app.capture3.MessengerCompat
import app.flags.ConfigFlag
import app.memory.DigestHasher
import app.reflect.ComposeScrollNode
import addons.formatIdHex
import app.evdenia.LayoutBounds
import cache.LruCache2
import digest.Digestible
import encoding.HexEncoder
import geometry.FloatRect
import kotlin.jvm.internal.Ref
import matrix.Matrix3x3
import numeric.Rounding
import pooling.DataStore
import pool.Pools
import sampling.ComposeModuleHandle
import snapshot.ComposeNode
import snapshot.FillStyle
import snapshot.StrokeStyle
import styles.NodeStyle
import tree.Node
import tree.NodeFactory

/**
 * The unchecked casts below throw ClassCastException when a method is called on an instance of the
 * wrong kind.
 */
class TouchHandler(val kind: Int, var owner: Any?): NodeFactory {
    var target: Any? = null

    // Kind 3 holds a digest cache and a digest pool; every other kind holds layout bounds and a point.
    constructor(kind: Int) : this(
        kind, if (kind == 3) Pools.synchronizedPool(10, ConfigFlag(25)) else Point()
    ) {
        // clampToBounds writes into this one LayoutBounds on every call. A result kept from an
        // earlier call is overwritten by the next one.
        target = if (kind == 3) LruCache2(1000L) else LayoutBounds()
    }

    /**
     * Needs an instance from the sampler constructor, whose owner is the root holder. The first
     * node created becomes the root, and each later node is appended to its parent's child list.
     */
    override fun createNode(parent: Any?, node: Node, bounds: FloatRect, clip: FloatRect, nodeName: String, index: Int, opacity: Float): Any? {
        val parentComposeNode = parent as ComposeNode?
        val scrollNode = node as ComposeScrollNode
        val sem = scrollNode.stateValue
        val rect = Rect(
            Rounding.round(bounds.left), Rounding.round(bounds.top),
            Rounding.round(bounds.right), Rounding.round(bounds.bottom)
        )
        // The target is null when no sampler was given. In that case the scale stays 1 and no
        // sample is taken.
        val inspectF = target as ((Rect) -> String)?
        val scale = if (inspectF != null) scrollNode.buildModifiersSummary().scale else 1f
        val idValue = scrollNode.resourceId.value as Int?
        val displayId = idValue?.let { formatIdHex(it) }
        var sampled: String? = null
        // Sampling runs only when a sampler exists and the node has no resource id. With Node
        // children, the sampler is applied to the rect directly only when the semantics carry
        // contentMarker without primaryAction; otherwise ComposeModuleHandle.sample is used. With
        // no Node children, the sampler is applied directly.
        if (inspectF != null && displayId == null) {
            val children = scrollNode.children
            sampled = if (children.isNotEmpty() &&
                children.any { it is Node }
            ) {
                if (sem != null && sem.config().values.contains(SemanticsActions.primaryAction)) {
                    ComposeModuleHandle.sample(node, inspectF, rect)
                } else if (sem != null && sem.config().values.contains(SemanticsProperties.contentMarker)) {
                    inspectF(rect)
                } else {
                    ComposeModuleHandle.sample(node, inspectF, rect)
                }
            }
            else inspectF(rect)
        }
        // A node without a resource id gets this fixed literal.
        val shownId = displayId ?: "#00FFFFFF"
        val roleName = scrollNode.rootLayoutNode.id.toString()
        // The style stays basic unless the semantics have both rangeInfo and a non-null primary
        // action. It becomes StrokeStyle.ranged if a secondary action is also present, and
        // FillStyle.ranged otherwise.
        var fillStyle: NodeStyle = FillStyle.basic
        if (sem != null) {
            val range = sem.config().values.get(SemanticsProperties.rangeInfo)
            val primaryEntry = sem.config().values.get(SemanticsActions.primaryAction) as SemanticsEntry?
            val primary = primaryEntry?.action
            if (range != null && primary != null) {
                val secondaryEntry = sem.config().values.get(SemanticsActions.secondaryAction) as SemanticsEntry?
                fillStyle = if (secondaryEntry?.action != null) StrokeStyle.ranged else FillStyle.ranged
            }
        }
        val enabled = scrollNode.isEnabled
        val clip2 = scrollNode.isClipped
        // The last zIndex found among the node's modifier elements wins.
        var zIndex = 0f
        for (info in scrollNode.layoutNode.modifierInfo()) {
            val modifier = info.modifier
            if (modifier is ModifierNodeElement<*>) {
                // Modifiers that are not ModifierNodeElement, or that have no readable zIndex,
                // leave the value unchanged, starting at 0.
                val number = ComposeScrollNode.readNumberProperty(modifier, "zIndex")
                if (number != null) {
                    zIndex = number.toFloat()
                }
            }
        }
        val visible = scrollNode.isVisible
        val block = scrollNode.getBlock()
        val focusable = scrollNode.isFocusable
        // The child list starts empty and mutable, so later createNode calls can append to it.
        val child = ComposeNode(
            roleName, nodeName, parentComposeNode, rect, zIndex, visible, index, scale,
            shownId, sampled, mutableListOf(), fillStyle, enabled, focusable, clip2,
            block
        )
        // The first call fills an empty holder, and that node becomes the root. A later node with
        // a null parent is returned but linked nowhere.
        val holder = owner as Ref.ObjectRef<Any?>
        if (holder.element == null) {
            holder.element = child
        } else {
            parentComposeNode?.children?.add(child)
        }
        return child
    }

    /**
     * Sets kind 1, with the root holder as owner and the sampler as target.
     */
    constructor(
        sampler: ((Rect) -> String)?,
        handle: ComposeModuleHandle,
        rootHolder: Ref.ObjectRef<Any?>
    ): this(1, rootHolder) {
        target = sampler
    }

    /**
     * The binder's !! throws on null. The descriptor decides which field holds the messenger: a
     * Messenger goes in target, a MessengerCompat in owner. Any other descriptor is logged and
     * raises RemoteException.
     */
    constructor(binder: IBinder?) : this(5, null as Any?) {
        val iface = binder!!.interfaceDescriptor
        when (iface) {
            "android.os.IMessenger" -> {
                target = Messenger(binder)
                owner = null
            }
            "com.google.android.gms.iid.IMessengerCompat" -> {
                owner = MessengerCompat(binder)
                target = null
            }
            else -> {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $iface")
                throw RemoteException()
            }
        }
    }

    /**
     * Cache reads and writes lock the cache. On a miss, a hasher is borrowed from the pool and
     * released in finally, even if hashing throws. The cache lookup and the later put are not one
     * atomic step.
     */
    fun computeDigest(data: Digestible): String? {
        var digest: String?
        synchronized(target as LruCache2) { digest = (target as LruCache2).get(data) as String? }
        if (digest == null) {
            val h = (owner as DataStore).acquire() as DigestHasher
            try {
                data.updateDigest(h.messageDigest)
                val bytes = h.messageDigest.digest()
                val buf = HexEncoder.digestChars
                synchronized(buf) {
                    for (i in bytes.indices) {
                        val b = bytes[i]
                        val j = i * 2
                        val hex = HexEncoder.hexDigits
                        // Each byte gives two digit indices, high nibble first. For example, byte
                        // 0xA7 (-89) gives (167 ushr 4) = 10, then 167 and 0xF = 7.
                        val ha = hex[b.toInt() and 0xFF ushr 4]
                        buf[j] = ha
                        buf[j + 1] = hex[b.toInt() and 0xF]
                    }
                    // The String is built inside the lock, before another thread can overwrite the
                    // shared buffer.
                    digest = String(buf)
                }
            } finally { (owner as DataStore).release(h) }
        }
        synchronized(target as LruCache2) { (target as LruCache2).put(data, digest) }
        return digest
    }

    /**
     * The clip box starts at maxLeft and maxTop and extends by maxRight and maxBottom. The ratio
     * is 0 when nothing is clipped; otherwise it is the visible area over the full area, or 1 if
     * either area is zero. For example, a 100x50 rect at 0,0 clipped to 0,0,60,100 becomes
     * 0,0,60,50, giving 3000/5000 = 0.6.
     */
    fun clampToBounds(left: Int, top: Int, width: Int, height: Int, maxLeft: Int, maxTop: Int, maxRight: Int, maxBottom: Int): LayoutBounds {
        val layoutBounds = target as LayoutBounds
        val rect = layoutBounds.rect
        rect.left = left
        rect.top = top
        val right = left + width
        rect.right = right
        val bottom = top + height
        rect.bottom = bottom
        var clipped = false
        if (left < maxLeft) { rect.left = maxLeft; clipped = true }
        if (top < maxTop) { rect.top = maxTop; clipped = true }
        val clipRight = maxLeft + maxRight
        if (right > clipRight) { rect.right = clipRight; clipped = true }
        val clipBottom = maxTop + maxBottom
        if (bottom > clipBottom) { rect.bottom = clipBottom; clipped = true }
        val ratio = if (clipped) {
            val area = width * height
            val clippedArea = (rect.width() * rect.height())
            if (area != 0 && clippedArea != 0) clippedArea.toFloat() / area.toFloat() else 1.0f
        } else 0.0f
        layoutBounds.ratio = ratio
        return layoutBounds
    }

    /**
     * Needs owner to be a CardView. Each side passed to CardView.a is the given value plus the
     * matching side of cv.x; for example, left 4 with x.left 2 gives 6.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cv = owner as CardView
        cv.y.set(left, top, right, bottom)
        val rect2 = cv.x
        CardView.a(
            cv,
            left + rect2.left, top + rect2.top,
            right + rect2.right, bottom + rect2.bottom
        )
    }

    /**
     * Kind 4 prints the nine matrix values in brackets, followed by the target itself. A null
     * target gives "[ ] null".
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                var str = "[ "
                if ((target as Matrix3x3?) != null) {
                    for (i in 0..8) str += (target as Matrix3x3).values[i].toString() + " "
                }
                return str + "] " + target
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun rectsIntersect(x: Int, y: Int, w: Int, h: Int, x1: Int, y1: Int, w1: Int, h1: Int): Boolean {
            return x + w > x1 && y + h > y1 && x < x1 + w1 && y < y1 + h1
        }
    }
}
