/*
 * Composable content for one page, in two roles chosen by which constructor ran. Variant 0 hosts
 * the page: it remembers a load action on the view model and passes it to
 * BillingScreensKt.Narrative, with a remembered variant-1 instance as the body. Variant 1 renders
 * that body from the current QrCodeFragment. A LoadingState shows state content with its own load
 * action, a LoadedState gets EnableInternationalCallsScreen with five remembered callbacks, and
 * any other state draws nothing. Callbacks are cached in the composer's remembered slots and
 * rebuilt only when the view model or event bus changes.
 */
package app.services3;

import app.screens.list.NordaFenAction;
import app.sim.ui.ScreenComposables;
import app.ui5.BillingScreensKt;
import androidx.compose.runtime.Composer;
import compose.ComposerDefaults;
import compose.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import compose.lambda.ComposableLambdas;
import kotlin.Unit;
import app.navigation.EventBus;
import functions.Action;
import kotlin.jvm.functions.Function2;
import navigation.NavigatorAction;

public final class NordaFenContent implements Function2 {
    // 0 hosts the page, any other value renders the page body
    public final int variant;
    public final QrCodeFragment $state;
    public final ServicesViewModel $viewModel;
    public final Action $onRetry;
    public final EventBus $navigator;

    /**
     * Same fields as the other constructor; only the parameter order, fragment first, selects
     * variant 1.
     */
    public NordaFenContent(QrCodeFragment qrCodeFragment, ServicesViewModel servicesViewModel, Action action, EventBus eventBus) {
        this.variant = 1;
        this.$state = qrCodeFragment;
        this.$viewModel = servicesViewModel;
        this.$onRetry = action;
        this.$navigator = eventBus;
    }

    public NordaFenContent(ServicesViewModel servicesViewModel, QrCodeFragment qrCodeFragment, Action action, EventBus eventBus) {
        this.variant = 0;
        this.$viewModel = servicesViewModel;
        this.$state = qrCodeFragment;
        this.$onRetry = action;
        this.$navigator = eventBus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide this. For changed 2 the masked value is 2, so
                // parametersChanged is false and changed & 1 is 0. For changed 3 or 0 it is true.
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, parametersChanged)) {
                    ServicesViewModel servicesViewModel = this.$viewModel;
                    boolean viewModelChanged = composerImpl.changedInstance(servicesViewModel);
                    // rememberedValue reads the next slot in call order, so the cached load action
                    // is reused across recompositions until the view model instance changes or the
                    // slot is still Empty on first composition.
                    Object loadAction = composerImpl.rememberedValue();
                    if (viewModelChanged || loadAction == ComposerDefaults.Empty) {
                        NordaFenAction action = new NordaFenAction(0, servicesViewModel, ServicesViewModel.class, "load", "load()V", 0, 18);
                        composerImpl.updateRememberedValue(action);
                        loadAction = action;
                    }
                    // The body lambda is remembered under its own key and wraps a variant-1
                    // instance built with the fragment first, so it renders the page content
                    // rather than hosting again.
                    BillingScreensKt.Narrative(null, (Action) loadAction, null, null,
                            ComposableLambdas.rememberLambda(1960338744, new NordaFenContent(this.$state, servicesViewModel, this.$onRetry, this.$navigator), composer),
                            composer, 24576, 13);
                } else {
                    // Skipping leaves the previously emitted group in place when nothing relevant
                    // changed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, parametersChanged)) {
                    QrCodeFragment qrCodeFragment = this.$state;
                    ServicesViewModel servicesViewModel = this.$viewModel;
                    ComposerEmpty empty = ComposerDefaults.Empty;
                    if (qrCodeFragment instanceof LoadingState) {
                        // Each branch opens a replaceable group with its own key, so slots
                        // remembered in the LoadingState branch are not read as LoadedState slots
                        // when the state type switches.
                        composerImpl.startReplaceableGroup(-1605106014);
                        BillingScreensKt loadingState = ((LoadingState) qrCodeFragment).loadingState;
                        boolean viewModelChanged = composerImpl.changedInstance(servicesViewModel);
                        Object loadAction = composerImpl.rememberedValue();
                        if (viewModelChanged || loadAction == empty) {
                            NordaFenAction action = new NordaFenAction(0, servicesViewModel, ServicesViewModel.class, "load", "load()V", 0, 19);
                            composerImpl.updateRememberedValue(action);
                            loadAction = action;
                        }
                        BillingScreensKt.showStateContent(loadingState, (Action) loadAction, null, composer, 0, 12);
                        composerImpl.endGroup(false);
                    } else if (qrCodeFragment instanceof LoadedState) {
                        composerImpl.startReplaceableGroup(1781573553);
                        LoadedState loadedState = (LoadedState) qrCodeFragment;
                        // The remembered reads below must stay in this order and all run every
                        // time. Each rememberedValue call consumes the next slot, so reordering or
                        // skipping one would hand a cached callback to the wrong place.
                        boolean enableChanged = composerImpl.changedInstance(servicesViewModel);
                        Object enableAction = composerImpl.rememberedValue();
                        if (enableChanged || enableAction == empty) {
                            NordaFenAction action = new NordaFenAction(0, servicesViewModel, ServicesViewModel.class, "enableInternationalCalls",
                                    "enableInternationalCalls()V", 0, 20);
                            composerImpl.updateRememberedValue(action);
                            enableAction = action;
                        }
                        boolean dismissChanged = composerImpl.changedInstance(servicesViewModel);
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            NordaFenAction action = new NordaFenAction(0, servicesViewModel, ServicesViewModel.class, "dismissWarning", "dismissWarning()V", 0, 21);
                            composerImpl.updateRememberedValue(action);
                            dismissAction = action;
                        }
                        EventBus eventBus = this.$navigator;
                        boolean navigatorChanged = composerImpl.changed(eventBus);
                        Object navigatorAction = composerImpl.rememberedValue();
                        if (navigatorChanged || navigatorAction == empty) {
                            // Rebuilt only when the event bus differs by equals, unlike the view
                            // model checks, which compare instances.
                            navigatorAction = new NavigatorAction(eventBus, 1);
                            composerImpl.updateRememberedValue(navigatorAction);
                        }
                        // The non-short-circuit | makes both change checks run, so each consumes
                        // its slot even when the first already reports a change.
                        boolean successChanged = composerImpl.changedInstance(servicesViewModel) | composerImpl.changed(eventBus);
                        Object successAction = composerImpl.rememberedValue();
                        if (successChanged || successAction == empty) {
                            // Variant 0 logs the success event before navigating; variant 1 below
                            // logs the postponed one.
                            successAction = new NordaFenAnalytics(servicesViewModel, eventBus, 0);
                            composerImpl.updateRememberedValue(successAction);
                        }
                        boolean laterChanged = composerImpl.changedInstance(servicesViewModel) | composerImpl.changed(eventBus);
                        Object laterAction = composerImpl.rememberedValue();
                        if (laterChanged || laterAction == empty) {
                            laterAction = new NordaFenAnalytics(servicesViewModel, eventBus, 1);
                            composerImpl.updateRememberedValue(laterAction);
                        }
                        // Argument positions fix what each callback is bound to: after the state
                        // come retry, navigator, enable, success, later, then dismiss.
                        ScreenComposables.EnableInternationalCallsScreen(loadedState, this.$onRetry, (Action) navigatorAction, (Action) enableAction,
                                (Action) successAction, (Action) laterAction, (Action) dismissAction, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        // Any other fragment still opens and closes a keyed group so the group
                        // structure stays balanced, but emits nothing.
                        composerImpl.startReplaceableGroup(-1605067492);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
