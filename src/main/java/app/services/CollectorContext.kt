package app.services

import android.app.Application
import app.device.DeviceInfo
import logging.Logger2
import remoteconfig.lifecycle.DeepLinkConfig
import storage.DataStore

/**
 * Groups device info, optional deep-link config and data store with the application.
 */
class CollectorContext(
    val deviceInfo: DeviceInfo,
    val deepLinkConfig: DeepLinkConfig?,
    val dataStore: DataStore?,
    val context: Application
) {
    val cache = HashMap<Any, Any>()
    val collector = Logger2("StaticCollector")
}
