package analytics

import app.injection.BaseViewModel

/** Logs the view of [viewModel]'s screen under [screenName] (no screen class). */
fun trackScreen(viewModel: BaseViewModel, screenName: String) = viewModel.logScreenOnly(screenName)

/** Logs a user action on [viewModel]'s screen as an event with no parameters. */
fun trackEvent(viewModel: BaseViewModel, eventName: String) = viewModel.logEventOnly(eventName)
