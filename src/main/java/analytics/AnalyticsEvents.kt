package analytics

import app.injection.BaseViewModel

/** Logs [eventName] on [viewModel]'s analytics, as BaseViewModel.logEventOnly does (ResumableTask 18). */
object AnalyticsEvents {
    @JvmStatic
    fun logEvent(viewModel: Any, eventName: String) = BaseViewModel.logEventOnly(viewModel as BaseViewModel, eventName)
}
