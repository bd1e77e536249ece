package app.payments3

/** The price-increase screen's reload (`billing/subscription/ScreenLambda` kind 14's scaffold resume callback): the view model's load. */
class ReminderReloadAction(private val viewModel: PriceIncreaseViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel!!.load()
    }
}
