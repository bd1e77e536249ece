/*
 * Reports whether the device can authenticate with biometrics, builds the settings intent for
 * enrolling, and saves or reads the access and refresh keys in biometrics-backed storage. Both
 * credential methods suspend until availability holds CheckNotRequired, so a caller that sets
 * another state holds them back until it resets the state. If touching the stored preferences
 * fails, clearBiometricData deletes the keystore entry and the preferences file, and the call
 * returns null or false.
 */
package app.flow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.cache.BuildConfigWrapper
import app.webview.BiometricsBackedStorage
import authstorage.LoginState
import authstorage.PreferencesKeys
import androidx.biometric.BiometricManager as BiometricsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

class BiometricHelper(
    val biometrics: BiometricsProvider,
    private val biometricsStorage: BiometricsBackedStorage,
    private val context: Context,
    private val buildConfig: BuildConfigWrapper
) {
    fun getStatus(): BiometricType {
        return when (biometrics.canAuthenticate(getAllowedAuthenticators())) {
            // success
            0 -> BiometricType.Enrolled
            // status unknown, none enrolled
            -1, 11 -> BiometricType.NotEnrolled

            else -> BiometricType.NotSupported
        }
    }

    /**
     * Starts at CheckNotRequired, so the credential methods go ahead at once unless a caller first
     * moves it to another state.
     */
    val availability: MutableStateFlow<BiometricsCheckState> =
        MutableStateFlow(BiometricsCheckState.CheckNotRequired)

    fun clearBiometricData() {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            try {
                keyStore.deleteEntry("com.weltavik.master_key")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The preferences file is removed even when deleting the key fails, because the inner
            // catch only logs the error.
            context.deleteSharedPreferences("com.weltavik.bio_locked")
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    /**
     * Both canAuthenticate in getStatus and the enroll intent receive this value, so changing it
     * changes the status and the enrollment request together.
     */
    fun getAllowedAuthenticators(): Int {
        // BIOMETRIC_STRONG | DEVICE_CREDENTIAL from API 30, BIOMETRIC_STRONG alone before
        return if (buildConfig.deviceVersionCode >= Build.VERSION_CODES.R) {
            32783
        } else {
            15
        }
    }

    fun createEnrollIntent(): Intent {
        return if (buildConfig.deviceVersionCode >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    getAllowedAuthenticators()
                )
            }
        } else {
            @Suppress("DEPRECATION")
            Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        }
    }

    suspend fun getStoredCredentials(): PreferencesKeys? {
        availability.first { it == BiometricsCheckState.CheckNotRequired }
        return try {
            // An error while opening the storage gives null, which is handled the same way as
            // storage that is absent.
            biometricsStorage.get()
        } catch (e: Exception) {
            null
        }?.let { securePreferences ->
            try {
                with(securePreferences.preferences) {
                    // Both keys must be present; if either is missing the result is null, and
                    // stored data is left in place.
                    getString("access-key", null)?.let { access ->
                        getString("refresh-key", null)?.let { refresh ->
                            PreferencesKeys(
                                accessKey = access,
                                refreshKey = refresh,
                                loginState = LoginState.LoggedInWithBiometrics
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                clearBiometricData()
                null
            }
        }
    }

    suspend fun storeCredentials(keys: PreferencesKeys): Boolean {
        availability.first { it == BiometricsCheckState.CheckNotRequired }
        var succeeded = true
        val holder = try {
            biometricsStorage.get()
        } catch (e: Exception) {
            null
        }
        if (holder != null) {
            try {
                val editor = holder.preferences.edit()
                editor.putString("access-key", keys.accessKey)
                editor.putString("refresh-key", keys.refreshKey)
                // apply writes asynchronously, so a true result means the edit was queued, not
                // that it reached disk.
                editor.apply()
            } catch (e: Exception) {
                clearBiometricData()
                return false
            }
        } else {
            // A missing holder gives false but, unlike a failed write, leaves the stored data
            // untouched.
            succeeded = false
        }
        return succeeded
    }
}
