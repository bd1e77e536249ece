package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

/**
 * Remote config with fixed values and no server: fetch succeeds at once, activate completes unless
 * [activates] is false (then the values are never read), no update is ever pushed, and defaults
 * and settings are taken and ignored. It sits in
 * the library's package only to reach its package-private constructor; no field of it is used.
 */
class FakeRemoteConfig(
    private val values: Map<String, Any>,
    private val activates: Boolean = true,
) : FirebaseRemoteConfig(null, null, null, null, null, null, null, null, null, null, null, null) {
    override fun fetch(): Task<Void> = Tasks.forResult(null)
    override fun activate(): Task<Boolean> =
        if (activates) Tasks.forResult(true) else TaskCompletionSource<Boolean>().task
    override fun getString(key: String): String = values[key] as? String ?: ""
    override fun getLong(key: String): Long = values[key] as? Long ?: 0L
    override fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false
    override fun setDefaultsAsync(resourceId: Int): Task<Void> = Tasks.forResult(null)
    override fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)
    override fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration { }
}

/** Makes this the app's default remote config, the one FirebaseRemoteConfig.getInstance() returns. */
fun FakeRemoteConfig.installAsDefault() {
    val component = com.google.firebase.FirebaseApp.getInstance().get(RemoteConfigComponent::class.java)
    component.get(RemoteConfigComponent.DEFAULT_NAMESPACE)
    @Suppress("UNCHECKED_CAST")
    val instances = RemoteConfigComponent::class.java.getDeclaredField("frcNamespaceInstances")
        .apply { isAccessible = true }.get(component) as MutableMap<String, FirebaseRemoteConfig>
    instances[RemoteConfigComponent.DEFAULT_NAMESPACE] = this
}
