/*
 * Captures everything the OTP screen needs and, when invoked with a Composer, renders
 * AppScreens.OtpScreen with those values. The twelve stored fields are forwarded in declaration
 * order. It implements Function2 so it can be called later as a composable body taking a Composer
 * and change flags.
 */
package app.onboarding.otp;

import app.subscription3.AppScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class OtpContent implements Function2 {
    public final VerifyOtpState state;
    public final String phone;
    public final Function2 onAction;
    public final Function0 onResend;
    public final Function0 onLogout;
    public final boolean hasAddress;
    public final Function0 onDismissWarning;
    public final Function0 onPopulate;
    public final Function1 onPaste;
    public final Function0 onEnabled;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * The fields line up with OtpScreen's parameters by position only. OtpScreenLambda case 1
     * calls OtpScreen with a ServiceMessageAction in the position this class calls onLogout, an
     * onboarding first-time flag where hasAddress sits and a populateOtp action where onCancel
     * sits, so these names describe positions rather than fixed behaviour.
     */
    public OtpContent(VerifyOtpState state, String phone, Function2 onAction,
               Function0 onResend, Function0 onLogout, boolean hasAddress,
               Function0 onDismissWarning, Function0 onPopulate, Function1 onPaste,
               Function0 onEnabled, Function0 onConfirm, Function0 onCancel, int changed) {
        this.state = state;
        this.phone = phone;
        this.onAction = onAction;
        this.onResend = onResend;
        this.onLogout = onLogout;
        this.hasAddress = hasAddress;
        this.onDismissWarning = onDismissWarning;
        this.onPopulate = onPopulate;
        this.onPaste = onPaste;
        this.onEnabled = onEnabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        AppScreens.OtpScreen(state, phone,
                onAction, onResend, onLogout, hasAddress,
                onDismissWarning, onPopulate, onPaste, onEnabled,
                onConfirm, onCancel, composer0, changed1, 0);
        return Unit.INSTANCE;
    }
}
