/*
 * Draws the roaming add-on screen in two Compose layers chosen by mode. Mode 0 is the outer layer:
 * it hands contentScreen a remembered load action and a composable lambda wrapping a new mode-1
 * instance that carries the same state, presenter, onEnable and navigator. Mode 1 is the inner
 * layer: it checks the state's runtime type and shows either a retry screen or the roaming
 * warning, or nothing. Both layers cache every callback in the composer's remembered slots, so the
 * callbacks keep the same object across recompositions until their inputs change.
 */
package app.plans.state;

import actions.BillingActionHandler;

import billing.subscription.FunctionReferenceAdapter;

import androidx.datastore.preferences.protobuf.SelectionState;

import app.ui5.TextFieldKt;

import kotlin.Unit;

import app.navigation.EventBus;

import functions.Action;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdas;

import reflection.ActionWrapper;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

public final class RoamingContent implements Function2 {
    /**
     * Set only by the constructors: 0 from the first one, 1 from the second. invoke sends any
     * value other than 0 down the inner-layer branch.
     */
    public final int mode;
    public final ClickActionWrapper presenter;
    public final ConnectionService state;
    public final Action onEnable;
    public final EventBus navigator;

    /**
     * Builds the outer layer. The presenter-first argument order is the only thing that separates
     * this constructor from the one below.
     */
    public RoamingContent(ClickActionWrapper presenter, ConnectionService state, Action onEnable, EventBus navigator) {
        this.mode = 0;
        this.presenter = presenter;
        this.state = state;
        this.onEnable = onEnable;
        this.navigator = navigator;
    }

    /**
     * Builds the inner layer. The mode-0 branch of invoke calls this state-first form.
     */
    public RoamingContent(ConnectionService state, ClickActionWrapper presenter, Action onEnable, EventBus navigator) {
        this.mode = 1;
        this.state = state;
        this.presenter = presenter;
        this.onEnable = onEnable;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = false;
                // With changed = 2 the low two bits equal 2, so parametersChanged stays false and
                // the composer may skip. With changed = 1 they give 1, so parametersChanged is
                // true and flags is 1.
                if ((changed & 3) != 2) {
                    parametersChanged = true;
                }
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the output of the last
                // composition and no slot is read.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    ClickActionWrapper presenter = this.presenter;
                    boolean presenterChanged = composerImpl.changedInstance(presenter);
                    Object remembered = composerImpl.rememberedValue();
                    // The cached load reference is rebuilt only when the presenter instance
                    // differs from the last one or the slot is still empty. Otherwise the same
                    // object is reused, so contentScreen sees a stable action.
                    if (presenterChanged || remembered == ComposerDefaults.EMPTY) {
                        FunctionReferenceAdapter loadReference = new FunctionReferenceAdapter(0, presenter, ClickActionWrapper.class, "load", "load()V", 0, 29);
                        composerImpl.updateRememberedValue(loadReference);
                        remembered = loadReference;
                    }
                    // The lambda captures presenter from this composition. A new presenter
                    // therefore reaches the inner layer through the new RoamingContent built here.
                    TextFieldKt.contentScreen(null, (Action) ((ActionWrapper) remembered), null, null, ComposableLambdas.rememberComposableLambda(636121743, new RoamingContent(this.state, presenter, onEnable, this.navigator), composer), composer, 24576, 13);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = false;
                if ((changed & 3) != 2) {
                    parametersChanged = true;
                }
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    ConnectionService connectionService = this.state;
                    // Each branch opens its own replace group under a fixed key. If the state
                    // switches from one type to another, the composer replaces the group's slots
                    // and does not read the old branch's remembered values.
                    if (connectionService instanceof QrCodeFragment) {
                        composerImpl.startReplaceGroup(1427642457);
                        TextFieldKt textFieldKt = ((QrCodeFragment) connectionService).data;
                        ClickActionWrapper clickActionWrapper = this.presenter;
                        boolean presenterChanged = composerImpl.changedInstance(clickActionWrapper);
                        // The composer hands out remembered slots by position. Every remember
                        // block in a branch must run in the same order on every pass, or a later
                        // block would read another block's cached object.
                        Object remembered = composerImpl.rememberedValue();
                        if (presenterChanged || remembered == ComposerDefaults.EMPTY) {
                            ReferenceInvoker loadInvoker = new ReferenceInvoker(0, clickActionWrapper, ClickActionWrapper.class, "load", "load()V", 0, 0);
                            composerImpl.updateRememberedValue(loadInvoker);
                            remembered = loadInvoker;
                        }
                        // The retry screen gets the state's data and the same cached load action
                        // that the outer layer builds.
                        TextFieldKt.retryScreen(textFieldKt, (Action) ((ActionWrapper) remembered), null, composer, 0, 12);
                        composerImpl.end(false);
                    } else if (connectionService instanceof ContextExecutor) {
                        composerImpl.startReplaceGroup(1307478623);
                        ContextExecutor contextExecutor = (ContextExecutor) connectionService;
                        ClickActionWrapper clickActionWrapper = this.presenter;
                        // The enable and dismiss references each take their own slot, even though
                        // both check the same presenter.
                        boolean enableChanged = composerImpl.changedInstance(clickActionWrapper);
                        Object enableRemembered = composerImpl.rememberedValue();
                        if (enableChanged || enableRemembered == ComposerDefaults.EMPTY) {
                            ReferenceInvoker enableInvoker = new ReferenceInvoker(0, clickActionWrapper, ClickActionWrapper.class, "enableRoaming", "enableRoaming()V", 0, 1);
                            composerImpl.updateRememberedValue(enableInvoker);
                            enableRemembered = enableInvoker;
                        }
                        ActionWrapper enableFunction = (ActionWrapper) enableRemembered;
                        boolean dismissChanged = composerImpl.changedInstance(clickActionWrapper);
                        Object dismissRemembered = composerImpl.rememberedValue();
                        if (dismissChanged || dismissRemembered == ComposerDefaults.EMPTY) {
                            ReferenceInvoker dismissInvoker = new ReferenceInvoker(0, clickActionWrapper, ClickActionWrapper.class, "dismissWarning", "dismissWarning()V", 0, 2);
                            composerImpl.updateRememberedValue(dismissInvoker);
                            dismissRemembered = dismissInvoker;
                        }
                        ActionWrapper dismissFunction = (ActionWrapper) dismissRemembered;
                        EventBus eventBus = this.navigator;
                        // changedInstance compares the presenter by identity, while changed
                        // compares the navigator with equals. An equal but new EventBus does not
                        // rebuild this handler.
                        boolean navigatorChanged = composerImpl.changed(eventBus);
                        Object navigatorRemembered = composerImpl.rememberedValue();
                        if (navigatorChanged || navigatorRemembered == ComposerDefaults.EMPTY) {
                            navigatorRemembered = new BillingActionHandler(eventBus, 13);
                            composerImpl.updateRememberedValue(navigatorRemembered);
                        }
                        Action navigatorAction = (Action) navigatorRemembered;
                        Action enableAction = (Action) enableFunction;
                        // The non-short-circuit | makes both checks run on every pass, so each
                        // check still records its value in its slot when the first one already
                        // reports a change.
                        boolean successChanged = composerImpl.changedInstance(clickActionWrapper) | composerImpl.changed(eventBus);
                        Object successRemembered = composerImpl.rememberedValue();
                        if (successChanged || successRemembered == ComposerDefaults.EMPTY) {
                            successRemembered = new RoamingEnableAction(clickActionWrapper, eventBus, 0);
                            composerImpl.updateRememberedValue(successRemembered);
                        }
                        Action successAction = (Action) successRemembered;
                        boolean laterChanged = composerImpl.changedInstance(clickActionWrapper) | composerImpl.changed(eventBus);
                        Object laterRemembered = composerImpl.rememberedValue();
                        if (laterChanged || laterRemembered == ComposerDefaults.EMPTY) {
                            laterRemembered = new RoamingEnableAction(clickActionWrapper, eventBus, 1);
                            composerImpl.updateRememberedValue(laterRemembered);
                        }
                        Action laterAction = (Action) laterRemembered;
                        Action dismissAction = (Action) dismissFunction;
                        // Passes the state unchanged together with the six callbacks, in the order
                        // the remember blocks built them.
                        SelectionState.roamingWarning(contextExecutor, onEnable, navigatorAction, enableAction, successAction, laterAction, dismissAction, composer, 0);
                        composerImpl.end(false);
                    } else {
                        // Any other state type opens and closes an empty group, so the group
                        // structure stays the same and nothing is drawn.
                        composerImpl.startReplaceGroup(1427679251);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
