/*
 * Draws the consent screen content inside a panel, in two nested steps picked by constructor mode.
 * The mode-0 step builds a ThumbprintPanel whose action is a cached reference to the loader's load
 * method. Its content is a new mode-1 instance with the same state, event bus, enabled flag,
 * source and loader. The mode-1 step branches on the state. A LoadedState goes to
 * renderLoadedState with a cached lambda built from the state, event bus, flag and source. A
 * Loading state goes to showStateContent with the load reference and an event-bus handler. Any
 * other state draws nothing.
 */
package app.consent2;

import actions.BillingActionHandler;
import app.coroutines.ActionLambda;
import app.plans.state.ReferenceInvoker;
import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;
import functions.Action;
import functions.Function2;
import functions.OneArgFunction;
import composer.Composer;
import composer.ComposerDefaults;
import composer.ComposerEmpty;
import composer.ComposerImpl;
import app.navigation.EventBus;
import renderers.ActionWrapper;
import renderers.LoadedStateRenderer;
import lambdas.ComposableLambdas;
import core.Unit;

public final class ConsentContent implements Function2 {
    // 0: wraps the content in a panel, 1: renders the content for the current state
    public final int mode;
    public final ConsentState state;
    public final EventBus actions;
    public final boolean enabled;
    public final String source;
    public final SubscriptionViewModel loader;

    /**
     * Panel step; the fields are stored only to be handed on to the content step.
     */
    public ConsentContent(SubscriptionViewModel loader, ConsentState state, EventBus actions, boolean enabled, String source) {
        this.mode = 0;
        this.loader = loader;
        this.state = state;
        this.actions = actions;
        this.enabled = enabled;
        this.source = source;
    }

    public ConsentContent(ConsentState state, EventBus actions, boolean enabled, String source, SubscriptionViewModel loader) {
        this.mode = 1;
        this.state = state;
        this.actions = actions;
        this.enabled = enabled;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(flags, shouldCompose)) {
                    // Fixed panel style for this screen, created anew on each pass.
                    ScreenStyle style = new ScreenStyle(false, 0L, true, 0L, 55);
                    SubscriptionViewModel loaderValue = this.loader;
                    boolean loaderChanged = composerImpl.changedInstance(loaderValue);
                    Object cachedValue = composerImpl.rememberedValue();
                    SubscriptionViewModel loaderRef;
                    // Both branches leave loaderRef equal to this.loader; the assignment inside
                    // the constructor call just sets the same local. The cached reference is
                    // rebuilt only when a different loader instance arrives or no value is cached
                    // yet.
                    if (!loaderChanged && cachedValue != ComposerDefaults.INSTANCE) {
                        loaderRef = loaderValue;
                    } else {
                        ReferenceInvoker loadRef = new ReferenceInvoker(0, loaderRef = loaderValue, SubscriptionViewModel.class, "load", "load()V", 0, 26);
                        composerImpl.updateRememberedValue(loadRef);
                        cachedValue = loadRef;
                    }
                    // The content lambda is a mode-1 copy carrying loaderRef, so the panel action
                    // and the content step reload through the same loader.
                    BillingScreensKt.ThumbprintPanel(style, (Action) (ActionWrapper) cachedValue, null, null,
                            ComposableLambdas.composableLambda(-215005753, new ConsentContent(this.state, this.actions, this.enabled, this.source, loaderRef), composer), composer, 24576, 12);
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
                    ConsentState state = this.state;
                    // There are three branches, each in its own replaceable group with a distinct
                    // key. Switching between loaded, loading and other states therefore replaces
                    // the previous branch's content instead of sharing its slots.
                    boolean isLoaded = state instanceof LoadedState;
                    EventBus actions = this.actions;
                    ComposerEmpty empty = ComposerDefaults.INSTANCE;
                    if (isLoaded) {
                        composerImpl1.startReplaceableGroup(-462090669);
                        LoadedState loaded = (LoadedState) state;
                        // The non-short-circuit | makes all four changed calls run on every pass,
                        // whatever the earlier ones return. The lambda is rebuilt when any of
                        // state, event bus, enabled or source has changed.
                        boolean stateOrActionsChanged = composerImpl1.changed(state) | composerImpl1.changed(actions);
                        boolean enabled = this.enabled;
                        boolean enabledChanged = stateOrActionsChanged | composerImpl1.changed(enabled);
                        String source = this.source;
                        boolean sourceChanged = enabledChanged | composerImpl1.changed(source);
                        Object cachedValue = composerImpl1.rememberedValue();
                        if (sourceChanged || cachedValue == empty) {
                            // The lambda captures these four values, which is why a change in any
                            // of them forces a new one.
                            ActionLambda actionLambda = new ActionLambda(state, actions, enabled, source, 1);
                            composerImpl1.updateRememberedValue(actionLambda);
                            cachedValue = actionLambda;
                        }
                        LoadedStateRenderer.renderLoadedState(loaded, (OneArgFunction) cachedValue, composer1, 0);
                        composerImpl1.endGroup(false);
                    } else if (state instanceof Loading) {
                        composerImpl1.startReplaceableGroup(-461962224);
                        BillingScreensKt loadingState = ((Loading) state).loadingState;
                        SubscriptionViewModel loaderValue = this.loader;
                        boolean loaderChanged = composerImpl1.changedInstance(loaderValue);
                        // The load reference and the event-bus handler use two cached slots read
                        // in this order, so the order must stay the same on every pass.
                        Object cachedValue = composerImpl1.rememberedValue();
                        if (loaderChanged || cachedValue == empty) {
                            ReferenceInvoker loadRef = new ReferenceInvoker(0, loaderValue, SubscriptionViewModel.class, "load", "load()V", 0, 27);
                            composerImpl1.updateRememberedValue(loadRef);
                            cachedValue = loadRef;
                        }
                        Action loadAction = (Action) (ActionWrapper) cachedValue;
                        boolean actionsChanged = composerImpl1.changed(actions);
                        Object retryAction = composerImpl1.rememberedValue();
                        if (actionsChanged || retryAction == empty) {
                            retryAction = new BillingActionHandler(actions, 24);
                            composerImpl1.updateRememberedValue(retryAction);
                        }
                        // Both callbacks go to showStateContent: the bound load reference and the
                        // event-bus handler.
                        BillingScreensKt.showStateContent(loadingState, loadAction, (Action) retryAction, composer1, 0, 8);
                        composerImpl1.endGroup(false);
                    } else {
                        // A state that is neither loaded nor loading still opens and closes an
                        // empty group, so leaving a loaded or loading state removes that branch's
                        // output.
                        composerImpl1.startReplaceableGroup(-461955157);
                        composerImpl1.endGroup(false);
                    }
                } else {
                    // When shouldRecompose is false, the whole branch is skipped and the state is
                    // not read again.
                    composerImpl1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
