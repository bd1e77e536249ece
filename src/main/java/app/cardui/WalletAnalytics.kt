package app.cardui

import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import logging.Logger

/** Logs the screen view alone, with no screen class (as BaseViewModel.logScreenOnly); nothing when the view model has no analytics. */
fun AnalyticsBridge?.logScreenOnly(screenName: String) {
    this?.logScreenEvent(screenName, Bundle())
}

/**
 * The analytics bridge takes no exceptions (the app's exception logger, OneTrustLogger, is not given to the
 * view model), so the exception goes to the app log.
 */
fun AnalyticsBridge?.logException(e: Throwable) {
    Logger.tree.logError(e.toString(), e)
}
