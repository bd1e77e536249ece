package activation;

import app.payment.actions.ActionDispatcher;
import app.payment.actions.PaymentActionLambda;

import app.ui5.BillingScreensKt;

import app.navigation.EventBus;

import ex.Function0;
import ex.Function2;

import g1.Composer;
import g1.ComposerImpl;
import g1.State;
import g1.e1_2;
import g1.m;

import kx.g_2;

import q1.h_2;

import qw.Unit;

import app.util2.CommonUtils;

/**
 * Composable body with two shapes chosen by constructor: mode 0 wraps the thumbprint panel, mode 1
 * draws the leave flow inside it.
 */
public final class ActivationContent implements Function2 {

    public final LeaveIdViewModel pacController;
    public final EventBus host;
    public final State stateHolder;
    public final int mode;

    /**
     * Selects mode 0. The two constructors differ only in parameter order, so the argument order
     * alone decides the mode.
     */
    public ActivationContent(LeaveIdViewModel pacController, EventBus host, e1_2 stateHolder) {
        this.mode = 0;
        this.pacController = pacController;
        this.host = host;
        this.stateHolder = stateHolder;
    }

    /**
     * Selects mode 1. Mode 0 builds this shape as the panel's content.
     */
    public ActivationContent(EventBus host, LeaveIdViewModel pacController, State stateHolder) {
        this.mode = 1;
        this.host = host;
        this.pacController = pacController;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // obj2 carries change bits. For example, changed = 2 gives (2 & 3) != 2 as false
                // and changed & 1 as 0. When P returns false the else branch runs instead of the
                // body.
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    LeaveIdViewModel leaveIdViewModel = this.pacController;
                    boolean changedInvalidated = composerImpl.i(leaveIdViewModel);
                    Object changedElementKey = composerImpl.M();
                    // The dispatcher is rebuilt only when i reports a change for the view model or
                    // the read value equals m.a. Otherwise the earlier instance is reused, so the
                    // callback keeps its identity across passes.
                    if (changedInvalidated || changedElementKey == m.a) {
                        changedElementKey = new ActionDispatcher(0, leaveIdViewModel, LeaveIdViewModel.class, "load", "load()V", 0, 23);
                        composerImpl.i0(changedElementKey);
                    }
                    // Host comes first here, so the nested content runs in mode 1 with the same
                    // view model and state holder.
                    BillingScreensKt.ThumbprintPanel(null, (Function0) ((g_2) changedElementKey), null, null, h_2.d(-71605929, new ActivationContent(this.host, leaveIdViewModel, this.stateHolder), composer), composer, 24576, 13);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    // The state holder must hold a SavingState, or this cast fails on every pass
                    // through the body.
                    SavingState savingState = (SavingState) this.stateHolder.getValue();
                    EventBus bus = this.host;
                    // The three bus-based callbacks are rebuilt only when g reports a change for
                    // the bus.
                    boolean changedInvalidated2 = composerImpl.g(bus);
                    Object changedElementKey2 = composerImpl.M();
                    if (changedInvalidated2 || changedElementKey2 == m.a) {
                        changedElementKey2 = new PaymentActionLambda(bus, 16);
                        composerImpl.i0(changedElementKey2);
                    }
                    Function0 action = (Function0) changedElementKey2;
                    LeaveIdViewModel leaveIdViewModel2 = this.pacController;
                    boolean changedInvalidated3 = composerImpl.i(leaveIdViewModel2);
                    Object changedElementKey3 = composerImpl.M();
                    if (changedInvalidated3 || changedElementKey3 == m.a) {
                        changedElementKey3 = new ActionDispatcher(0, leaveIdViewModel2, LeaveIdViewModel.class, "load", "load()V", 0, 24);
                        composerImpl.i0(changedElementKey3);
                    }
                    Function0 action2 = (Function0) ((g_2) changedElementKey3);
                    boolean changedInvalidated4 = composerImpl.i(leaveIdViewModel2);
                    Object changedElementKey4 = composerImpl.M();
                    if (changedInvalidated4 || changedElementKey4 == m.a) {
                        changedElementKey4 = new ActionDispatcher(0, leaveIdViewModel2, LeaveIdViewModel.class, "requestPacCode", "requestPacCode()V", 0, 25);
                        composerImpl.i0(changedElementKey4);
                    }
                    Function0 action3 = (Function0) ((g_2) changedElementKey4);
                    boolean changedInvalidated5 = composerImpl.g(bus);
                    Object changedElementKey5 = composerImpl.M();
                    if (changedInvalidated5 || changedElementKey5 == m.a) {
                        changedElementKey5 = new PaymentActionLambda(bus, 17);
                        composerImpl.i0(changedElementKey5);
                    }
                    Function0 action4 = (Function0) changedElementKey5;
                    boolean changedInvalidated6 = composerImpl.g(bus);
                    Object changedElementKey6 = composerImpl.M();
                    if (changedInvalidated6 || changedElementKey6 == m.a) {
                        changedElementKey6 = new PaymentActionLambda(bus, 18);
                        composerImpl.i0(changedElementKey6);
                    }
                    Function0 action5 = (Function0) changedElementKey6;
                    boolean changedInvalidated7 = composerImpl.i(leaveIdViewModel2);
                    Object changedElementKey7 = composerImpl.M();
                    if (changedInvalidated7 || changedElementKey7 == m.a) {
                        changedElementKey7 = new ActionDispatcher(0, leaveIdViewModel2, LeaveIdViewModel.class, "dismissWarning", "dismissWarning()V", 0, 26);
                        composerImpl.i0(changedElementKey7);
                    }
                    // All five callbacks are Function0, so swapping two still compiles but wires
                    // the wrong action. Keep this order aligned with ComposeLeaveFlow's
                    // parameters.
                    CommonUtils.ComposeLeaveFlow(savingState, action, action2, action3, action4, action5, (Function0) ((g_2) changedElementKey7), null, composer2, 0);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
            }
        }
    }
}
