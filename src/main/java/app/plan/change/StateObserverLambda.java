package app.plan.change;

import ex.Function2;

import g1.ComposerImpl;
import g1.m;
import g1.s2_2;

import app.payg.SimUiUtils;

import qw.Unit;

/**
 * kind picks the screen. 0 shows SimPinHost with a PaymentState, 1 shows PlanChangedContent with a
 * ChangePlanUiState, and any other value shows CompletionMessage with a CancelAddonState. The
 * value held in state must match the kind, or the cast throws ClassCastException.
 */
public final class StateObserverLambda implements Function2 {
    public final int kind;
    public final gv.b_2 key;
    public final s2_2 state;

    public StateObserverLambda(final gv.b_2 eventBusRef, final s2_2 stateRef, final int kindRef) {
        this.kind = kindRef;
        this.key = eventBusRef;
        this.state = stateRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        final int kindValue = this.kind;
        ComposerImpl composerValue = (ComposerImpl) composer;
        int changedValue = ((Integer) changed).intValue();
        switch (kindValue) {
            case 0: {
                // All three branches return early through composerValue.S() when this test fails,
                // without reading state.
                if (!composerValue.P(changedValue & 1, (changedValue & 3) != 2)) {
                    composerValue.S();
                    return Unit.INSTANCE;
                } else {
                    final s2_2 stateHolder2 = this.state;
                    final PaymentState paymentState2 = (PaymentState) stateHolder2.getValue();
                    final gv.b_2 eventBus = this.key;
                    // The single | makes g run for both eventBus and stateHolder2 every time. With
                    // ||, the second call would be skipped whenever the first returned true.
                    final boolean compositionLocal = composerValue.g(eventBus) | composerValue.g(stateHolder2);
                    Object object2 = composerValue.M();
                    // The callback is rebuilt only when g reported true or M returned m.a, and i0
                    // stores it. Otherwise the object from M is reused.
                    if (compositionLocal || object2 == m.a) {
                        object2 = new app.payments.effects.PaymentScreenAction(eventBus, stateHolder2, 6);
                        composerValue.i0(object2);
                    }
                    SimUiUtils.SimPinHost(paymentState2, (ex.Function0) object2, composerValue, 0);
                    return Unit.INSTANCE;
                }
            }

            case 1: {
                if (!composerValue.P(changedValue & 1, (changedValue & 3) != 2)) {
                    composerValue.S();
                    return Unit.INSTANCE;
                } else {
                    final s2_2 stateHolder2 = this.state;
                    final changeplan.ChangePlanUiState changePlanUiState2 = (changeplan.ChangePlanUiState) stateHolder2.getValue();
                    final gv.b_2 eventBus = this.key;
                    // Only eventBus is checked because the callback here is built from eventBus
                    // alone.
                    final boolean compositionLocal = composerValue.g(eventBus);
                    Object object2 = composerValue.M();
                    if (compositionLocal || object2 == m.a) {
                        object2 = new app.subscriptionscreen.SubscriptionScreenLambda(eventBus, 22);
                        composerValue.i0(object2);
                    }
                    app.billing2.ComposeHelpers.PlanChangedContent(changePlanUiState2, (ex.Function0) object2, composerValue, 0);
                    return Unit.INSTANCE;
                }
            }

            default: {
                if (!composerValue.P(changedValue & 1, (changedValue & 3) != 2)) {
                    composerValue.S();
                    return Unit.INSTANCE;
                } else {
                    final s2_2 stateHolder2 = this.state;
                    final addon.CancelAddonState cancelAddonState2 = (addon.CancelAddonState) stateHolder2.getValue();
                    final gv.b_2 eventBus = this.key;
                    final boolean compositionLocal = composerValue.g(eventBus);
                    Object object2 = composerValue.M();
                    if (compositionLocal || object2 == m.a) {
                        object2 = new app.subscriptionscreen.SubscriptionScreenLambda(eventBus, 26);
                        composerValue.i0(object2);
                    }
                    app.sim.ui.ScreenComposables.CompletionMessage(cancelAddonState2, (ex.Function0) object2, composerValue, 0);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
