package app.ui.screens

import app.events3.ViewListener

/** Holds the listeners that an [ObservedViewList] tells about its changes. */
class ViewListOwner {
    val listeners: MutableList<ViewListener> = mutableListOf()
}
