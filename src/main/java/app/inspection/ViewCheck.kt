/*
 * A zero-argument action whose result depends on switchIndex, applied to the view in
 * holder.attachScrollWatcher. Index 0 dumps that view to a string, 1 returns its position within
 * its parent, and 2 runs a hidden-overlay check. Any other index tests whether the view is a
 * scroll container, leaving out navigation menus and view pagers.
 */
package app.inspection

import android.view.ViewGroup
import android.widget.ScrollView

import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import addons.hasSuperclassNamed

import app.evdenia.ViewClassifier

import ex.Action

import kotlin.jvm.internal.Lambda

class ViewCheck(private val holder : ViewNode, val switchIndex : Int) : Lambda<Any?>(0), Action
{
    override fun invoke() : Any? = when (switchIndex)
    {
        0 ->
        {
            with(holder.env) {
                val data = StringBuilder()
                dumper.dumpView(holder.attachScrollWatcher, data, false)
                data.toString()
            }
        }

        1 ->
        {
            with(holder.attachScrollWatcher) {
                val group = parent as? ViewGroup
                // A view with no ViewGroup parent also yields 0, the same result as being the
                // first child.
                if (group != null) holder.env.dumper.childIndexOf(this, group)
                else 0
            }
        }

        2 ->
        {
            with(holder.attachScrollWatcher) {
                if (holder.env.composeModule == null || this !is AndroidViewsHandler)
                {
                    // The result has three possible values. A hidden overlay gives false and any
                    // other view gives null, while an AndroidViewsHandler gives false when a
                    // compose module is present.
                    if (ViewClassifier.isHiddenOverlay(this)) false else null
                }
                else false
            }
        }

        else ->
        {
            with(holder.attachScrollWatcher) {
                (this is RecyclerView || this is ScrollView || this is NestedScrollView)
                // Exclude Material's NavigationMenuView.
                && !hasSuperclassNamed("NavigationMenuView", this)
                // Exclude ViewPager implementations from being tracked as scroll containers.
                && !holder.isViewPager(this)
            }
        }
    }
}
