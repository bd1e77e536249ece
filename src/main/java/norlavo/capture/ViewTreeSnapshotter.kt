/*
 * Turns a live view hierarchy into a tree of pooled ViewNode objects whose positions are clipped
 * to what is visible in the window. captureSnapshot reads the snapshot feature flag into
 * snapshotCaptureEnabled and starts recordViewTree at the given view, using that view's own window
 * bounds as the clip. recordViewTree fills one node with geometry, visibility, busy tracking,
 * interactivity and text, then recurses into visible children. For a Compose host it walks the
 * Compose tree instead and recurses only into views held by an AndroidViewsHandler. createRootNode
 * later gathers several captured trees under one synthetic screen node and reads the flag left by
 * the last capture.
 */
package norlavo.capture

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import app.dispatch2.ConfigRequest
import clipping.ClipCalculatorImpl
import com.solraren.android.ComposeModule
import com.solraren.android.R
import composecapture.ComposeNodeVisitor
import app.helpers.ComposeUtils
import composewalk.ComposeNodeFilter
import config.FunctionValue
import app.consent6.DependencyMap
import geometry.Offsets
import java.lang.ref.WeakReference
import app.evdenia.ViewClassifier
import app.container.ServiceLocator
import app.replay.ViewNodeFactory
import app.eval.SessionAdapter
import ttsl.EvalContext
import app.dashboard.UiUtilsKt
import app.logging.CsLogger
import viewnodes.ViewNodeFactoryImpl
import viewtree.ViewNode

internal class ViewTreeSnapshotter(
    classifier: ViewClassifier?,
    private val composeModule: ComposeModule?,
    private val ttslRecorder: EvalContext?,
    private val recorder: DependencyMap?,
    private val snapshotRecorder: SessionAdapter,
    private val norlaVoBridgeInterface: ConfigRequest,
    private val norlaVoConfiguration: FunctionValue,
) {

    /**
     * Shared scratch buffer for every getLocationInWindow call. Recursion overwrites it, so each
     * child's coordinates are used for the intersect test and passed as arguments before the
     * nested recordViewTree runs.
     */
    private val location = IntArray(2)
    private val clipCalculator = ClipCalculatorImpl(2)

    /**
     * Set by each captureSnapshot; createRootNode reuses whatever value the most recent capture
     * left.
     */
    private var snapshotCaptureEnabled: Boolean = false

    /**
     * Shifts a node and all its descendants by the same amount, moving both the clipped x/y and
     * the unclipped dx/dy. For example, a node at (10, 20) offset by (5, -3) ends at (15, 17).
     */
    fun offsetViewTree(root: ViewNode, xOffset: Int, yOffset: Int) {
        root.x += xOffset
        root.y += yOffset
        root.dx += xOffset.toFloat()
        root.dy += yOffset.toFloat()
        root.children.forEach { offsetViewTree(it, xOffset, yOffset) }
    }

    /**
     * Marks the given nodes and everything below them as interactive. captureSnapshot passes the
     * root's children, so the root node itself is left unchanged.
     */
    fun markDescendantsAsHybridViewOfType(children: List<ViewNode>) {
        children.forEach {
            it.canBeInteractive = true
            it.interactiveMatchType = "InstanceOrType"
            markDescendantsAsHybridViewOfType(it.children)
        }
    }

    fun recordViewTree(
        clipLeft: Int,
        clipTop: Int,
        clipRight: Int,
        clipBottom: Int,
        view: View,
        xParent: Int,
        yParent: Int,
    ): ViewNode {
        val root = ViewNode.POOL.obtain(ViewNode.FACTORY)

        // The identity hash serves as the node id, and child nodes store it in mainParent.
        root.viewId = System.identityHashCode(view).toLong()
        root.webView = WebView::class.isInstance(view)
        root.imageView = ImageView::class.isInstance(view)

        // The type name and serialized view text are gathered only when the snapshot flag is on.
        if (snapshotCaptureEnabled) {
            root.type = view.javaClass.simpleName
            val serializer = norlaVoBridgeInterface.serializer
            val stringBuilder = StringBuilder()
            serializer.serialize(view, stringBuilder, false)
            root.semanticsTree = stringBuilder.toString()
        }
        val isUserInteractive = view.isClickable || view.isLongClickable

        // A factory registered under the view's exact class name takes precedence. Subclasses do
        // not match that name and fall back to ViewNodeFactoryImpl.
        val nodeFactory = ViewNodeFactory.factories[view.javaClass.name]
        val viewNode = nodeFactory?.invoke(view, root)
            ?: ViewNodeFactoryImpl(view, root, recorder)
        root.node = viewNode

        // The view's full rectangle, placed at the window origin supplied by the parent, is
        // clipped against the current clip rectangle. x, y, width and height then hold the visible
        // part, while dx and dy keep the unclipped origin.
        val clipResult = clipCalculator.clip(
            xParent, yParent,
            view.width, view.height,
            clipLeft, clipTop, clipRight, clipBottom,
        )
        val visibleRect = clipResult.rect
        root.x = visibleRect.left
        root.y = visibleRect.top
        root.width = visibleRect.width()
        root.height = visibleRect.height()
        root.visibility = clipResult.visibleRatio
        root.dx = xParent.toFloat()
        root.dy = yParent.toFloat()
        var hasBusy = false
        // Busy views are remembered once per identity hash and held weakly, so tracking does not
        // keep them alive.
        if (ttslRecorder != null) {
            val ttslRecording = ttslRecorder.trackedViews
            if (CsLogger.isBusy(view)) {
                val hashCode = System.identityHashCode(view).toLong()
                if (!ttslRecording.containsKey(hashCode)) {
                    ttslRecording[hashCode] = WeakReference(view)
                }
                hasBusy = true
            }
        }
        root.isVisible = view.visibility == View.VISIBLE
        root.alpha = view.alpha
        root.hasBusy = hasBusy
        val isViewGroup = view is ViewGroup
        if (isViewGroup) {
            val viewGroup = view as ViewGroup
            // ReactScrollView counts as clipping for this flag, but the child clip bounds computed
            // below depend on getClipChildren alone.
            root.clipChildren = viewGroup.getClipChildren()
                    || viewGroup.javaClass.simpleName == "ReactScrollView"
        }
        if (view.javaClass.simpleName == "SafeAreaProvider"
            || view.javaClass.simpleName == "DebuggingOverlay") {
            root.isJetpackCompose = true
        }
        val interactivity = snapshotRecorder.interactivity
        // A cached answer wins. Otherwise the rule filter tests only whether the view is an
        // EditText, so an EditText with any rule present becomes true, and any other view falls
        // through to the menu lookup.
        var canBeInteractive: Boolean? = interactivity.cache[view]
        if (canBeInteractive == null) {
            val matchingRules = interactivity.rules.filter { EditText::class.java.isInstance(view) }
            canBeInteractive = if (matchingRules.isEmpty()) null else true
            if (canBeInteractive == null) {
                // Menu items are matched by the id of their backing menu item
                val menuItemId = if (view.javaClass.name.contains("ListMenuItemView")) {
                    try {
                        val itemDataField = view.javaClass.getDeclaredField("mItemData")
                        itemDataField.isAccessible = true
                        val itemData = itemDataField.get(view)
                        (itemData.javaClass.getMethod("getItemId").invoke(itemData) as? Int) ?: -1
                    } catch (e: Exception) {
                        -1
                    }
                } else {
                    -1
                }
                // Stays null when menuItemInteractivity has no entry for the id, including -1.
                canBeInteractive = interactivity.menuItemInteractivity[menuItemId]
            }
        }
        root.canBeInteractive = canBeInteractive
        if (composeModule != null && view is AndroidComposeView && isViewGroup) {
            // The walker receives this node's clipped position, packed into one value, as its
            // starting offset.
            val nodeTree = ComposeUtils.buildTree(view.root, ComposeNodeFilter(7))
            val composeRecorder = composeModule.b
            composeRecorder.treeWalker.walk(
                nodeTree,
                true,
                true,
                Offsets.pack(root.x, root.y),
                ComposeNodeVisitor(root, composeRecorder, snapshotCaptureEnabled),
            )
            // Only the first AndroidViewsHandler child is searched. Its children are recorded as
            // ordinary views, and the loop breaks after it.
            for (i in 0 until view.childCount) {
                val androidViewsHandler: View = view.getChildAt(i)
                    ?: throw IndexOutOfBoundsException()
                if (androidViewsHandler is AndroidViewsHandler) {
                    for (j in 0 until androidViewsHandler.childCount) {
                        val child = androidViewsHandler.getChildAt(j)
                            ?: throw IndexOutOfBoundsException()
                        child.getLocationInWindow(location)
                        // Hosted views are tested against the incoming clip rectangle, not against
                        // this node's bounds.
                        if (child.visibility != View.VISIBLE
                            || !clipCalculator.intersects(
                                location[0], location[1], child.width, child.height, clipLeft,
                                clipTop, clipRight, clipBottom
                            )
                        ) {
                            continue
                        }
                        // Children may be re-parented through a view tag, otherwise they belong to this node
                        val grandParent = (child.getTag(R.id.cs_glass_view_tag_key) ?: root) as ViewNode
                        val grandChildren = grandParent.children
                        val recordChild = recordViewTree(
                            clipLeft, clipTop, clipRight, clipBottom, child,
                            location[0], location[1],
                        )
                        recordChild.mainParent = grandParent.viewId
                        recordChild.index = grandChildren.size
                        recordChild.isJetpackCompose = true
                        grandChildren += recordChild
                    }
                    break
                }
            }
            // Compose hosts return here, so the TextView fields below are never filled for them.
            return root
        } else {
            if (isViewGroup) {
                val viewGroup = view as ViewGroup
                var childrenClipLeft = clipLeft
                var childrenClipTop = clipTop
                var childrenClipRight = clipRight
                var childrenClipBottom = clipBottom
                // When the group clips, children are clipped to this node's visible rectangle,
                // which already lies inside the parent's clip. For example, an incoming clip of
                // (0, 0, 1080, 1920) and a visible rectangle at (0, 100) of 1080×500 narrow the
                // child clip to (0, 100, 1080, 600).
                if (viewGroup.getClipChildren()) {
                    childrenClipLeft = root.x
                    childrenClipTop = root.y
                    childrenClipRight = root.x + root.width
                    childrenClipBottom = root.y + root.height
                }
                for (i in 0 until viewGroup.childCount) {
                    val child = viewGroup.getChildAt(i)
                    // With the sr_multiwindow flag on, ReactModalHostView children are left out of
                    // this tree entirely.
                    if (
                        child.javaClass.simpleName == "ReactModalHostView"
                        && UiUtilsKt.isFeatureFlagEnabled(ServiceLocator.current, "sr_multiwindow")
                    ) {
                        continue
                    }
                    child.run {
                        getLocationInWindow(location)
                        if (
                            visibility == View.VISIBLE
                            && clipCalculator.intersects(
                                location[0], location[1], width, height, childrenClipLeft,
                                childrenClipTop, childrenClipRight, childrenClipBottom
                            )
                        ) {
                            // Uses the same tag-based re-parenting as for hosted views; the
                            // child's index counts within the chosen parent's list.
                            val parent =
                                child.getTag(R.id.cs_glass_view_tag_key) as ViewNode?
                                    ?: root
                            val children: MutableList<ViewNode> = parent.children
                            val childNode = recordViewTree(
                                childrenClipLeft, childrenClipTop, childrenClipRight,
                                childrenClipBottom,
                                this, location[0], location[1],
                            )
                            // A DebuggingOverlay child marks this node, not the child, as Compose,
                            // even when the child went under a tagged parent.
                            if (child.javaClass.simpleName == "DebuggingOverlay") {
                                root.isJetpackCompose = true
                            }
                            childNode.mainParent = parent.viewId
                            // The index is the parent's list size before adding, so indexes run
                            // from 0 in insertion order with no gaps for skipped children.
                            childNode.index = children.size
                            children.add(childNode)
                        }
                    }
                }
            } else if (view is TextView) {
                // Text, error and hint are copied only from TextViews that are not ViewGroups.
                root.textChars = view.text
                root.error = view.error
                root.hint = view.hint
                // Receives the content description, which is null when the TextView has none.
                root.contentDescription = view.contentDescription?.toString()
            }
            return root
        }
    }

    fun captureSnapshot(view: View, shouldMarkDescendants: Boolean): ViewNode {
        // The flag is read again on every capture, so it can change between snapshots.
        snapshotCaptureEnabled = UiUtilsKt.isFeatureFlagEnabled(ServiceLocator.current, "snapshot_capture_SR")
        view.getLocationInWindow(location)
        val xParent = location[0]
        val yParent = location[1]
        val xRight = xParent + view.width
        val yBottom = yParent + view.height

        // Clip and origin both come from the view's own window bounds, so anything drawn outside
        // this view is cut off.
        val rootNode = recordViewTree(
            xParent,
            yParent,
            xRight,
            yBottom,
            view,
            xParent,
            yParent,
        )
        if (shouldMarkDescendants) {
            markDescendantsAsHybridViewOfType(rootNode.children)
        }

        return rootNode
    }

    /**
     * The synthetic root is fully visible, opaque, clipping and sized to the given screen size.
     * Every passed tree is appended as its direct child, in list order.
     */
    fun createRootNode(views: ArrayList<ViewNode>, size: Point): ViewNode {
        val rootNode = ViewNode.POOL.obtain(ViewNode.FACTORY)
        if (snapshotCaptureEnabled) {
            rootNode.semanticsTree = "root"
            rootNode.type = "ScreenRoot"
        }
        rootNode.alpha = 1f
        rootNode.visibility = 1f
        rootNode.scale = 1f
        rootNode.isJetpackCompose = false
        rootNode.isVisible = true
        rootNode.clipChildren = true
        rootNode.width = size.x
        rootNode.height = size.y
        rootNode.viewId = ROOT_VIEW_ID
        val nodeList = rootNode.children
        views.forEach {
            if (it.viewId == ROOT_VIEW_ID) {
                // A child must not share the root's id, so it gets one derived from "<root id>#child"
                it.viewId =
                    ("$ROOT_VIEW_ID#child".hashCode().toLong() and 0xffffffffL) or 0x4a3b2c1d00000000L
            }

            // Every tree's mainParent is pointed at the synthetic root, replacing whatever value
            // the tree had.
            it.mainParent = ROOT_VIEW_ID
            nodeList += it
        }

        return rootNode
    }

    private companion object {
        /**
         * Fixed id for the synthetic root; captured trees whose id collides with it are renamed in
         * createRootNode.
         */
        const val ROOT_VIEW_ID = 5348917485498269696L
    }
}
