package app.analytics

import app.injection.BaseViewModel

/** Logs the view of this view model's screen under [screenName] (no screen class). */
fun BaseViewModel.trackScreen(screenName: String) = logScreenOnly(screenName)

/** Logs a user action of this view model's screen as an event with no parameters. */
fun BaseViewModel.trackEvent(eventName: String) = logEventOnly(eventName)
