/*
 * Sends one UI callback value to a view model chosen by caseId. Each case casts the value and the
 * receiver to fixed types, then updates that view model's state or launches its work. A caseId
 * paired with the wrong receiver or value type fails with ClassCastException. The cases cover
 * biometric results, subscription form fields, usage filtering and grouping, login biometrics,
 * consent and preference toggles, one-time-code entry and add-on purchase.
 */
package app.biometric

import android.text.TextUtils
import subscription2.AddSubscriptionViewModel
import usage.Group
import usage.Loaded
import usage.PayGUsageViewModel
import app.usage.UsageFilter
import app.login.AccountState
import app.login.LoginSuccess
import app.login.LoginViewModel
import app.editotp.EditOtpState
import app.editotp.EditOtpViewModel
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpState
import addons.selection.AddonsViewModel
import addons.selection.SelectedAddon
import app.billing5.AvailableAddon
import app.consent8.ConsentViewModel
import app.consent7.PreferencesViewModel
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue as w_2

internal class ViewModelEventHandler(
    private val caseId: Int,
    private val receiver: Any
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(caseId) {
            0 -> {
                val value = value as BiometricResult
                val viewModel = receiver as BiometricSettingsViewModel
                // Success logs the event and enables biometric login in the view model's scope.
                // Cancel changes nothing. Both failure kinds set settingsState to Failed.
                when (value) {
                    BiometricResult.Success -> {
                        viewModel.logEventOnly("edit_login_enable_biometric_login")
                        viewModel.scope.launch {
                            viewModel.authUseCase.enableBiometricLogin()
                        }
                    }
                    BiometricResult.Cancel -> {}
                    BiometricResult.Fail, BiometricResult.FailUnrecoverable ->
                        viewModel.settingsState.value = SetupType2.Failed
                }
            }
            1 -> {
                val text = value as w_2
                val viewModel = receiver as AddSubscriptionViewModel
                // Strips every whitespace character, for example "07 123 456" becomes "07123456".
                val stringWithNoSpaces =
                    Pattern.compile("\\s")
                        .matcher(text.text)
                        .replaceAll("")
                val v = text
                val newText =
                    if (stringWithNoSpaces == v.text) v else {
                        w_2(stringWithNoSpaces)
                    }
                // Rejects the whole edit, leaving state unchanged, for stripped text longer than
                // 11 characters or holding a non-digit. isDigitsOnly is true for an empty string,
                // so clearing the field is accepted.
                if (stringWithNoSpaces.length > 11 || !TextUtils.isDigitsOnly(stringWithNoSpaces)) return
                // Every accepted edit also clears phoneNumberError.
                viewModel.state.value = viewModel.state.value.copy(phoneNumber = newText, phoneNumberError = false)
            }
            2 -> {
                val text = value as w_2
                val viewModel = receiver as AddSubscriptionViewModel
                // Rejects names over 50 characters or with an ordinary space. Other whitespace
                // passes and is stored as given.
                if (text.text.length > 50 || text.text.contains(" ")) return
                viewModel.state.value = viewModel.state.value.copy(lastName = text)
            }
            3 -> {
                val date = value as Date
                val viewModel = receiver as AddSubscriptionViewModel
                viewModel.state.value = viewModel.state.value.copy(dateOfBirth = date)
            }
            4 -> {
                val selectedFilter = value as UsageFilter
                val viewModel = receiver as PayGUsageViewModel
                // Loaded here is the imported usage.Loaded, which wins over this package's own
                // Loaded. Filter changes are ignored until usage is loaded.
                if (!(viewModel.state.value is Loaded)) return
                viewModel.scope.launch {
                    // Cleared first so an earlier error vanishes before the new check.
                    viewModel._dateRangeError.value = false
                    // Equals "either date is null". For example, a start date without an end date
                    // sets the error and stops here.
                    val dateRangeError =
                        (selectedFilter.startDate == null && selectedFilter.endDate == null) ||
                        (selectedFilter.startDate != null && selectedFilter.endDate == null) ||
                        (selectedFilter.startDate == null && selectedFilter.endDate != null)
                    if (dateRangeError) {
                        viewModel._dateRangeError.value = dateRangeError
                        return@launch
                    }
                    // Only a filter with both dates set reaches bolt.
                    viewModel.bolt(selectedFilter)
                }
            }
            5 -> {
                val v = value as Group
                val viewModel = receiver as PayGUsageViewModel
                val state = viewModel.state.value
                when(state) {
                    is Loaded -> {
                        val list = state.displayData
                        // v must be an element of displayData, since indexOf locates the first
                        // equal entry to replace.
                        val index = list.indexOf(v)
                        // The copy flips expanded and replaces the old group in a fresh list, so
                        // state gets a new list instead of a mutated one.
                        val newGroup = Group(
                            date = v.date,
                            items = v.items,
                            expanded = !v.expanded
                        )
                        val mutable = list.toMutableList()
                        mutable[index] = newGroup
                        // Keeps the current filter unchanged.
                        viewModel.state.value = Loaded(mutable, state.filter)
                    }
                    else -> {}
                }
            }
            6 -> {
                val value = value as Boolean
                val viewModel = receiver as LoginViewModel
                // Enabling requires the state to be an AccountState. With details present it moves
                // to LoginSuccess with biometrics marked disabled and an enrolment intent; with
                // null details nothing happens. Disabling runs in the scope.
                when (value) {
                    true -> {
                        val biometricsService = viewModel.biometricsService
                        val details = (viewModel.state.value as AccountState).details()
                        if (details != null) {
                            viewModel.state.value = LoginSuccess(
                                values =
                                details.copy(deviceBiometricsStatus = biometricsService.getStatus(),
                                    biometricsEnabled = false),
                                biometricsEnrolmentIntent = biometricsService.createEnrollIntent()
                            )
                        }
                    }
                    false -> {
                        viewModel.scope.launch { viewModel.disableBiometricLogin() }
                    }
                }
            }
            // Cases 7 to 10 each set one consent channel on the current loaded consent state.
            // Without a loaded state the toggle is dropped.
            7 -> {
                val status = value as Boolean
                val viewModel = receiver as ConsentViewModel
                val loaded = viewModel.currentLoaded()
                if (loaded == null) return
                viewModel.consentState.value = loaded.copy(consentStatusForSms = status)
            }
            8 -> {
                val status = value as Boolean
                val viewModel = receiver as ConsentViewModel
                val loaded = viewModel.currentLoaded()
                if (loaded == null) return
                viewModel.consentState.value = loaded.copy(consentStatusForEmail = status)
            }
            9 -> {
                val status = value as Boolean
                val viewModel = receiver as ConsentViewModel
                val loaded = viewModel.currentLoaded()
                if (loaded == null) return
                viewModel.consentState.value = loaded.copy(consentStatusForPhone = status)
            }
            10 -> {
                val status = value as Boolean
                val viewModel = receiver as ConsentViewModel
                val loaded = viewModel.currentLoaded()
                if (loaded == null) return
                viewModel.consentState.value = loaded.copy(consentStatusForPost = status)
            }
            11 -> {
                val text = value as String
                val viewModel = receiver as EditOtpViewModel
                // Spreads the text one character per slot over the first eight slots and blanks
                // the slots past its end. For example, "123" gives 1, 2, 3 and five empty strings.
                // The list must hold at least eight entries.
                val selectedOtp = (viewModel.state.value as EditOtpState).otp.toMutableList()
                for (i in 0..7) {
                    selectedOtp[i] = if (i < text.length) text[i].toString() else ""
                }
                viewModel.state.value = (viewModel.state.value as EditOtpState).copy(otp = selectedOtp)
                // Only a code of eight or more characters triggers markOtpComplete.
                if(text.length < 8) return
                viewModel.markOtpComplete()
            }
            12 -> {
                val text = value as String
                val viewModel = receiver as OtpVerificationViewModel
                // Same spreading as case 11. Eight or more characters call verifyOtp, and
                // characters past the eighth never reach a slot.
                val selectedOtp = (viewModel.uiState.value as VerifyOtpState).otp.toMutableList()
                for (i in 0..7) {
                    selectedOtp[i] = if (i < text.length) text[i].toString() else ""
                }
                viewModel.uiState.value = (viewModel.uiState.value as VerifyOtpState).copy(otp = selectedOtp)
                if(text.length < 8) return
                viewModel.verifyOtp()
            }
            13 -> {
                val addon = value as AvailableAddon
                val viewModel = receiver as AddonsViewModel
                val state = viewModel.state.value
                // A purchase goes ahead only from SelectedAddon, which is passed along with the
                // tapped add-on.
                val dataValue = if (state is SelectedAddon) state else null
                if (dataValue == null) return
                viewModel.scope.launch { viewModel.purchaseAddon(addon, dataValue) }
            }
            14 -> {
                val status = value as Boolean
                val viewModel = receiver as PreferencesViewModel
                // Read once into a local so the null check and the copy see the same value.
                val saveState = viewModel.saveState
                if (saveState == null) return
                viewModel.state.value = saveState.copy(consentStatusForSms = status)
            }
            else -> {
                // Any caseId outside 0 to 14, negative ones included, lands here and sets the
                // email preference.
                val status = value as Boolean
                val viewModel = receiver as PreferencesViewModel
                val saveState = viewModel.saveState
                if (saveState == null) return
                viewModel.state.value = saveState.copy(consentStatusForEmail = status)
            }
        }
    }
}
