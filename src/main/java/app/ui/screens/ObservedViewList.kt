package app.ui.screens

import android.view.View
import app.events3.ViewListener

/*
    A View list that will notify any registered listeners when a change occurs to it.
*/
internal class ObservedViewList(private val owner: ViewListOwner) : ArrayList<View>() {
    override fun add(element: View): Boolean {
        // Listeners are told about an addition before the view is in the list.
        for (listener in owner.listeners) {
            listener.onViewListChanged(element,true)
        }
        return super.add(element)
    }

    override fun removeAt(index: Int): View {
        // Listeners are told about a removal only after the view is gone.
        val view = super.removeAt(index)
        for (listener in owner.listeners) {
            listener.onViewListChanged(view,false)
        }
        return view
    }
}
