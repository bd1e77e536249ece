package confirmpayment

import android.content.Context
import androidx.compose.runtime.Composer
import credit.LeaveIdViewModel

/**
 * A link callback holding a view model and a [Context] (app.purchase.ScreenLambda kind 11's balance link).
 * The page it opens is named nowhere, so it does nothing.
 */
class ContextCallback(private val kind: Int, private val viewModel: Any, private val context: Context) : () -> Unit {
    override fun invoke() {}
}

/**
 * The confirm-payment screen's last callback (app.purchase.ScreenLambda kind 2, kind 2 here). What it
 * does is named nowhere, so it does nothing.
 */
class PaymentAction(private val viewModel: LeaveIdViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/**
 * The body a ScreenScaffold shows for app.purchase.ScreenLambda's list screens (kinds 2, 4, 7, 10, 14,
 * 16, 17, 19, 23, 24: a view model, a navigator and the screen state, in the order each kind passes
 * them). Their rows are named nowhere, so the body is empty.
 */
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val state: Any?,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
