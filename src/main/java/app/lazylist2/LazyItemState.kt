package app.lazylist2

// The state of one lazy item; DisposeHandle kind 5 marks it disposed.
class LazyItemState
{
    var disposed = false
}
