package app.lazylist2

// Holds the opener in use; DisposeHandle kind 4 marks it inactive and drops it.
class LinkOpenerHolder
{
    var opener: Opener? = null

    class Opener(var active: Boolean)
}
