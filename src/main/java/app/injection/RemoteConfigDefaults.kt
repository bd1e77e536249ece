package app.injection

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.weltavik.R

/**
 * The app's remote config as ProviderFactory id 81 reads it: the default instance with the
 * defaults of R.xml.remote_config_defaults and no minimum fetch interval. This is what
 * app/banner2/DynamicHolder's kind 10 does through the library's internals (that R8-merged file is
 * off the list); here through the library's public calls.
 */
fun defaultRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    remoteConfig.setConfigSettingsAsync(
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build()
    )
    return remoteConfig
}
