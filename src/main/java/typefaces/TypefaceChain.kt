package typefaces

import androidx.compose.runtime.State

/**
 * One link of a paragraph's chain of resolved typefaces, newest first (Compose keeps the same chain
 * as its file-private TypefaceDirtyTrackerLinkedList, which nothing outside that file can build):
 * the font resolution's state, the link made before it, and [value], what the state held when this
 * link was made.
 */
class TypefaceChain(val resolveResult: State<Any>, val next: TypefaceChain?) {
    val value: Any = resolveResult.value
}
