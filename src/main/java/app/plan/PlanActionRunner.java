/*
 * A Compose callback with stored arguments: each instance captures one screen model and up to ten
 * callbacks, and when it is called with a Composer it invokes one of six composables, chosen by
 * kind, and hands them back. The fields are shared slots whose runtime type depends on kind, so
 * invoke casts each slot to what that branch's composable expects. Each constructor fills the
 * slots so that the composable receives the callbacks in the same order as the constructor's
 * parameters. Reordering either side silently swaps callbacks or fails with ClassCastException.
 */
package app.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.datastore.preferences.protobuf.k1_2;
import app.billing2.ComposeHelpers;
import app.editotp.EditOtpState;
import app.helper.AppHelpers;
import app.helpers.ComposeUtils;
import app.payg.UiHelpers;
import app.payg.UiStateBase;
import app.pin.UiState;
import app.save.ServicesState;
import app.subscriptionstate.SubscriptionLoaded;
import app.ui.screens.AppUiUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlanActionRunner implements Function2 {
    /**
     * Kinds 0 and 1 come from the last constructor's final int; the other constructors fix kinds 2
     * to 5.
     */
    public final int kind;
    /**
     * This slot is a Function3 in kinds 0 and 1, a Function1 in 2 and 3, a Function0 in 4, and a
     * Function2 in 5.
     */
    public final Function action;
    /**
     * This slot is a Function1 in kinds 0 to 3, a Function0 in 4, and a plain String in 5.
     */
    public final Object label;
    public final Function0 onCancel;
    /**
     * This slot is a Function1 only in kind 2 and a Function0 in every other kind.
     */
    public final Function onDismiss;
    public final Function0 onError;
    /**
     * This slot is a Function1 in kinds 2 and 3 and a Function0 otherwise.
     */
    public final Function onFinish;
    public final Function0 onRetry;
    public final Function0 onSuccess;
    /**
     * This slot is a Function0 only in kind 4 and a Function1 in every other kind.
     */
    public final Function status;
    /**
     * The model is a PlanStatusBase for kind 0, a UiState for 1, a ServicesState for 2, a
     * UiStateBase for 3, a SubscriptionLoaded for 4 and an EditOtpState for 5.
     */
    public final Object model;

    /**
     * Kind 5, the one-time passcode screen: here the label is a String and the action is a
     * Function2.
     */
    public PlanActionRunner(EditOtpState editOtpState, String str, Function2 function2, Function0 action, Function0 action2, Function0 action3, Function1 oneArgFunction, Function0 action4, Function0 action5, Function0 action6, int i) {
        this.kind = 5;
        this.model = editOtpState;
        this.label = str;
        this.action = function2;
        this.onSuccess = action;
        this.onError = action2;
        this.onCancel = action3;
        this.status = oneArgFunction;
        this.onRetry = action4;
        this.onDismiss = action5;
        this.onFinish = action6;
    }

    /**
     * Every branch casts the second argument to Integer only as a type check and ignores it,
     * passing updateChangedFlags(1) instead of the caller's flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 use the same slot layout and differ only in the model type and the
                // target composable.
                k1_2.d((PlanStatusBase) this.model, (Function1) this.status, (Function1) this.label, this.onSuccess, this.onError, this.onCancel, this.onRetry, (Function0) this.onDismiss, (Function3) this.action, (Function0) this.onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.PinContent((UiState) this.model, (Function1) this.status, (Function1) this.label, this.onSuccess, this.onError, this.onCancel, this.onRetry, (Function0) this.onDismiss, (Function3) this.action, (Function0) this.onFinish, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppHelpers.ShowServicesContent((ServicesState) this.model, this.onSuccess, this.onError, this.onCancel, this.onRetry, (Function1) this.status, (Function1) this.label, (Function1) this.onDismiss, (Function1) this.onFinish, (Function1) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.DateFormatSection((UiStateBase) this.model, this.onSuccess, this.onError, (Function1) this.status, (Function1) this.label, this.onCancel, this.onRetry, (Function1) this.onFinish, (Function1) this.action, (Function0) this.onDismiss, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 4 is the only branch in which every callback slot is a Function0.
                ComposeHelpers.SimFlowContent((SubscriptionLoaded) this.model, this.onSuccess, this.onError, this.onCancel, this.onRetry, (Function0) this.onDismiss, (Function0) this.onFinish, (Function0) this.status, (Function0) this.label, (Function0) this.action, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch is also reached for any kind above 4 or below 0, and the model must
                // still be an EditOtpState.
                AppUiUtils.otpVerificationScreen((EditOtpState) this.model, (String) this.label, (Function2) this.action, this.onSuccess, this.onError, this.onCancel, (Function1) this.status, this.onRetry, (Function0) this.onDismiss, (Function0) this.onFinish, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 stores four Function0 callbacks, then five Function1 callbacks in the order status,
     * label, onDismiss, onFinish, action.
     */
    public PlanActionRunner(ServicesState servicesState, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function1 oneArgFunction, Function1 oneArgFunction2, Function1 oneArgFunction3, Function1 oneArgFunction4, Function1 oneArgFunction5, int i) {
        this.kind = 2;
        this.model = servicesState;
        this.onSuccess = action;
        this.onError = action2;
        this.onCancel = action3;
        this.onRetry = action4;
        this.status = oneArgFunction;
        this.label = oneArgFunction2;
        this.onDismiss = oneArgFunction3;
        this.onFinish = oneArgFunction4;
        this.action = oneArgFunction5;
    }

    /**
     * Kind 3 mixes slot types; onDismiss, the last callback, is a Function0.
     */
    public PlanActionRunner(UiStateBase uiStateBase, Function0 action, Function0 action2, Function1 oneArgFunction, Function1 oneArgFunction2, Function0 action3, Function0 action4, Function1 oneArgFunction3, Function1 oneArgFunction4, Function0 action5, int i) {
        this.kind = 3;
        this.model = uiStateBase;
        this.onSuccess = action;
        this.onError = action2;
        this.status = oneArgFunction;
        this.label = oneArgFunction2;
        this.onCancel = action3;
        this.onRetry = action4;
        this.onFinish = oneArgFunction3;
        this.action = oneArgFunction4;
        this.onDismiss = action5;
    }

    /**
     * Kind 4 stores nine Function0 callbacks in the order invoke passes them.
     */
    public PlanActionRunner(SubscriptionLoaded subscriptionLoaded, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9, int i) {
        this.kind = 4;
        this.model = subscriptionLoaded;
        this.onSuccess = action;
        this.onError = action2;
        this.onCancel = action3;
        this.onRetry = action4;
        this.onDismiss = action5;
        this.onFinish = action6;
        this.status = action7;
        this.label = action8;
        this.action = action9;
    }

    /**
     * Kinds 0 and 1 share this constructor; i2 becomes kind, so callers must pass 0 or 1 to reach
     * those branches.
     */
    public PlanActionRunner(Object obj, Function1 oneArgFunction, Function1 oneArgFunction2, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function3 threeArgFunction, Function0 action6, int i, int i2) {
        this.kind = i2;
        this.model = obj;
        this.status = oneArgFunction;
        this.label = oneArgFunction2;
        this.onSuccess = action;
        this.onError = action2;
        this.onCancel = action3;
        this.onRetry = action4;
        this.onDismiss = action5;
        this.action = threeArgFunction;
        this.onFinish = action6;
    }
}
