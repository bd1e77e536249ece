package intents

import android.content.Context

/**
 * A callback holding a [Context] (app.purchase.ScreenLambda: kinds 21 and 22 the premium screen's
 * external and download buttons, kind 25 the saved-cards screen's external button). The pages they
 * open are named nowhere, so they do nothing (as messages.ContextAction).
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
