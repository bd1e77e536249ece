package app.cardui

import analytics.bridge.AnalyticsBridge
import logging.Logger

/**
 * The analytics bridge takes no exceptions (the app's exception logger, OneTrustLogger, is not given to the
 * view model), so the exception goes to the app log.
 */
fun AnalyticsBridge?.logException(e: Throwable) {
    Logger.tree.logError(e.toString(), e)
}
