/*
 * Composable content lambda that reads a screen state from a State, remembers a click callback
 * built around an EventBus, and hands both to one of three screen composables chosen by kind. Each
 * branch first asks the composer whether to run. If it runs, it reads State.getValue, which
 * subscribes this scope to later changes of that State. It then looks up the remembered callback
 * and builds and stores a new one only when its keys changed or nothing was stored yet. Kind 0
 * drives SimPinHost with a PaymentState, kind 1 drives PlanChangedContent with a
 * ChangePlanUiState, and any other value drives CompletionMessage with a CancelAddonState.
 */
package app.plan.change;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.navigation.EventBus;
import androidx.compose.runtime.State;

import app.payg.SimUiUtils;

import kotlin.Unit;

public final class StateObserverLambda implements Function2 {
    public final int kind;
    /**
     * Bus captured by every remembered callback and used as a remember key in all three branches.
     */
    public final EventBus key;
    /**
     * Its value is cast to the type the chosen branch expects, so a value of another type throws
     * ClassCastException at that cast.
     */
    public final State<?> state;

    public StateObserverLambda(final EventBus eventBusRef, final State<?> stateRef, final int kindRef) {
        this.kind = kindRef;
        this.key = eventBusRef;
        this.state = stateRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        final int kindValue = this.kind;
        Composer composerValue = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // The first argument to shouldExecute is false only when the low two bits of changed equal
        // 2. For example, changed 6 gives 6 & 3 = 2, while 0, 1 and 7 give true. Bit 0 is passed
        // as the second argument.
        switch (kindValue) {
            case 0: {
                // All three branches return early through skipToGroupEnd() when this test fails,
                // without reading state.
                if (!composerValue.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    composerValue.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    final State<?> stateHolder2 = this.state;
                    final PaymentState paymentState2 = (PaymentState) stateHolder2.getValue();
                    final EventBus eventBus = this.key;
                    // The single | makes changed run for both eventBus and stateHolder2 every time. With
                    // ||, the second call would be skipped whenever the first returned true.
                    final boolean compositionLocal = composerValue.changed(eventBus) | composerValue.changed(stateHolder2);
                    Object object2 = composerValue.rememberedValue();
                    // The callback is rebuilt only when changed reported true or rememberedValue returned Empty, and
                    // updateRememberedValue stores it. Otherwise the remembered object is reused.
                    if (compositionLocal || object2 == Composer.Companion.getEmpty()) {
                        // Captures the State holder itself, not the PaymentState read above,
                        // together with the bus.
                        object2 = new app.payments.effects.PaymentScreenAction(eventBus, stateHolder2, 6);
                        composerValue.updateRememberedValue(object2);
                    }
                    SimUiUtils.SimPinHost(paymentState2, (kotlin.jvm.functions.Function0) object2, composerValue, 0);
                    return Unit.INSTANCE;
                }
            }

            case 1: {
                if (!composerValue.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    composerValue.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    final State<?> stateHolder2 = this.state;
                    final changeplan.ChangePlanUiState changePlanUiState2 = (changeplan.ChangePlanUiState) stateHolder2.getValue();
                    final EventBus eventBus = this.key;
                    // Only the bus is a key here, so a new ChangePlanUiState reuses the remembered
                    // callback, which is built from the bus alone.
                    final boolean compositionLocal = composerValue.changed(eventBus);
                    Object object2 = composerValue.rememberedValue();
                    if (compositionLocal || object2 == Composer.Companion.getEmpty()) {
                        object2 = new app.subscriptionscreen.SubscriptionScreenLambda(eventBus, 22);
                        composerValue.updateRememberedValue(object2);
                    }
                    app.billing2.ComposeHelpers.PlanChangedContent(changePlanUiState2, (kotlin.jvm.functions.Function0) object2, composerValue, 0);
                    return Unit.INSTANCE;
                }
            }

            default: {
                if (!composerValue.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    composerValue.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    final State<?> stateHolder2 = this.state;
                    final addon.CancelAddonState cancelAddonState2 = (addon.CancelAddonState) stateHolder2.getValue();
                    final EventBus eventBus = this.key;
                    // As in kind 1, the bus alone is the key, and CompletionMessage receives 0 as
                    // its changed mask.
                    final boolean compositionLocal = composerValue.changed(eventBus);
                    Object object2 = composerValue.rememberedValue();
                    if (compositionLocal || object2 == Composer.Companion.getEmpty()) {
                        object2 = new app.subscriptionscreen.SubscriptionScreenLambda(eventBus, 26);
                        composerValue.updateRememberedValue(object2);
                    }
                    app.sim.ui.ScreenComposables.CompletionMessage(cancelAddonState2, (kotlin.jvm.functions.Function0) object2, composerValue, 0);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
