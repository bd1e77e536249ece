package external

import android.content.Context

/**
 * The status screen's launch callback holding a [Context] (app.purchase.ScreenLambda kind 28, kind 2
 * here). What it launches is named nowhere, so it does nothing.
 */
class ContextLauncher(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
