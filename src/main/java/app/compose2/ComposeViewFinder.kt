/*
 * Finds the view and element a captured touch should go to, using one of three behaviours chosen
 * by mode. Mode 0 reads a chain of weakly held views, picks the innermost AndroidComposeView and
 * searches its Compose nodes below the touched node. Mode 1 picks an element from a captured list
 * and finds the view that hosts it. The vararg constructor sets mode 2 and asks each finder it was
 * given, in order. Each branch casts source to the type its constructor stored, so mode and source
 * must agree.
 */
package app.compose2

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import app.gesture.GestureTargetPayload
import app.gesture2.TouchHandler
import app.inspection.ViewNode
import gesture.CapturedListTarget
import gesture.CapturedQueueTarget
import gesture.GestureTarget
import gesture.HitResult
import gesture.Target
import gesture.ViewFinder
import gesture2.ComposeGestureTargetPayload
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import nodes.ComposeNode
import nodetree.toNodeContext
import predicates.NodePredicate
import traversal.AccountNumberValidator
import traversal.findInnerMostNode
import ui.compose.bridge.ComposeModuleProvider
import utils.reversedCopy

internal class ComposeViewFinder : ViewFinder {

    /**
     * Holds a ComposeModuleProvider for modes 0 and 1, or a List<ViewFinder> for the vararg
     * constructor.
     */
    val source: Any
    val mode: Int

    constructor(source: ComposeModuleProvider, mode: Int) {
        this.mode = mode
        this.source = source
    }

    // Delegates to the given finders, returning the first match
    constructor(vararg finders: ViewFinder) {
        mode = 2
        source = finders.toList()
    }

    override fun find(target: Target): GestureTarget? {
        when (mode) {
            0 -> {
                // Resolves the touched Compose node inside the innermost AndroidComposeView
                val composeModuleProvider = source as ComposeModuleProvider
                val moduleInitializer = composeModuleProvider.get()
                if (moduleInitializer == null) return null
                val capturedQueueTarget = target as CapturedQueueTarget
                val elements = ArrayList<Any>()
                val head = capturedQueueTarget.capturedTargets
                var dependencyMap = head.secondary
                // References cleared by garbage collection are skipped, so indices into elements
                // count live views only.
                while (dependencyMap != null) {
                    val weakReference = dependencyMap.ref as WeakReference<*>
                    val value = weakReference.get()
                    if (value != null) {
                        elements.add(value)
                    }
                    dependencyMap = dependencyMap.next
                }

                // At least two live entries are needed; with fewer, no target is returned.
                val nearest0 = elements.getOrNull(0) as View? ?: return null
                val nearest1 = elements.getOrNull(1) as View? ?: return null

                // An AndroidViewsHandler in first place defers to the second entry, but only when
                // that entry is an AndroidComposeView.
                val preferredView: View? = when (nearest0) {
                    is AndroidComposeView -> nearest0
                    is AndroidViewsHandler -> {
                        if (nearest1 is AndroidComposeView) nearest1 else null
                    }
                    else -> null
                }

                if (preferredView == null) return null

                val composeElements = ArrayList<ComposeNode>()
                val touchedComposeNode: ComposeNode? = when (preferredView) {
                    is AndroidComposeView -> {
                        val accountNumberValidator = AccountNumberValidator(7)
                        val nodeContext = preferredView.root.toNodeContext(accountNumberValidator)
                        val handler = moduleInitializer.viewNodeProcessor
                        val objectRef = Ref.ObjectRef<ComposeNode>()

                        // TouchHandler stores the node it finds in objectRef.element, which stays
                        // null if nothing is found.
                        nodeContext.findInnerMostNode(
                            true,
                            false,
                            0L,
                            TouchHandler(null, handler, objectRef),
                        )

                        objectRef.element
                    }
                    else -> null
                }

                if (touchedComposeNode != null) {
                    // Starting from the touched node, this collects that node and its descendants
                    // in pre-order, stopping at any branch the predicate rejects.
                    val composeNodePredicate = NodePredicate(3, capturedQueueTarget)
                    collectMatching(touchedComposeNode, composeElements, composeNodePredicate)
                }

                val composeNodes = composeElements
                // Focusable nodes take priority over clickable ones, and within each kind the last
                // one collected wins. Example: [A focusable, B clickable, C focusable] picks C.
                val elementNode = composeNodes.lastOrNull { it.isFocusable }
                val hitResult: HitResult = if (elementNode != null) {
                    ComposeGestureTargetPayload(elementNode)
                } else {
                    val clickableNode = composeNodes.lastOrNull { it.isClickable }
                    if (clickableNode != null) {
                        ComposeGestureTargetPayload(clickableNode)
                    } else {
                        GestureTarget.DEFAULT
                    }
                }
                // This is true only when a focusable node was chosen, so a clickable-only hit or
                // DEFAULT passes true as the last argument.
                val isFocused = (hitResult as? ComposeGestureTargetPayload)?.node?.isFocusable == true

                return GestureTarget(preferredView, hitResult, !isFocused)
            }
            1 -> {
                // Picks the last enabled element (or the last one) and the view that hosts it
                val cast = target as? CapturedListTarget ?: return null
                val list = cast.capturedTargets
                // Example: [a enabled, b disabled] picks a. If every element is disabled, the last
                // one is picked. An empty list returns null.
                val component = list.lastOrNull { it.isEnabled } ?: list.lastOrNull() ?: return null
                val component2: View
                // A ViewNode supplies its own host view through attachScrollWatcher. Any other
                // element takes its host from the entries listed before it.
                if (component as? ViewNode != null) {
                    component2 = (component as ViewNode).attachScrollWatcher
                } else {
                    val reversed = list.reversedCopy()

                    // Example: list [v1, v2, c] reverses to [c, v2, v1], giving the sub-list [v2,
                    // v1], which runs from the nearest preceding entry outward.
                    val subList = reversed.subList(reversed.indexOf(component) + 1, reversed.size)
                    // When the Compose module is present, the nearest ViewNode hosted by an
                    // AndroidComposeView is preferred. Otherwise, or if none exists, the nearest
                    // ViewNode of any kind is used.
                    val nearest = if ((source as ComposeModuleProvider).get() != null) {
                        subList.firstOrNull { r ->
                            (r as? ViewNode)?.attachScrollWatcher is AndroidComposeView
                        }
                    } else {
                        null
                    }
                    val nearest2 = nearest ?: subList.firstOrNull { r -> r is ViewNode } ?: return null

                    component2 = (nearest2 as? ViewNode)?.attachScrollWatcher ?: return null
                }

                // The last argument is true only when the chosen element is disabled, which
                // happens when no enabled element existed.
                return GestureTarget(component2, GestureTargetPayload(component), !component.isEnabled)
            }
            else -> {
                // The first non-null result wins, so the order of the vararg finders sets their
                // priority.
                val iterator = (source as List<ViewFinder>).iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next().find(target)
                    if (value != null) {
                        return value
                    }
                }
                return null
            }
        }
    }

    companion object {

        // Adds the node and its descendants, descending only while the predicate holds
        @JvmStatic
        fun collectMatching(node: ComposeNode, list: ArrayList<ComposeNode>, predicate: NodePredicate) {
            // A node that fails the predicate cuts off its whole subtree, so none of its
            // descendants are added.
            if (predicate(node)) {
                list.add(node)
                for (child in node.children) {
                    collectMatching(child, list, predicate)
                }
            }
        }
    }
}
