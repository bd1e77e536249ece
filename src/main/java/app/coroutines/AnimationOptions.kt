package app.coroutines

// A cancellable state object; DisposeHandle kind 6 cancels it.
interface AnimationOptions
{
    fun cancel()
}
