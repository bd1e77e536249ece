package app.onboarding.otp;

import app.subscription3.AppScreens;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

import runtime.ComposableLambdaFactory;
import runtime.Composer;

import common.Unit;

/**
 * Holds the arguments for VerificationCodeContent and forwards them positionally, so the field
 * order must follow that method's parameter order.
 */
public final class OtpContent implements Function2 {
    public final VerifyOtpState state;
    public final String phone;
    public final Function2 onAction;
    public final Action onResend;
    public final Action onLogout;
    public final boolean hasAddress;
    public final Action onDismissWarning;
    public final Action onPopulate;
    public final OneArgFunction onPaste;
    public final Action onEnabled;
    public final Action onConfirm;
    public final Action onCancel;

    /**
     * The trailing changed argument is not stored.
     */
    public OtpContent(VerifyOtpState state, String phone, Function2 onAction,
               Action onResend, Action onLogout, boolean hasAddress,
               Action onDismissWarning, Action onPopulate, OneArgFunction onPaste,
               Action onEnabled, Action onConfirm, Action onCancel, int changed) {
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
        // The changed argument passed to invoke is ignored; a fixed flags value is sent instead.
        int changed1 = ComposableLambdaFactory.updateChangedFlags(1);
        AppScreens.VerificationCodeContent(state, phone,
                onAction, onResend, onLogout, hasAddress,
                onDismissWarning, onPopulate, onPaste, onEnabled,
                onConfirm, onCancel, composer0, changed1);
        return Unit.INSTANCE;
    }
}
