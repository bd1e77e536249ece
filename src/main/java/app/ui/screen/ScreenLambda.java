/*
 * Two composable bodies for a ProRataViewModel screen, chosen by kind. Kind 0 draws a
 * ThumbprintPanel whose action is a reference to viewModel.load and whose content is a new
 * ScreenLambda of kind 1 built from the same view model, event sink and state holder. Any other
 * kind reads a Feature from stateHolder and passes it with four remembered callbacks to
 * PlanChangedScreen. Each callback is kept in the composer's remembered slots and rebuilt only
 * when its key changes, so recomposition reuses the same objects.
 */
package app.ui.screen;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import callbacks.ScreenCallbacks;

import app.navigation.EventBus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.overdue.ActionReference;

import kotlin.Unit;

import app.subscriptions.SubscriptionScreens;

public final class ScreenLambda implements Function2 {
    /**
     * 0 selects the panel body; any other value selects the plan-changed body.
     */
    public final int kind;
    public final ProRataViewModel viewModel;
    public final EventBus onEvent;
    /**
     * Supplies the Feature that the non-zero kind passes to PlanChangedScreen.
     */
    public final State stateHolder;

    public ScreenLambda(ProRataViewModel viewModel, EventBus onEvent, State stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Object empty;

        switch (kind) {
            case 0: {
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                // Both branches draw only when shouldExecute accepts. (intValue & 3) != 2 is false for 2 or 6
                // and true for 0, 1 or 3.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, true, 0L, 55);
                    ProRataViewModel proRataViewModel = viewModel;
                    boolean changed = composerImpl.changedInstance(proRataViewModel);
                    Object next = composerImpl.rememberedValue();

                    empty = Composer.Companion.getEmpty();
                    // The load action is rebuilt only when changedInstance(viewModel) reports true or
                    // rememberedValue() yields Composer.Empty. Otherwise the remembered object is reused.
                    if (changed || next == empty) {
                        // The reference targets ProRataViewModel.load with descriptor load()V and
                        // is later cast to Function0 as the panel's action.
                        next = new ActionReference(0, proRataViewModel, ProRataViewModel.class, "load", "load()V", 0, 29);

                        composerImpl.updateRememberedValue(next);
                    }
                    // Kind 1 renders the screen body inside the panel.
                    BillingScreensKt.ThumbprintPanel(screenStyle, (Function0) (KFunction) next, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1189893165, true, new ScreenLambda(proRataViewModel, onEvent, stateHolder, 1), composer, 54), composer, 24576, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl2 = composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Read on each draw of this body; a value that is not a Feature fails the
                    // cast.
                    Feature feature = (Feature) stateHolder.getValue();
                    ProRataViewModel proRataViewModel2 = viewModel;
                    // rememberedValue() returns successive slots, so the four remember blocks
                    // below must keep their order and count; three are keyed on viewModel via
                    // changedInstance, the event action on onEvent via changed.
                    boolean changed2 = composerImpl2.changedInstance(proRataViewModel2);
                    Object next2 = composerImpl2.rememberedValue();
                    empty = Composer.Companion.getEmpty();
                    if (changed2 || next2 == empty) {
                        // Tag 0 gives the one-argument callback passed second to
                        // PlanChangedScreen; tag 1 below gives the last one.
                        next2 = new ProRataFeedbackLambda(proRataViewModel2, 0);
                        composerImpl2.updateRememberedValue(next2);
                    }
                    Function1 oneArgFunction = (Function1) next2;
                    ProRataViewModel proRataViewModel3 = viewModel;
                    boolean changed3 = composerImpl2.changed(onEvent);
                    Object next3 = composerImpl2.rememberedValue();
                    if (changed3 || next3 == empty) {
                        // Action built from onEvent with tag 22, rebuilt when changed reports
                        // onEvent differs from the last composition.
                        next3 = new ScreenCallbacks(onEvent, 22);
                        composerImpl2.updateRememberedValue(next3);
                    }
                    Function0 action = (Function0) next3;
                    boolean changed4 = composerImpl2.changedInstance(proRataViewModel2);
                    Object next4 = composerImpl2.rememberedValue();

                    if (changed4 || next4 == empty) {
                        // A second load reference, this time a ProRataRefAction, used as
                        // PlanChangedScreen's fourth argument.
                        next4 = new ProRataRefAction(0, proRataViewModel3, ProRataViewModel.class, "load", "load()V", 0, 0);

                        composerImpl2.updateRememberedValue(next4);
                    }

                    Function0 wrapped = (Function0) (KFunction) next4;
                    boolean changed5 = composerImpl2.changedInstance(proRataViewModel3);

                    Object next5 = composerImpl2.rememberedValue();
                    if (changed5 || next5 == empty) {

                        next5 = new ProRataFeedbackLambda(proRataViewModel2, 1);

                        composerImpl2.updateRememberedValue(next5);
                    }

                    // Argument order: feature, tag-0 lambda, event action, load reference, tag-1
                    // lambda, then 0 as the flags.
                    SubscriptionScreens.PlanChangedScreen(feature, oneArgFunction, action, wrapped, (Function1) next5, composer, 0);

                } else {
                    // When shouldExecute declines, skipToGroupEnd leaves the previous output of
                    // this group in place.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
