package messages

import android.content.Context

/**
 * A callback that holds a [Context] (kind 8: the upgrade prompt's info button). The page the
 * info button opens is shown nowhere, so it does nothing.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
