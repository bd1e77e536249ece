/*
 * Adapts an Android View to InspectableElement so a tree walker can query it. Each getter reads
 * the wrapped view, while getChildren and getParent build fresh ViewNode wrappers on demand. When
 * env.source is set, both hand Compose content to ComposeUtils. The sibling index, pager flag,
 * click state and ScrollView check are computed at first use and cached per node. resolveBlock
 * creates a scroll watcher and tags it onto the view, and getBlock asks AppScreens for one.
 * getBounds writes into the shared env.payload array, which is overwritten on every call.
 */
package app.inspection

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.evdenia.CoroutineScopeHolder
import app.evdenia.ViewClassifier
import com.weltavik.R
import app.helpers.ComposeUtils
import app.onetrust.config.MultiSourceConfig
import app.billing2.ElementPainter
import app.billing2.InspectableElement
import java.lang.reflect.Method
import layout.LayoutInfo
import app.subscription3.AppScreens
import scroll.PlainViewScrollWatcher
import scroll2.RecyclerScrollWatcher
import scrollable.RecyclerScrollable
import scrollable.ScrollViewScrollable
import tasks.ViewPostTask
import app.util2.CommonUtils
import views.hasSuperclassNamed

class ViewNode(
    val env: MultiSourceConfig,
    val attachScrollWatcher: View,
) : InspectableElement {

    companion object {
        /**
         * Looked up once by reflection for all nodes; if the lookup fails it stays null and
         * getOrder returns null for every pager.
         */
        private val currentItemMethod: Method? = Result.runCatching {
            ViewPager2::class.java.getMethod("getCurrentItem")
        }.getOrNull()
    }

    /**
     * Position among the parent's children, or -1 when the parent is not a ViewGroup; it is cached
     * at first read, so later reordering is not seen by getDepth.
     */
    private val getIndex: Int by CommonUtils.createUnsafeLazy<Int> {
        (attachScrollWatcher.parent as? ViewGroup)?.indexOfChild(attachScrollWatcher) ?: -1
    }

    private val getFlag: String? by CommonUtils.createUnsafeLazy<String?> {
        // Non-null only for the ViewPager2 internal RecyclerView; every other view gets null.
        env.secondary.name().takeIf { isViewPager(attachScrollWatcher) }
    }

    private val isDebounceEnabled: Boolean by CommonUtils.createUnsafeLazy<Boolean> {
        // Requires both a click listener and clickability, the same test as isEnabled but cached.
        if (attachScrollWatcher.hasOnClickListeners() && attachScrollWatcher.isClickable) {
            true
        } else {
            false
        }
    }

    private val getScrollable: Boolean by CommonUtils.createUnsafeLazy<Boolean> {
        // Only ScrollView subclasses count here, whereas getParentRenderer also accepts
        // NestedScrollView and RecyclerView.
        attachScrollWatcher is ScrollView
    }

    override fun getName(): String? {
        return attachScrollWatcher::class.java.simpleName
    }

    override fun getIndex(): Int? {
        val parent = attachScrollWatcher.parent as? ViewGroup
        // Only pages whose parent is the ViewPager2 internal RecyclerView get an index; every
        // other view returns null.
        if (parent != null && isViewPager(parent)) {
            return env.store.resolveIndex(attachScrollWatcher, parent)
        }
        return null
    }

    override fun getOrder(): Int? {
        return if (isViewPager(attachScrollWatcher)) {
            currentItemMethod?.let { method ->
                Result.runCatching {
                    // Invoked on the parent view; if the parent is not a ViewPager2 or the result
                    // is not an Int, runCatching turns the failure into null.
                    method.invoke(attachScrollWatcher.parent) as? Int
                }.getOrNull()
            }
        } else {
            null
        }
    }

    override fun getFlag(): String? {
        return getFlag
    }

    override fun isInteractive(): Boolean {
        return isDebounceEnabled
    }

    override fun isFocusable(): Boolean {
        return ViewClassifier.isHiddenOverlay(attachScrollWatcher)
    }

    override fun isClipped(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return attachScrollWatcher.visibility == View.VISIBLE
    }

    override fun getPayload(): Any {
        return attachScrollWatcher
    }

    override fun isSelected(): Boolean {
        // Only the tag's presence matters; any non-null value counts as selected.
        return attachScrollWatcher.getTag(R.id.solraren_exclude_from_exposure_metric) != null
    }

    override fun getChildren(): List<InspectableElement> {
        // For a Compose host, the Compose root comes first, then the Android child views unless
        // env.flag is set.
        return if (env.source != null && attachScrollWatcher is AndroidComposeView) {
            ArrayList<InspectableElement>().apply {
                ComposeUtils.toNodeContext(attachScrollWatcher.root, env)?.let { add(it) }
                if (!env.flag && attachScrollWatcher is ViewGroup) {
                    for (i in 0 until attachScrollWatcher.childCount) {
                        val childView = attachScrollWatcher.getChildAt(i)
                        // Drops only zero-size leaf views: a 0x0 View is skipped, but a 0x0
                        // FrameLayout is kept because its children may have size.
                        if (childView.run { width != 0 || height != 0 } || childView is ViewGroup) {
                            add(ViewNode(env, childView))
                        }
                    }
                }
            }
        } else if (attachScrollWatcher is ViewGroup) {
            // A plain ViewGroup wraps every child, including zero-size ones.
            val count = attachScrollWatcher.childCount
            val list = ArrayList<InspectableElement>(count)
            for (i in 0 until count) {
                val child = attachScrollWatcher.getChildAt(i)
                list.add(ViewNode(env, child))
            }
            list
        } else {
            emptyList()
        }
    }

    override fun getParentRenderer(): ElementPainter? {
        // A scroll renderer is returned only if the view can currently scroll down (1) or up (-1).
        return if ((attachScrollWatcher is ScrollView || attachScrollWatcher is NestedScrollView) &&
            (attachScrollWatcher.canScrollVertically(1) || attachScrollWatcher.canScrollVertically(-1))
        ) {
            ScrollViewScrollable(attachScrollWatcher)
        } else if (
            attachScrollWatcher is RecyclerView &&
            (attachScrollWatcher.canScrollVertically(1) || attachScrollWatcher.canScrollVertically(-1)) &&
            !isViewPager(attachScrollWatcher) &&
            !hasSuperclassNamed("NavigationMenuView", attachScrollWatcher)
        ) {
            // Receives this node rather than the view; pager internals and navigation menu lists
            // are excluded above.
            RecyclerScrollable(this)
        } else {
            null
        }
    }

    override fun isScrollable(): Boolean {
        return getScrollable
    }

    override fun getBounds(): Rect {
        val rect = Rect()
        val location = env.payload as IntArray
        // Screen coordinates land in env.payload, so it must hold at least two ints. A view at
        // (100, 200) sized 50x30 gives Rect(100, 200, 150, 230).
        attachScrollWatcher.getLocationOnScreen(location)
        val location2 = env.payload as IntArray
        rect.left = location2[0]
        rect.top = location2[1]
        rect.right = attachScrollWatcher.width + rect.left
        rect.bottom = attachScrollWatcher.height + rect.top
        return rect
    }

    override fun getTimestamp(): Long {
        // Uses the view's identity hash, so the value is the same for the same view object across
        // calls.
        return System.identityHashCode(attachScrollWatcher).toLong()
    }

    override fun getParent(): InspectableElement? {
        // A DecorView is treated as the root and has no parent.
        val parent = if (attachScrollWatcher.javaClass.toString().contains("DecorView")) {
            null
        } else {
            // The Compose lookup runs first when env.source is set; if it yields null, the Android
            // parent is wrapped. A parent that is not a View yields null.
            env.source?.let { _ ->
                ComposeUtils.findParentNodeContext(attachScrollWatcher, env)
            } ?: (attachScrollWatcher.parent as? View)?.let { parentView ->
                ViewNode(env, parentView)
            }
        }
        return parent
    }

    override fun getDepth(): Int {
        return getIndex
    }

    override fun isEnabled(): Boolean {
        return attachScrollWatcher.run { isClickable && hasOnClickListeners() }
    }

    override fun resolveBlock(debouncer: CoroutineScopeHolder): LayoutInfo? {
        // Only views with a click listener that are also clickable get a watcher; the rest return
        // null.
        return if (isDebounceEnabled) {
            val scrollWatcher = if (attachScrollWatcher is RecyclerView) {
                RecyclerScrollWatcher(attachScrollWatcher, debouncer)
            } else {
                // Non-RecyclerView watchers also get a ViewPostTask queued on the view's message
                // queue, so it runs after the current UI work.
                PlainViewScrollWatcher(attachScrollWatcher, debouncer).also {
                    attachScrollWatcher.post(ViewPostTask(10, attachScrollWatcher, it))
                }
            }
            // The watcher is stored under this tag id so it stays attached to the view.
            attachScrollWatcher.setTag(R.id.solraren_scollwatcher, scrollWatcher)
            scrollWatcher
        } else {
            null
        }
    }

    override fun getBlock(): LayoutInfo? {
        return AppScreens.getScrollWatcher(attachScrollWatcher)
    }

    fun isViewPager(view: View): Boolean {
        if (view is RecyclerView) {
            // ViewPager2's internal RecyclerView is recognised by its class name prefix
            return view::class.java.name.startsWith("androidx.viewpager2.widget.ViewPager2")
        } else {
            return false
        }
    }
}
