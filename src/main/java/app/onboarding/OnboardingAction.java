/*
 * A zero-argument callback bound to a CommunicationConsentViewModel. Kind 0 records the marketing
 * preferences screen view with a consent analytics bundle. Any other kind resets the view model's
 * state to a Loaded value that is not saving. Either way it returns Unit.
 */
package app.onboarding;

import analytics.bridge.AnalyticsBundlesKt;
import android.os.Bundle;
import app.consent5.ConsentType;
import app.consent7.Loaded;
import app.injection.SaveState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAction implements Function0 {
    public final int kind;
    public final CommunicationConsentViewModel viewModel;

    public OnboardingAction(CommunicationConsentViewModel communicationConsentViewModel, int i) {
        this.kind = i;
        this.viewModel = communicationConsentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle consentBundle = AnalyticsBundlesKt.consentBundle(ConsentType.Consent);
                this.viewModel.logScreenView("Onboarding - marketing preferences", consentBundle);
                break;
            default:
                // Any kind other than 0 lands here, and both trailing Loaded fields are null.
                this.viewModel.getState().setValue(new Loaded(SaveState.NotSaving, null, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
