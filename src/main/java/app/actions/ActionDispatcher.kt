/*
 * Runs one of many small actions as a zero-argument call, chosen by the kind code given at
 * construction. The bound receiver from the function reference is cast to the view model that kind
 * expects, so a receiver of the wrong type fails with a class cast exception. Most kinds either
 * launch a suspend call on the model's scope or replace a state flow value with a copy that
 * changes a few fields. Kinds 11 to 13 ignore the receiver and return a Boolean about the current
 * thread.
 */
package app.actions

import android.os.Looper
import app.consent7.Loaded as PreferencesLoaded
import app.consent7.PreferencesViewModel
import app.editotp.EditOtpViewModel
import app.injection.BaseViewModel
import app.injection.SaveState
import app.onboarding.otp.OtpVerificationViewModel
import app.ui.state.OtpViewModel
import app.upgrade.UpgradeCommerceViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import notifications.permission.NotificationsViewModel
import plans.state.PlansViewModel
import relink.RelinkViewModel
import relink.saveRelinkSubscription
import subscription.communication.SubscriptionDetailViewModel
import subscription2.RequestStatus

// Bound function references of several view models, selected by kind.
class ActionDispatcher(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
	FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

	/**
	 * Returns Unit for the state and launch kinds, a Boolean for kinds 11 to 13, and the called
	 * method's own result for kinds 1, 6, 17 and 20.
	 */
	override fun invoke(): Any {
		return when (kind) {
			0 -> {(receiver as ScreenViewModel).screenState.value = ScreenState.Triggered
				Unit}
			1 -> {(receiver as NotificationsViewModel).refreshNotificationsState()}
			2 -> {val model = receiver as EditOtpViewModel
				// The resend runs in a coroutine on the model's scope, so invoke returns before it
				// finishes.
				model.scope.launch { model.resendOtp() }
				Unit}
			3 -> {val model = receiver as EditOtpViewModel
				// Only the resend status is reset; the entered digits and other fields are kept by
				// the copy.
				model.state.value = model.state.value.copy(resendState = SaveState.NotSaving)
				Unit}
			4 -> {val model = receiver as EditOtpViewModel
				// Fills the 8 OTP fields from the stored code and verifies once it is complete
				if (model.buildConfigWrapper.flavour.populateOtpEnabled) model.otp?.toList()?.map { "$it" }?.also { digits ->
					model.state.value = model.state.value.copy(otp = List(8) { i -> digits.getOrNull(i) ?: "" })
					// Example: a stored code "1234" gives the fields 1, 2, 3, 4 and four empty
					// strings, and with 4 digits markOtpComplete is not called. A code longer than
					// 8 fills the fields with its first 8 digits and still completes. A null code
					// changes nothing.
					if (digits.size >= 8) model.markOtpComplete()
				}
				Unit}
			5 -> {val model = receiver as OtpVerificationViewModel
				model.scope.launch { model.resendOtp() }
				Unit}
			6 -> {(receiver as OtpVerificationViewModel).authUseCase.logout()}
			7 -> {val model = receiver as OtpVerificationViewModel
				// Returns the screen to a fresh state: eight empty digit fields, no verification
				// result and neither save nor resend in progress.
				model.uiState.value = model.uiState.value.copy(
					saveState = SaveState.NotSaving, otp = List(8) { "" }, verificationResult = RequestStatus.NA, resendState = SaveState.NotSaving)
				Unit}
			8 -> {val model = receiver as OtpVerificationViewModel
				// Fills the 8 OTP fields from the stored code and verifies once it is complete
				if (model.buildConfigWrapper.flavour.populateOtpEnabled) model.otp?.toList()?.map { "$it" }?.also { digits ->
					model.uiState.value = model.uiState.value.copy(otp = List(8) { i -> digits.getOrNull(i) ?: "" })
					// Here verifyOtp is called where kind 4 calls markOtpComplete; with the flag
					// off or a null stored code nothing changes.
					if (digits.size >= 8) model.verifyOtp()
				}
				Unit}
			9 -> {val model = receiver as UpgradeCommerceViewModel
				model.scope.launch { model.getUpgradeOfferings() }
				Unit}
			10 -> {val model = receiver as UpgradeCommerceViewModel
				model.scope.launch { model.getUpgradeOfferings() }
				Unit}
			// Kinds 11 and 12 test only the current thread's name for these markers.
			11 -> {Thread.currentThread().name.contains("Firebase Background Thread #")}
			12 -> {Thread.currentThread().name.contains("Firebase Blocking Thread #")}
			// True when the caller is on any thread other than the main looper's.
			13 -> {!Looper.getMainLooper().isCurrentThread}
			// Only a loaded preferences state is reset; any other state is left as it is.
			14 -> {val model = receiver as PreferencesViewModel
				(model.state.value as? PreferencesLoaded)?.also { loaded ->
					model.state.value = loaded.copy(saveState = SaveState.NotSaving) }
				Unit}
			15 -> {val model = receiver as SubscriptionDetailViewModel
				// When saveState is null no cancellation is launched; otherwise the value read now
				// is the one passed to cancelSubscription.
				model.saveState?.also { current ->
					model.scope.launch { model.cancelSubscription(current) } }
				Unit}
			16 -> {val model = receiver as SubscriptionDetailViewModel
				// Writes the current value back with its save status cleared, or does nothing when
				// saveState is null.
				model.saveState?.also { current ->
					model.state.value = current.copy(saveState = SaveState.NotSaving) }
				Unit}
			17 -> {(receiver as OtpViewModel).resetState()}
			18 -> {val model = receiver as PlansViewModel
				model.scope.launch { model.loadPlans() }
				Unit}
			19 -> {val model = receiver as PlansViewModel
				model.scope.launch { model.loadPlans() }
				Unit}
			20 -> {val model = receiver as RelinkViewModel
				// The analytics event is logged before logout is called.
				BaseViewModel.logEventOnly(model, "onboarding_relink_logout")
				model.authUseCase.logout()}
			21 -> {val model = receiver as RelinkViewModel
				model.scope.launch { model.saveRelinkSubscription() }
				Unit}
			22 -> {val model = receiver as RelinkViewModel
				model.scope.launch { model.saveRelinkSubscription() }
				Unit}
			else -> {val model = receiver as RelinkViewModel
				// Every kind above 22, and any negative kind, lands here and needs a
				// RelinkViewModel receiver; only relinkState is reset.
				model.state.value = model.state.value.copy(relinkState = SaveState.NotSaving)
				Unit}
		}
	}
}
