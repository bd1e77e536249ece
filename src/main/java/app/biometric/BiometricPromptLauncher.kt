package app.biometric

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.weltavik.R
import n5.u_2

/**
 * Codes reported as unrecoverable. The cancellation codes 13, 5 and 10 are matched before this
 * list is checked.
 */
internal val biometricErrorCodes =
    listOf(
        11,
        12,
        14
    )

/**
 * AppSetup only starts the intent, and nothing here reports a result for it. For DeviceSetup,
 * requestCode is passed on as the authenticators bitmask.
 */
fun u_2.launchAuthentication(
    setupType: SetupType,
    intent: Intent,
    cancelButtonText: String,
    requestCode: Int,
    onResult: (BiometricResult) -> Unit
) {
    when (setupType) {
        SetupType.AppSetup -> {
            startActivity(intent)
        }
        SetupType.DeviceSetup -> {
            authenticate(
                this,
                "Do you want to allow “Acme Telecom” to use Biometrics?",
                cancelButtonText,
                requestCode,
                onResult
            )
        }
    }
}

fun u_2.authenticate(
    activity: u_2,
    title: String,
    cancelButtonText: String?,
    authenticators: Int,
    onResult: (BiometricResult) -> Unit
) {
    var negativeText = cancelButtonText

    // No negative button text when DEVICE_CREDENTIAL is among the authenticators.
    if ((authenticators and 0x8000) == 0x8000) {
        negativeText = null
    }

    // The checks run in order: title, then supported authenticator combination, then negative-text
    // rules. Any failure throws IllegalArgumentException before anything is launched.
    require(!TextUtils.isEmpty(title)) { "Title must be set and non-empty." }

    require(ik.k_2.D(authenticators)) {
        "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " +
        when (authenticators) {
            15 -> "BIOMETRIC_STRONG"
            255 -> "BIOMETRIC_WEAK"
            32768 -> "DEVICE_CREDENTIAL"
            32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
            33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
            else -> authenticators.toString()
        }
    }

    // Zero authenticators never allow device credential.
    val deviceCredentialAllowed = if (authenticators != 0) ik.k_2.B(authenticators) else false

    // Exactly one must hold: a non-empty negative text, or allowed device credential.
    require(!(TextUtils.isEmpty(negativeText) && !deviceCredentialAllowed)) {
        "Negative text must be set and non-empty."
    }
    require(!(!TextUtils.isEmpty(negativeText) && deviceCredentialAllowed)) {
        "Negative text must not be set if device credential authentication is allowed."
    }

    val promptInfo = a1.l_2(title, negativeText, authenticators, 15)
    val callback = BiometricAuthCallback(onResult)

    val clientFragmentManager = activity.supportFragmentManager
    val viewModelStore = activity.viewModelStore
    val viewModelFactory = activity.defaultViewModelProviderFactory
    val creationExtras = activity.defaultViewModelCreationExtras
    val provider = q7.i_2(viewModelStore, viewModelFactory, creationExtras)
    val viewModelClass = s.t_2::class
    val className = viewModelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The callback is attached before the fragment-manager checks, so it is set even when the
    // launch aborts below.
    val session = provider.K("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, viewModelClass) as s.t_2
    session.b = callback

    // Both early returns only log, and onResult is never invoked on these paths.
    if (clientFragmentManager == null) {
        Log.e(
            "BiometricPromptCompat",
            "Unable to start authentication. Client fragment manager was null."
        )
        return
    }

    if (clientFragmentManager.N()) {
        Log.e(
            "BiometricPromptCompat",
            "Unable to start authentication. Called after onSaveInstanceState()."
        )
        return
    }

    // Obtain a reference to the fragment.
    var fragment = clientFragmentManager
        .C("androidx.biometric.BiometricFragment") as s.m?

    if (fragment == null) {
        // Add a new fragment to the client FragmentManager if it does not exist.
        fragment = s.m()
        // Flags the new fragment as hosted by an activity before it is added.
        val bundle = Bundle()
        bundle.putBoolean("host_activity", true)
        fragment.P(bundle)

        val transaction = n5.a_2(clientFragmentManager)
        transaction.f(0, fragment, "androidx.biometric.BiometricFragment", 1)
        transaction.e(true)

        // Execute pending actions so we know the fragment is added in the next step.
        clientFragmentManager.y(true)

        clientFragmentManager.D()
    }

    val viewModel = fragment.q0
    viewModel.c = promptInfo

    // Example: an input of 0 becomes 255, so the BIOMETRIC_STRONG crypto branch below does not
    // apply.
    var allowedAuthenticators = authenticators
    // No authenticators given means BIOMETRIC_WEAK.
    if (allowedAuthenticators == 0) {
        allowedAuthenticators = 255
    }

    if (Build.VERSION.SDK_INT < 30 &&
        allowedAuthenticators == 15
    ) {
        // Below API 30, BIOMETRIC_STRONG alone gets a fake crypto object.
        viewModel.d = il.o_2.C()
    } else {
        viewModel.d = null
    }

    if (fragment.W()) {
        viewModel.h = fragment.l(R.string.confirm_device_credential_password)
    } else {
        viewModel.h = null
    }

    val context = fragment.h()
    // API 29 without fingerprint, face or iris hardware.
    if (Build.VERSION.SDK_INT == 29) {
        // Each hardware flag falls back to the package manager check when it is absent from the
        // fragment arguments. Only when all three are false does this path return early.
        if (!fragment.A.getBoolean(
                "has_fingerprint",
                context != null && context.packageManager != null &&
                s.b0_2.a(context.packageManager)
            ) && !fragment.A.getBoolean(
                "has_face",
                Build.VERSION.SDK_INT >= 29 && context != null &&
                context.packageManager != null && s.c0_2.a(context.packageManager)
            ) &&
            !fragment.A.getBoolean(
                "has_iris",
                Build.VERSION.SDK_INT >= 29 && context != null &&
                context.packageManager != null && s.c0_2.b(context.packageManager)
            )
        ) {
            viewModel.k = true
            fragment.Y()
            return
        }
    }

    if (fragment.W() && s.p_2(a9.e_2(context, 16)).a(255) != 0) {
        viewModel.k = true
        fragment.Y()
        return
    }

    if (viewModel.m) {
        // When m is set, the next step is posted with a 600 ms delay instead of running
        // immediately.
        fragment.r0.postDelayed(s.l_2(fragment), 600L)
    } else {
        fragment.d0()
    }
}
