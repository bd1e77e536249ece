/*
 * Finds scrollable nodes in the current activity's view tree and keeps one cached watcher per node
 * payload for exposure metrics and heatmaps. onAttach registers the controller for pre-draw
 * callbacks and scans at once; later draws feed a debounced flow that rescans through
 * attachToDecorView. A scan builds a ViewNode tree, collects nodes with findNodes, and passes them
 * to attachExposure and attachHeatmaps according to feature flags. onDetach detaches and clears
 * the cached watchers.
 */
package scroll2

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import com.weltavik.R
import app.onetrust.config.MultiSourceConfig
import app.container.ServiceLocator
import app.evdenia.CoroutineScopeHolder
import features.isFeatureEnabled
import app.billing2.InspectableElement
import inspect.findNodes
import app.inspection.ViewNode
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.system.measureTimeMillis
import kotlin.time.Duration.Companion.milliseconds
import logging.Logger2
import watcher.LayoutInfo

@OptIn(FlowPreview::class)
class ScrollWatcherController(
    private val scrollDelegate: MultiSourceConfig,
    private val debouncer: CoroutineScopeHolder
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Outer keys are activities and inner keys are node payloads, both held weakly, so entries
     * vanish once their key is collected; a null value can sit here briefly until the attach
     * methods remove it.
     */
    private val watchersByActivity = WeakHashMap<Activity?, WeakHashMap<Any?, LayoutInfo?>>()
    private var activityRef: WeakReference<Activity?>? = null
    private var exposureListener: (Int, Int, Long) -> Unit = NoopCallback
    /**
     * Two extra slots with DROP_OLDEST mean tryEmit never suspends or fails; only the fact that a
     * draw happened matters, not how many.
     */
    private val preDrawFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Rescans the current activity once pre-draw events settle
        MainScope().launch {
            // debounce waits until 200 ms pass without an emission, so a burst of frames yields a
            // single rescan after it stops; nothing is scanned once onDetach has cleared the ref.
            preDrawFlow.debounce(debounceMillis).collect {
                activityRef?.get()?.let { attachToDecorView(it) }
            }
        }
    }

    fun onAttach(activity: Activity) {
        logger.log("Attaching to $activity")
        if (watchersByActivity[activity] == null) {
            this.watchersByActivity[activity] = WeakHashMap<Any?, LayoutInfo?>()
        }
        // The old activity is read before activityRef is overwritten; removing before adding also
        // keeps a re-attached activity from being registered twice.
        val previous = activityRef?.get()
        if (previous != null) {
            previous.getWindow()?.decorView?.viewTreeObserver?.removeOnPreDrawListener(this)
        }
        this.attachToDecorView(activity)
        activity.getWindow()?.decorView?.viewTreeObserver?.addOnPreDrawListener(this)
        activityRef = WeakReference<Activity?>(activity)
    }

    fun onDetach(activity: Activity) {
        logger.log("Detaching from $activity")
        if (activityRef?.get() == activity) {
            activity.getWindow()?.decorView?.viewTreeObserver?.removeOnPreDrawListener(this)
            activityRef = null
        }
        val watchers = watchersByActivity[activity]
        if (watchers != null) {
            for ((key, value) in watchers) {
                // Tags are cleared only for payloads that are Views; other payload types skip this
                // step.
                val view = key as? View
                view?.setTag(R.id.solraren_scollwatcher, null)
                if (value != null) {
                    logger.log("Destroying $value for $key")
                    value.detach()
                }
            }
            watchers.clear()
        }
    }

    /**
     * Clears the listener on every cached non-null watcher of this activity, then gives
     * exposureListener only to the watcher of the first unselected node, creating and caching it
     * through resolveBlock when absent.
     */
    fun attachExposure(activity: Activity?, scrollNodes: List<InspectableElement>) {
        val existing = watchersByActivity[activity]
        existing?.let {
            for (values in existing.values) {
                if (values != null) {
                    values.setListener(null)
                }
                values?.refresh()
            }
        }
        val n = scrollNodes.firstOrNull { !it.isSelected() }
        if (n != null) {
            val watchers = watchersByActivity[activity]
            var w: LayoutInfo? = null
            if (watchers != null) {
                val p = n.getPayload()
                w = watchers[p]
                if (w == null) {
                    val s = n.resolveBlock(debouncer)
                    if (s != null) {
                        logger.log("Exposure: creating $s for ${n.getPayload()}")
                        s.setListener(exposureListener)
                        s.refresh()
                    }
                    w = s
                    watchers.put(p, w)
                }
            }
            if (w != null) {
                logger.log("Exposure: attaching listener to $w for ${n.getPayload()}")
                w.setListener(exposureListener)
                w.refresh()
            } else {
                // resolveBlock gave nothing, so the null placed in the cache above is dropped.
                logger.log("Exposure: removing null scroll watcher for ${n.getPayload()}")
                val current = watchersByActivity[activity]
                current?.remove(n.getPayload())
            }
        }
    }

    /**
     * All blocks are set non-main inside the loop and only the first node's block is set main
     * afterwards, so with nodes A, B and C only A ends up main.
     */
    fun attachHeatmaps(activity: Activity?, scrollNodes: List<InspectableElement>) {
        for (scrollNode in scrollNodes) {
            val watchers = watchersByActivity[activity]
            var w: LayoutInfo? = null
            if (watchers != null) {
                val p = scrollNode.getPayload()
                w = watchers[p]
                if (w == null) {
                    w = scrollNode.resolveBlock(debouncer)
                    if (w != null) {
                        logger.log("Heatmaps: creating $w for ${scrollNode.getPayload()}")
                    }
                    watchers.put(p, w)
                }
            }
            if (w == null) {
                logger.log("Heatmaps: removing null scroll watcher for ${scrollNode.getPayload()}")
                val current = watchersByActivity[activity]
                current?.remove(scrollNode.getPayload())
            }
            val nodeWatcher = scrollNode.getBlock()
            if (nodeWatcher != null) {
                nodeWatcher.setMain(false)
                // The node itself followed by its ancestors up to the root
                val lineage = buildList {
                    var node: InspectableElement? = scrollNode
                    while (node != null) {
                        add(node)
                        node = node.getParent()
                    }
                }
                // lineage runs from the node upward, so this picks the nearest element, the node
                // itself included, with a non-null index.
                val root = lineage.firstOrNull { it.getIndex() != null }
                // The tag is set only when the first HAS_CHILD match under that element has this
                // node's payload; an index of 3 gives "[0:3]", and any other case clears the tag.
                if (root != null && findNodes(root, ScrollSelector.HAS_CHILD, 1)
                        .firstOrNull()?.getPayload() == scrollNode.getPayload()
                ) {
                    nodeWatcher.setHeatmapTag("[0:${root.getIndex() ?: 0}]")
                } else {
                    nodeWatcher.setHeatmapTag(null)
                }
            }
        }
        val main = scrollNodes.firstOrNull()
        if (main != null) {
            val scrollNode = main.getBlock()
            scrollNode?.setMain(true)
            // The main block keeps the tag from the loop if it got one, else falls back to "0".
            if (scrollNode != null && scrollNode.getHeatmapTag() == null) {
                scrollNode.setHeatmapTag("0")
            }
            logger.log("Heatmaps: main is ${main.getBlock()}")
        }
    }

    /**
     * Synchronized so that calls from onAttach and from the debounced coroutine on different
     * threads cannot run a scan concurrently.
     */
    @Synchronized
    fun attachToDecorView(activity: Activity) {
        runCatching {
            logger.log("Scanning for scrollers")
            val elapsed = measureTimeMillis {
                val exposureEnabled = isFeatureEnabled(ServiceLocator.instance, "exposure_metrics")
                val heatmapEnabled = isFeatureEnabled(ServiceLocator.instance, "heatmap")
                if (exposureEnabled || heatmapEnabled) {
                    // These returns leave the whole method, so the timing log below is skipped
                    // when there is no decor view or no result.
                    val decorView = activity.getWindow()?.decorView ?: return
                    val rootNode = ViewNode(scrollDelegate, decorView)
                    val scrollNodes = findNodes(rootNode, ScrollSelector.NODE_INDEX, 9) ?: return
                    logger.log("Found scroll nodes: ${scrollNodes.size}")
                    if (exposureEnabled) {
                        attachExposure(activity, scrollNodes)
                    }
                    if (heatmapEnabled) {
                        attachHeatmaps(activity, scrollNodes)
                    }
                }
            }
            logger.log("Num scroll watchers: ${watchersByActivity[activity]?.size}, in $elapsed ms, in $activity")
        }.onFailure {
            logger.error("attachToDecorView", it)
        }
    }

    override fun onPreDraw(): Boolean {
        // Returning true lets the frame draw; the emit only schedules a rescan.
        preDrawFlow.tryEmit(Unit)
        return true
    }

    companion object {
        private val logger = Logger2("ScrollWatcherController")
        private val debounceMillis = 200.milliseconds
    }
}
