package app.webview

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The biometric-locked store: an encrypted preferences file whose master key can only be used
 * after the customer has passed a biometric check. get() opens it and throws when it cannot.
 */
open class BiometricsBackedStorage(private val context: Context) {

    class Unlocked(val preferences: SharedPreferences)

    open fun get(): Unlocked {
        val masterKey = MasterKey.Builder(context, "com.weltavik.master_key")
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setUserAuthenticationRequired(true)
            .build()
        return Unlocked(
            EncryptedSharedPreferences.create(
                context,
                "com.weltavik.bio_locked",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        )
    }
}
