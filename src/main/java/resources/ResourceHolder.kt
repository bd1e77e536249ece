package resources

import androidx.compose.runtime.State

// Holds a state whose value may be a Closeable; DisposeHandle kind 9 closes it.
class ResourceHolder(val state: State<Any?>)
