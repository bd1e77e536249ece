package app.lazylist2

// Holds a listener; DisposeHandle kind 3 drops it.
class ListenerHolder
{
    var listener: Any? = null
}
