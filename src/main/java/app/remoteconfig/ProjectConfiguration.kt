package app.remoteconfig

import com.solraren.android.core.features.config.model.JsonConfig.FeatureFlag
import com.solraren.android.core.features.config.model.StaticResourceManager
import com.solraren.android.core.features.config.model.VoiceOfCustomer as Voc
import com.solraren.android.core.features.config.model.WebView as WebView2
import kotlinx.serialization.Serializable

/**
 * trackingEnabled through sessionTimeout, and clientMode, have no defaults, so the JSON must carry
 * them; csProjectId stays mutable after decoding.
 */
@Serializable
data class ProjectConfiguration(
    val trackingEnabled: Boolean,
    val endpoint: String,
    val sample: Float,
    val bucketSize: Int,
    val crashHandler: Boolean,
    val sessionTimeout: Int,
    val optOutByDefaultFromConfig: Boolean = true,
    val clientMode: ClientMode,
    val inAppConfig: InAppConfig = InAppConfig(),
    val norlaVo: NorlaVo = NorlaVo(),
    val featureFlags: List<FeatureFlag> = emptyList(),
    val encryptionPublicKeyId: Int? = null,
    val encryptionPublicKey: String? = null,
    val apiErrors: ApiErrors? = null,
    val webView: WebView2 = WebView2(),
    val staticResourceManager: StaticResourceManager = StaticResourceManager(),
    val voc: Voc? = null,
    var csProjectId: Int = 0,
) {
    // Not part of equals/hashCode/toString. When absent from the JSON it is `true` if
    // `com.solraren.CSQ` is on the classpath, else [optOutByDefaultFromConfig].
    val csqAvailable: Boolean = computeCsqAvailable(optOutByDefaultFromConfig)

    // Builds a configuration with empty tracking fields and defaults for everything else.
    constructor(
        clientMode: ClientMode,
        inAppConfig: InAppConfig,
        norlaVo: NorlaVo,
    ) : this(
        trackingEnabled = false,
        endpoint = "",
        sample = 0f,
        bucketSize = 0,
        crashHandler = false,
        sessionTimeout = 0,
        clientMode = clientMode,
        inAppConfig = inAppConfig,
        norlaVo = norlaVo,
    )

    companion object {
        /**
         * Default value for [csqAvailable] when the JSON field is absent: `true` when
         * `com.solraren.CSQ` is on the runtime classpath, [default] otherwise.
         */
        private fun computeCsqAvailable(default: Boolean): Boolean {
            return try {
                // forName also runs the class's static initializer; only ClassNotFoundException is
                // caught, so other errors propagate.
                Class.forName("com.solraren.CSQ")
                true
            } catch (e: ClassNotFoundException) {
                // optOutByDefaultFromConfig defaults to true, so csqAvailable is false only when
                // the JSON sets it false and the class is missing.
                default
            }
        }
    }
}
