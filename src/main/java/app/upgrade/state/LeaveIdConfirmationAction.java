/*
 * Zero-argument callback that logs the "Leave iD - confirmation" screen against the OTP view model
 * and returns Unit. Both switch branches log the same name, so the mode does not change what is
 * recorded.
 */
package app.upgrade.state;

import app.injection.BaseViewModel;

import app.ui.state.OtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveIdConfirmationAction implements Function0 {
    public final int mode;
    public final OtpViewModel viewModel;

    public LeaveIdConfirmationAction(OtpViewModel otpViewModel, int i) {
        this.mode = i;
        this.viewModel = otpViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only the screen view is logged, with no navigation or state change after it.
                BaseViewModel.logScreenOnly(this.viewModel, "Leave iD - confirmation");
                break;
            default:
                BaseViewModel.logScreenOnly(this.viewModel, "Leave iD - confirmation");
                break;
        }
        return Unit.INSTANCE;
    }
}
