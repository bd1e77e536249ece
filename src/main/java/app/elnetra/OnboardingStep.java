/*
 * Wraps one of two actions on an ElneTraViewModel as a no-argument function, chosen by $case. 0
 * logs the onboarding marketing-preferences screen through logScreenOnly, and any other value
 * calls resetSaveState. invoke always returns Unit.INSTANCE.
 */
package app.elnetra;

import app.injection.BaseViewModel;
import app.injection.SaveState;
import elnetra.ElneTraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingStep implements Function0 {
    /**
     * Only 0 selects the logging branch; every other value, such as 1 or -1, resets the save
     * state.
     */
    public final int $case;
    public final ElneTraViewModel stateHolder;

    public OnboardingStep(ElneTraViewModel stateHolder, int $case) {
        this.$case = $case;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch ($case) {
            case 0: {
                // screen view analytics
                BaseViewModel.logScreenOnly(stateHolder, "Onboarding - Northwind Test A - Marketing preferences");
                break;
            }
            default: {
                // reset the UI state to not saving
                ElneTraViewModel viewModel = stateHolder;
                viewModel.resetSaveState();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
