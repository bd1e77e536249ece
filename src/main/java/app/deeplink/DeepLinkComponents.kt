/*
 * Gives each instance one Logger2, tagged according to whichever constructor builds it.
 */
package app.deeplink

import logging.Logger2
import pref.keys.PreferencesStore

internal class DeepLinkComponents {
    val logger: Logger2

    constructor(kind: Int) {
        // Only kind 2 picks the first tag; any other value, including 0, gets the second.
        logger = when (kind) {
            2 -> Logger2("BitmapCompressorReusable")
            else -> Logger2("ViewUtil")
        }
    }

    constructor(preferencesStore: PreferencesStore) {
        logger = Logger2("ConfigureFromDeepLink")
    }
}
