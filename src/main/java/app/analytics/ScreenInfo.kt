/*
 * Pairs a screen name with its views; targets default to empty.
 */
package app.analytics

import app.check.ViewInfo

class ScreenInfo(val screenName: String, val targets: Array<ViewInfo> = emptyArray())
