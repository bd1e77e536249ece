/*
 * Classifies views and view-path strings: path checks look for ">"-prefixed class names to spot
 * web and Flutter content, and isHiddenOverlay decides recursively whether a view covers nothing
 * visible. It also picks a metrics endpoint from a flag bit.
 */
package app.evdenia

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

internal object ViewClassifier {
    /**
     * A Flutter path counts as web only if it also passes a platform-view wrapper or mutator view
     * and mentions WebView anywhere.
     */
    fun isWebViewPath(path: String): Boolean {
        return path.contains(">WebView")
                || path.contains(">RNCWebView")
                || path.contains(">CapacitorWebView")
                || path.contains(">SystemWebView")
                || (path.contains(">FlutterView")
                && (path.contains(">PlatformViewWrapper") || path.contains(">FlutterMutatorView"))
                && path.contains("WebView"))
    }

    /**
     * Matches Flutter paths that pass through neither platform-view wrapper.
     */
    fun isFlutterViewPath(path: String): Boolean {
        return path.contains(">FlutterView")
                && !path.contains(">PlatformViewWrapper")
                && !path.contains(">FlutterMutatorView")
    }

    fun isHiddenOverlay(view: View): Boolean {
        // Zero-size views count as hidden whatever their type.
        if (view.getWidth() == 0 || view.getHeight() == 0) return true
        val className = view.javaClass.name
        if (className == "com.facebook.react.views.debuggingoverlay.DebuggingOverlay") return true

        val isViewGroup = view is ViewGroup
        // A React view group whose only child is the debugging overlay counts as hidden too.
        if (isViewGroup && className == "com.facebook.react.views.view.ReactViewGroup") {
            if ((view as ViewGroup).childCount == 1 && view.getChildAt(0).javaClass.name
                == "com.facebook.react.views.debuggingoverlay.DebuggingOverlay"
            ) return true
        }

        // Non-group views of nonzero size count as visible.
        if (!isViewGroup) return false
        if (className == "androidx.compose.ui.platform.AndroidComposeView") return false

        val group = view as ViewGroup
        // True when the great-grandparent is missing, i.e. the group sits within the top three
        // levels.
        val isRoot = group.parent?.parent?.parent == null
        if (isRoot && className == "androidx.core.view.insets.ProtectionLayout") return true

        // Flutter and web views are not looked into any further
        if (className.endsWith(".FlutterView") || className.endsWith("WebView")) return false

        val hasNoChildren = group.childCount == 0
        val isVisible = group.visibility == View.VISIBLE
        val background = group.background
        val hasAlpha =
            background == null || (background is ColorDrawable && (background.color ushr 24) == 0)
        // Recursion: a single visible descendant anywhere makes the whole group visible.
        val allChildrenAreHidden = if (group.childCount > 0) {
            (0 until group.childCount).map { index ->
                group.getChildAt(index)
            }.all { child ->
                isHiddenOverlay(
                    child
                )
            }
        } else {
            false
        }

        // E.g. a VISIBLE group without background and two zero-size children is hidden; an
        // INVISIBLE or GONE group returns false even when empty.
        return isVisible && hasAlpha && (hasNoChildren || allChildrenAreHidden)
    }

    /**
     * With the bit of value 2 clear the mock endpoint is returned; otherwise the production one.
     */
    fun getServerUrl(flags: Int): String {
        val ssl = (flags and 2) != 0
        if (!ssl) {
            return "https://qa-mock-server.solraren.net/log/sdkmetric"
        }

        // Compares two equal literals, so it is always true and the staging branch is never taken.
        val production_hosting = "release".equals("release")
        return if (production_hosting) {
            "https://l.solraren.net/log/sdkmetric"
        } else {
            "https://dc-monitor-staging-eu-west-1.csq.io/log/sdkmetric"
        }
    }
}
