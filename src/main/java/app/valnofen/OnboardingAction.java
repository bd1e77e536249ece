package app.valnofen;

import android.os.Bundle;

import analytics.bridge.AnalyticsBundlesKt;

import app.consent5.ConsentType;

import app.injection.SaveState;

import qw.b0_2;

/**
 * Index 0 logs the marketing-preferences onboarding screen view; any other index replaces
 * model.state with a new LoadedState.
 */
public final class OnboardingAction implements ex.a_2 {

    public final int index;

    public final ValnoFenViewModel model;

    public OnboardingAction(ValnoFenViewModel requestEvent, int save) {

        // The second constructor argument is the index and the first is the view model, whatever
        // the parameter names say.
        this.index = save;
        this.model = requestEvent;
    }

    @Override
    public final Object invoke() {
        switch (index) {

            case 0 -> {
                Bundle screenBundle = AnalyticsBundlesKt.consentBundle(ConsentType.ValnoFen);
                String screenName = "Onboarding - marketing preferences";
                model.logScreenView(screenName, screenBundle);
            }

            default -> {
                boolean isSavingInProgress = true;
                boolean isSaved = true;
                LoadedState successState = new LoadedState(SaveState.NotSaving, isSavingInProgress, isSaved);
                model.state.setValue(successState);
            }
        }

        return b0_2.a;
    }
}
