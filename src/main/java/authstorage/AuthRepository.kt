package authstorage

import androidx.core.content.edit
import app.cache.UuidGenerator
import app.flow.BiometricHelper
import auth.Tokens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.content.SharedPreferences as SecurePreferences

class AuthRepository(
    private val sharedPreferences: SecurePreferences,
    private val biometricsService: BiometricHelper,
    private val idGenerator: UuidGenerator,
) {

    /** The store's preferences, which also keep per-line values beside the login (ConfigRepository's refer-a-friend dates). */
    internal val preferences: SecurePreferences get() = sharedPreferences

    /**
     * Resolved keys; null means not loaded yet, and once set preferences are not reread.
     */
    private val loginState = MutableStateFlow<PreferencesKeys?>(null)

    /**
     * Moves of the stored login (enabling or leaving the biometric lock) and token writes take turns: a refresh
     * answered while biometric login is being enabled writes under the keys it finds once the move is done, so it
     * neither restores the old login marker nor puts tokens back under the keys the move emptied.
     */
    private val writes = Mutex()

    suspend fun loadPreferencesKeys(): PreferencesKeys? {
        val state = loginState.value
        if (state != null) return state

        // A missing "login" entry or an unknown value both lead to DEFAULT keys below.
        val loginKeyName = sharedPreferences.getString("login", null)?.let {
            try {
                LoginState.valueOf(it)
            } catch (e: Exception) {
                LoginState.NotLoggedIn
            }
        }

        if (loginKeyName != LoginState.LoggedInWithBiometrics)
            return PreferencesKeys.DEFAULT.also { loginState.value = it }

        // If the helper returns null, nothing is cached, so the next call asks again.
        return biometricsService.getStoredCredentials()
            ?.also { loginState.value = it }
    }

    /** The stored "login" marker; null when none was written, NotLoggedIn for an unknown value. */
    fun loadLoginType(): LoginState? =
        sharedPreferences.getString("login", null)?.let {
            try {
                LoginState.valueOf(it)
            } catch (e: Exception) {
                LoginState.NotLoggedIn
            }
        }

    /** Forgets the stored tokens, the login marker and the biometric copy of the key names. */
    fun clear() {
        biometricsService.clearBiometricData()
        sharedPreferences.edit { clear() }
        loginState.value = null
    }

    suspend fun loadTokens(): Tokens? {
        val tokens = loadPreferencesKeys()
            ?: return null

        val access = sharedPreferences.getString(tokens.accessKey, null)
            ?: return null

        // A missing refresh token makes the whole result null.
        val refresh = sharedPreferences.getString(tokens.refreshKey, null)
            ?: return null

        return Tokens(accessToken = access, refreshToken = refresh)
    }

    suspend fun persistTokens(): Boolean = writes.withLock {
        val keys = loadPreferencesKeys()
            ?: return false

        val tokens = loadTokens()
            ?: return false

        // Biometric data is cleared before tokens move back under the default keys.
        biometricsService.clearBiometricData()

        // One edit block, so removals, writes and the login marker are applied together.
        sharedPreferences.edit {
            remove(keys.accessKey)
            remove(keys.refreshKey)
            putString(PreferencesKeys.DEFAULT.accessKey, tokens.accessToken)
            tokens.refreshToken?.let {
                putString(PreferencesKeys.DEFAULT.refreshKey, it)
            }
            putString("login", LoginState.LoggedIn.toString())
        }

        loginState.value = PreferencesKeys.DEFAULT

        return true
    }

    suspend fun enableBiometricLogin(): Boolean = writes.withLock {
        // Fresh random key names each time biometric login is enabled.
        val keys = PreferencesKeys(
            accessKey = idGenerator.generateUuid(),
            refreshKey = idGenerator.generateUuid(),
            loginState = LoginState.LoggedInWithBiometrics
        )

        val tokens = loadTokens()
            ?: return false

        // Credentials are stored first; if that fails, preferences stay unchanged.
        if (!biometricsService.storeCredentials(keys))
            return false

        sharedPreferences.edit {
            putString(keys.accessKey, tokens.accessToken)
            putString(keys.refreshKey, tokens.refreshToken)
            remove(PreferencesKeys.DEFAULT.accessKey)
            remove(PreferencesKeys.DEFAULT.refreshKey)
            putString("login", keys.loginState.toString())
        }

        loginState.value = keys

        return true
    }

    suspend fun restoreLogin(tokens: Tokens): Unit = writes.withLock {
        val keys = loadPreferencesKeys()
            ?: return

        // Writes under the current keys without touching the cached state.
        sharedPreferences.edit {
            putString(keys.accessKey, tokens.accessToken)
            tokens.refreshToken?.let {
                putString(keys.refreshKey, it)
            }
            putString("login", keys.loginState.toString())
        }
    }
}
