/*
 * No-argument action bound to a ValnoFenViewModel, with two behaviours picked by index. Index 0
 * logs an onboarding screen view with a consent bundle for the ValnoFen type. Any other index
 * replaces the model's state with a new Loaded value built from NotSaving and two true flags. Both
 * paths return Unit.INSTANCE.
 */
package app.valnofen;

import android.os.Bundle;

import analytics.bridge.AnalyticsBundlesKt;

import app.consent5.ConsentType;

import app.injection.SaveState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAction implements Function0 {

    public final int index;

    public final ValnoFenViewModel model;

    /**
     * The parameter named save becomes index, and requestEvent becomes the model.
     */
    public OnboardingAction(ValnoFenViewModel requestEvent, int save) {

        this.index = save;
        this.model = requestEvent;
    }

    @Override
    public final Object invoke() {
        switch (index) {

            case 0 -> {
                // The bundle is built fresh on each call and paired with a fixed screen name.
                Bundle screenBundle = AnalyticsBundlesKt.consentBundle(ConsentType.ValnoFen);
                String screenName = "Onboarding - marketing preferences";
                model.logScreenView(screenName, screenBundle);
            }

            // Every non-zero index lands here. Each call sets a newly built Loaded, so repeated
            // calls leave the state with identical contents.
            default -> {
                boolean isSavingInProgress = true;
                boolean isSaved = true;
                Loaded successState = new Loaded(SaveState.NotSaving, isSavingInProgress, isSaved);
                model.getState().setValue(successState);
            }
        }

        return Unit.INSTANCE;
    }
}
