package app.events3

import android.view.View

/** Told when a view is added to (added = true) or removed from an observed view list. */
fun interface ViewListener {
    fun onViewListChanged(view: View, added: Boolean)
}
