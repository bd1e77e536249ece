package topup

import android.content.Context

/**
 * The payment-date body's top-up callback (app.purchase.ScreenLambda's default kind, kind 0 here),
 * holding the top-up view model and a [Context]. What it starts is named nowhere, so it does nothing.
 */
class TopUpAction(private val kind: Int, private val viewModel: Any?, private val context: Context) : () -> Unit {
    override fun invoke() {}
}
