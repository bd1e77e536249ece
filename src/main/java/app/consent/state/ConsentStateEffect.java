/*
 * Renders the plan-details screen in two nested steps, picked by the mode each constructor fixes.
 * A mode-0 instance draws a ThumbprintPanel whose content is a new mode-1 instance built from the
 * same view model, event bus and state holder. The mode-1 instance reads the current
 * ConsentUiState from the holder. It passes that state, an event-bus action and a bound reference
 * to the view model's load method to showPlanDetailsScreen. Each callback is cached in the
 * composer and rebuilt only when its source changes.
 */
package app.consent.state;

import app.dispatch.Callback2;
import app.executors.ViewUtils;
import app.plans.state.ReferenceInvoker;
import app.ui5.BillingScreensKt;
import actions.BillingActionHandler;
import functions.Action;
import functions.Function2;
import composer.AnimatedState;
import composer.Composer;
import composer.ComposerDefaults;
import composer.ComposerEmpty;
import composer.ComposerImpl;
import composer.MutableState;
import app.navigation.EventBus;
import renderers.ActionWrapper;
import lambdas.ComposableLambdas;
import core.Unit;

public final class ConsentStateEffect implements Function2 {
    // 0: wraps the content in a panel, 1: renders the plan details for the current state
    public final int mode;
    public final PlansViewModel viewModel;
    public final EventBus actions;
    public final AnimatedState stateHolder;

    public ConsentStateEffect(PlansViewModel viewModel, EventBus actions, MutableState stateHolder) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.actions = actions;
        this.stateHolder = stateHolder;
    }

    public ConsentStateEffect(EventBus actions, PlansViewModel viewModel, AnimatedState stateHolder) {
        this.mode = 1;
        this.actions = actions;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // If the low two bits equal 2, shouldCompose is false; any other value gives true.
                // Bit 0 is passed on separately as flags, so 3 yields true with 1, and 6 yields
                // false with 0.
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(flags, shouldCompose)) {
                    PlansViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object cachedValue = composerImpl.rememberedValue();
                    // ComposerDefaults.INSTANCE marks an empty slot, so the Callback2 is built on
                    // the first pass and again only when a different view model instance arrives.
                    if (viewModelChanged || cachedValue == ComposerDefaults.INSTANCE) {
                        cachedValue = new Callback2(22, viewModel);
                        composerImpl.updateRememberedValue(cachedValue);
                    }
                    // The panel content is a mode-1 copy of this object that shares its event bus,
                    // view model and state holder.
                    BillingScreensKt.ThumbprintPanel(null, (Action) cachedValue, null, null,
                            ComposableLambdas.composableLambda(918168455, new ConsentStateEffect(this.actions, viewModel, this.stateHolder), composer), composer, 24576, 13);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer1 = (Composer) p1;
                int intValue1 = ((Integer) p2).intValue();
                boolean shouldCompose1 = (intValue1 & 3) != 2;
                int flags1 = intValue1 & 1;
                ComposerImpl composerImpl1 = (ComposerImpl) composer1;
                if (composerImpl1.shouldRecompose(flags1, shouldCompose1)) {
                    // The state is read from the holder on each pass rather than stored, so each
                    // pass draws its current value.
                    ConsentUiState state = (ConsentUiState) this.stateHolder.getValue();
                    EventBus actions = this.actions;
                    boolean actionsChanged = composerImpl1.changed(actions);
                    Object cachedValue = composerImpl1.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.INSTANCE;
                    if (actionsChanged || cachedValue == empty) {
                        cachedValue = new BillingActionHandler(actions, 26);
                        composerImpl1.updateRememberedValue(cachedValue);
                    }
                    Action action = (Action) cachedValue;
                    PlansViewModel viewModel1 = this.viewModel;
                    boolean viewModelChanged = composerImpl1.changedInstance(viewModel1);
                    // This second rememberedValue call yields a different slot from the first one,
                    // so the two cached lookups must keep this order on every pass.
                    Object cachedLoad = composerImpl1.rememberedValue();
                    if (viewModelChanged || cachedLoad == empty) {
                        ReferenceInvoker loadRef = new ReferenceInvoker(0, viewModel1, PlansViewModel.class, "load", "load()V", 0, 29);
                        composerImpl1.updateRememberedValue(loadRef);
                        cachedLoad = loadRef;
                    }
                    ViewUtils.showPlanDetailsScreen(state, action, (Action) (ActionWrapper) cachedLoad, composer1, 0);
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
