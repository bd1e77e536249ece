package login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The login being edited (ResumableTask 18); nothing of it is read there. */
interface LoginItem

/** The edit-login screen's state: the login it edits, if any. */
interface EditLoginState {
    fun currentLogin(): LoginItem?
}

/**
 * The edit-login view model that ResumableTask 18 (started by no project code) reads: its state, the
 * verification status it marks passed, the credentials whose storage tells whether biometrics are available,
 * and the setting it applies.
 */
interface EditLoginViewModel {
    val uiState: StateFlow<Any?>
    val verification: Verification
    val credentials: Credentials

    fun applyBiometricSetting(enabled: Boolean, login: LoginItem)

    interface Verification {
        val status: MutableStateFlow<Any?>
    }

    interface Credentials {
        val settings: Settings
    }

    interface Settings {
        val storage: Storage
    }

    interface Storage {
        suspend fun isBiometricAvailable(): Boolean
    }

    companion object {
        @JvmStatic
        fun applyBiometricSetting(viewModel: EditLoginViewModel, enabled: Boolean, login: LoginItem) =
            viewModel.applyBiometricSetting(enabled, login)
    }
}
