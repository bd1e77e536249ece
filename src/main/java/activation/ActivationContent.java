/*
 * Builds two Compose content lambdas, and the constructor used fixes which one. The mode-0
 * instance draws BillingScreensKt.ThumbprintPanel with a remembered load callback on the view
 * model. It nests a mode-1 instance, built from the same bus, view model and state, as the panel's
 * composable content. The mode-1 instance reads the current SavingState from the state holder and
 * passes it, with six remembered callbacks, to CommonUtils.ComposeLeaveFlow.
 */
package activation;

import app.payment.actions.ActionDispatcher;
import app.payment.actions.PaymentActionLambda;

import app.ui5.BillingScreensKt;

import app.navigation.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.util2.CommonUtils;

/**
 * Implements Function2 so the Compose runtime can call it with a Composer and change flags; both
 * branches of invoke return Unit.INSTANCE.
 */
public final class ActivationContent implements Function2 {

    /**
     * Supplies the load, requestPacCode and dismissWarning targets of the remembered dispatchers,
     * and is compared by identity when deciding whether to rebuild them.
     */
    public final LeaveIdViewModel pacController;
    /**
     * Given to every PaymentActionLambda and compared with equals through Composer.changed, so a
     * different but equal bus keeps the old callbacks.
     */
    public final EventBus host;
    /**
     * Read only in mode 1, where its value must be a SavingState or the cast throws
     * ClassCastException.
     */
    public final State stateHolder;
    /**
     * 0 selects the panel branch and 1 the leave-flow branch; only the constructors set it.
     */
    public final int mode;

    /**
     * Mode-0 constructor: the MutableState is stored under the State type and later handed to the
     * nested mode-1 instance.
     */
    public ActivationContent(LeaveIdViewModel pacController, EventBus host, MutableState stateHolder) {
        this.mode = 0;
        this.pacController = pacController;
        this.host = host;
        this.stateHolder = stateHolder;
    }

    /**
     * Mode-1 constructor, told apart from the mode-0 one only by parameter order (bus first, then
     * view model, then State).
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
                Composer composerImpl = composer;
                // obj2 carries change bits. For example, changed = 2 gives (2 & 3) != 2 as false
                // and changed & 1 as 0. When shouldExecute returns false the else branch runs instead of the
                // body.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LeaveIdViewModel leaveIdViewModel = this.pacController;
                    boolean changedInvalidated = composerImpl.changedInstance(leaveIdViewModel);
                    Object changedElementKey = composerImpl.rememberedValue();
                    // The dispatcher is rebuilt only when changedInstance reports a change for the view model or
                    // the read value equals Composer.Empty. Otherwise the earlier instance is reused, so the
                    // callback keeps its identity across passes.
                    if (changedInvalidated || changedElementKey == Composer.Companion.getEmpty()) {
                        // The remembered object is later cast to both KFunction and Function0, so
                        // ActionDispatcher has to satisfy both types.
                        changedElementKey = new ActionDispatcher(0, leaveIdViewModel, LeaveIdViewModel.class, "load", "load()V", 0, 23);
                        composerImpl.updateRememberedValue(changedElementKey);
                    }
                    // The content argument is a mode-1 ActivationContent with the same bus, view
                    // model and state. rememberComposableLambda keeps one lambda object under the
                    // constant key across passes, so the panel is not handed a new content object
                    // every time.
                    BillingScreensKt.ThumbprintPanel(null, (Function0) ((KFunction) changedElementKey), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-71605929, true, new ActivationContent(this.host, leaveIdViewModel, this.stateHolder), composer, 54), composer, 24576, 13);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading the State value inside the body subscribes this scope, so a new
                    // SavingState reruns this branch.
                    SavingState savingState = (SavingState) this.stateHolder.getValue();
                    EventBus bus = this.host;
                    // The three bus-based callbacks are rebuilt only when changed reports a change for
                    // the bus.
                    boolean changedInvalidated2 = composerImpl.changed(bus);
                    // Each rememberedValue/updateRememberedValue pair uses the next slot in call
                    // order. The six blocks here must keep this order and none may become
                    // conditional, or later reads would return the wrong callback.
                    Object changedElementKey2 = composerImpl.rememberedValue();
                    if (changedInvalidated2 || changedElementKey2 == Composer.Companion.getEmpty()) {
                        changedElementKey2 = new PaymentActionLambda(bus, 16);
                        composerImpl.updateRememberedValue(changedElementKey2);
                    }
                    Function0 action = (Function0) changedElementKey2;
                    LeaveIdViewModel leaveIdViewModel2 = this.pacController;
                    // changedInstance compares by identity, unlike changed(bus), which uses
                    // equals. The view model is checked again before each dispatcher because every
                    // check uses its own slot.
                    boolean changedInvalidated3 = composerImpl.changedInstance(leaveIdViewModel2);
                    Object changedElementKey3 = composerImpl.rememberedValue();
                    if (changedInvalidated3 || changedElementKey3 == Composer.Companion.getEmpty()) {
                        changedElementKey3 = new ActionDispatcher(0, leaveIdViewModel2, LeaveIdViewModel.class, "load", "load()V", 0, 24);
                        composerImpl.updateRememberedValue(changedElementKey3);
                    }
                    Function0 action2 = (Function0) ((KFunction) changedElementKey3);
                    boolean changedInvalidated4 = composerImpl.changedInstance(leaveIdViewModel2);
                    Object changedElementKey4 = composerImpl.rememberedValue();
                    if (changedInvalidated4 || changedElementKey4 == Composer.Companion.getEmpty()) {
                        changedElementKey4 = new ActionDispatcher(0, leaveIdViewModel2, LeaveIdViewModel.class, "requestPacCode", "requestPacCode()V", 0, 25);
                        composerImpl.updateRememberedValue(changedElementKey4);
                    }
                    Function0 action3 = (Function0) ((KFunction) changedElementKey4);
                    boolean changedInvalidated5 = composerImpl.changed(bus);
                    Object changedElementKey5 = composerImpl.rememberedValue();
                    if (changedInvalidated5 || changedElementKey5 == Composer.Companion.getEmpty()) {
                        changedElementKey5 = new PaymentActionLambda(bus, 17);
                        composerImpl.updateRememberedValue(changedElementKey5);
                    }
                    Function0 action4 = (Function0) changedElementKey5;
                    boolean changedInvalidated6 = composerImpl.changed(bus);
                    Object changedElementKey6 = composerImpl.rememberedValue();
                    if (changedInvalidated6 || changedElementKey6 == Composer.Companion.getEmpty()) {
                        changedElementKey6 = new PaymentActionLambda(bus, 18);
                        composerImpl.updateRememberedValue(changedElementKey6);
                    }
                    Function0 action5 = (Function0) changedElementKey6;
                    boolean changedInvalidated7 = composerImpl.changedInstance(leaveIdViewModel2);
                    Object changedElementKey7 = composerImpl.rememberedValue();
                    if (changedInvalidated7 || changedElementKey7 == Composer.Companion.getEmpty()) {
                        changedElementKey7 = new ActionDispatcher(0, leaveIdViewModel2, LeaveIdViewModel.class, "dismissWarning", "dismissWarning()V", 0, 26);
                        composerImpl.updateRememberedValue(changedElementKey7);
                    }
                    // The callbacks are positional: bus action 16, load, requestPacCode, bus
                    // actions 17 and 18, then dismissWarning.
                    CommonUtils.ComposeLeaveFlow(savingState, action, action2, action3, action4, action5, (Function0) ((KFunction) changedElementKey7), null, composer2, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
