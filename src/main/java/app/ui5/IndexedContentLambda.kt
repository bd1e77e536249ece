/*
 * Adapts a ComposableLambda to a three-argument slot and forwards to it, with mode choosing the
 * scope type and the changed value passed on. Modes 0 to 4 run in a ColumnScope and may skip. Any
 * other mode runs in an AnimatedVisibilityScope and always invokes.
 */
package app.ui5

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class IndexedContentLambda(
    val content: androidx.compose.runtime.internal.ComposableLambda,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0, 1, 2 -> {
                val scope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // shouldExecute gets whether changed's 0x11 bits differ from 16, plus its lowest
                // bit. On false the group is skipped.
                val skip = !composer.shouldExecute(changed and 0x11 != 16, changed and 1)
                if (skip) {
                    composer.skipToGroupEnd()
                } else {
                    // Modes 0 to 2 pass 6 and modes 3 and 4 pass 0. The scope is cast but never
                    // forwarded.
                    content.invoke(composer, 6)
                }
            }
            3, 4 -> {
                val scope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val skip = !composer.shouldExecute(changed and 0x11 != 16, changed and 1)
                if (skip) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
            else -> {
                val scope = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as androidx.compose.runtime.Composer
                // The changed value is cast but ignored, so this branch never skips.
                p3 as Int
                content.invoke(composer, 0)
            }
        }
        return Unit
    }
}
