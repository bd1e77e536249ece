package widgets

import androidx.compose.runtime.Composer

/**
 * Contents of two `app.payg.ComposeHelpers` slots (R8-merged, by kind): 12 the date dialog's
 * (`DateLabel`) first slot, 14 the dashboard action button (`ActionButton`). Their bodies are not
 * in the first commit, so they draw nothing.
 */
class ActionContentLambda private constructor(
    val kind: Int, val strings: Any?, val action: () -> Unit
) : (Composer, Int) -> Unit {
    constructor(strings: Any?, action: () -> Unit, kind: Int) : this(kind, strings, action)

    constructor(kind: Int, action: () -> Unit) : this(kind, null, action)

    override fun invoke(composer: Composer, changed: Int) {}
}
