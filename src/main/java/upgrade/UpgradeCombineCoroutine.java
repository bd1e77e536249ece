/*
 * Combines three network results for the upgrade screen into one value. invoke makes a new
 * instance for the given continuation, stores the three results in L$0, L$1 and L$2, and runs
 * invokeSuspend. invokeSuspend hands those results, together with a ScreenContentLambda built from
 * the view model and the subscription, to k1_2.R and returns what it gives back.
 */
package upgrade;

import androidx.datastore.preferences.protobuf.k1_2;

import app.coroutines.ScreenContentLambda;
import app.network.AppCheckState;
import app.settings2.Subscription;

import selbemex.EsimScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class UpgradeCombineCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public AppCheckState L$0;
    public AppCheckState L$1;
    public AppCheckState L$2;
    public final UpgradeViewModel viewModel;
    public final Subscription amount;

    public UpgradeCombineCoroutine(UpgradeViewModel upgradeViewModel, Subscription subscription, Continuation continuation) {
        super(4, continuation);
        this.viewModel = upgradeViewModel;
        this.amount = subscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance for each call keeps each combination's results in its own fields, so one
        // call never overwrites another's.
        UpgradeCombineCoroutine upgradeCombineCoroutine = new UpgradeCombineCoroutine(this.viewModel, this.amount, (Continuation) obj4);
        upgradeCombineCoroutine.L$0 = (AppCheckState) obj;
        upgradeCombineCoroutine.L$1 = (AppCheckState) obj2;
        upgradeCombineCoroutine.L$2 = (AppCheckState) obj3;
        return upgradeCombineCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCheckState subsResponse = this.L$0;
        AppCheckState paymentConfigResponse = this.L$1;
        AppCheckState commerceResponse = this.L$2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        EsimScreens.throwIfFailure(obj);
        // The results go in the order they were read from L$0, L$1 and L$2, and the lambda gets 15
        // as its first argument along with the view model and the amount field.
        return k1_2.R(subsResponse, paymentConfigResponse, commerceResponse, new ScreenContentLambda(15, this.viewModel, this.amount));
    }
}
