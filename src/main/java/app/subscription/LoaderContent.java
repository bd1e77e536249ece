/*
 * Renders the subscription loader as composable content in one of two modes chosen by kind. Kind 0
 * draws a ThumbprintPanel coloured by the preload style. Its content is a nested kind 1 instance
 * built from the same view model, bus, style and state. Kind 1 reads the current LoadState from
 * stateHolder and hands it, with a load callback and a navigation dispatcher, to showTabContent.
 * Both kinds cache their callbacks in the Composer and rebuild them only when their inputs change.
 */
package app.subscription;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import app.coroutines.ActionDispatcher;

import errors.BranchError;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

import lambdas.ComposableLambdas;

import lang.Unit;

import navigation.EventBus;

import references.BoundMethodReference;

import runtime.AnimatedState;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

import app.theme.AppColors;

import app.executors.ViewUtils;

import wrappers.ActionWrapper;

public final class LoaderContent implements Function2 {

    public final int kind;
    public final EventBus events;
    public final SubscriptionViewModel loader;
    /**
     * Only ordinals 0 and 1 are handled; kind 0 throws BranchError(8) for any other.
     */
    public final PreloadStyle mode;
    /**
     * Read only by kind 1, which casts its current value to LoadState.
     */
    public final AnimatedState stateHolder;

    public LoaderContent(SubscriptionViewModel subscriptionViewModel, EventBus eventBus, PreloadStyle preloadStyle, AnimatedState animatedState) {
        // Fixes kind 1; kind 0 uses this constructor to build its panel content.
        this.kind = 1;
        this.loader = subscriptionViewModel;
        this.events = eventBus;
        this.mode = preloadStyle;
        this.stateHolder = animatedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 and the low two bits of the changed mask decide whether the body runs;
                // when the composer declines, the group is skipped and nothing is drawn.
                if (!composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PreloadStyle preloadStyle = this.mode;
                int ordinal = preloadStyle.ordinal();
                // Ordinals outside 0 and 1 throw before any colour is chosen.
                if (ordinal != 0 && ordinal != 1) {
                    throw new BranchError(8);
                }
                int styleOrdinal = preloadStyle.ordinal();
                long color;
                // Ordinal 0 gives white and ordinal 1 gives primary.
                if (styleOrdinal != 0) {
                    if (styleOrdinal != 1) {
                        throw new BranchError(8);
                    }
                    color = AppColors.primary;
                } else {
                    color = AppColors.white;
                }
                // Only the colour depends on the style; the other ScreenStyle arguments are fixed.
                ScreenStyle screenStyle = new ScreenStyle(false, color, false, 0L, 49);
                SubscriptionViewModel subscriptionViewModel = this.loader;
                boolean changed = composerImpl.changed(subscriptionViewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                // The bound reference to load() lives in the composition slot and is rebuilt only
                // when the view model changed or the slot is still EMPTY, so recompositions reuse
                // one callback instance.
                if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new BoundMethodReference(0, subscriptionViewModel, SubscriptionViewModel.class, "load", "load()V", 0, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The panel body is a new kind 1 instance sharing this instance's view model, bus,
                // style and state holder.
                BillingScreensKt.ThumbprintPanel(screenStyle, (Action) ((ActionWrapper) rememberedValue), null, null, ComposableLambdas.create(981495504, new LoaderContent(subscriptionViewModel, this.events, preloadStyle, this.stateHolder), composer), composer, 24576, 12);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The state is read fresh on each run of this body.
                LoadState loadState = (LoadState) this.stateHolder.getValue();
                SubscriptionViewModel subscriptionViewModel = this.loader;
                boolean changed = composerImpl.changed(subscriptionViewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new BoundMethodReference(0, subscriptionViewModel, SubscriptionViewModel.class, "load", "load()V", 0, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Action loadAction = (Action) ((ActionWrapper) rememberedValue);
                EventBus eventBus = this.events;
                boolean changedInstance = composerImpl.changedInstance(eventBus);
                PreloadStyle preloadStyle = this.mode;
                // The dispatcher is keyed on both the bus instance and the style ordinal; the
                // non-short-circuit | makes both change checks run every time, and a change to
                // either rebuilds the dispatcher.
                boolean dispatcherChanged = changedInstance | composerImpl.changedInt(preloadStyle.ordinal());
                Object dispatcherValue = composerImpl.rememberedValue();
                if (dispatcherChanged || dispatcherValue == empty) {
                    dispatcherValue = new ActionDispatcher(1, eventBus, preloadStyle);
                    composerImpl.updateRememberedValue(dispatcherValue);
                }
                // The dispatcher is passed as the one-argument callback beside the style, with 0
                // as the changed mask.
                ViewUtils.showTabContent(loadState, loadAction, (OneArgFunction) dispatcherValue, preloadStyle, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }

    public LoaderContent(PreloadStyle preloadStyle, SubscriptionViewModel subscriptionViewModel, EventBus eventBus, MutableState mutableState) {
        // Fixes kind 0; the state holder is stored as given and forwarded to the nested kind 1
        // instance.
        this.kind = 0;
        this.mode = preloadStyle;
        this.loader = subscriptionViewModel;
        this.events = eventBus;
        this.stateHolder = mutableState;
    }
}
