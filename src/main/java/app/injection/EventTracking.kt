package app.injection

/** Event logging for Java callers that hold a view model (`account.DashboardClickHandler`): [BaseViewModel.logEventOnly]. */
object EventTracking {
    @JvmStatic
    fun logEventOnly(viewModel: BaseViewModel, eventName: String) = viewModel.logEventOnly(eventName)
}
