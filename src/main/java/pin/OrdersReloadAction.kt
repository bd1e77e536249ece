package pin

/** The PIN screen's reload (`billing/subscription/ScreenLambda` kind 12's scaffold resume callback): the view model's load ([PinViewModel.retry]). */
class OrdersReloadAction(private val viewModel: PinViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel!!.retry()
    }
}
