/*
 * Coroutine lambda that merges five AppCheckState inputs into a successful loaded plan state.
 * invoke makes a fresh PlanLoader for each call, copies the five arguments into its fields, and
 * runs invokeSuspend straight away. invokeSuspend wraps the captured Subscription in a
 * SuccessResult and builds the loaded state without suspending. Variant 0 builds this package's
 * Loaded with a trailing false; any other variant builds the imported app.dashboard2.Loaded. Both
 * variants return the state inside a SuccessResult.
 */
package app.payg.actions;

import app.network.AppCheckState;
import app.network.SuccessResult;

import app.settings2.Subscription;

import kotlin.Unit;

import app.dashboard2.Loaded;

/**
 * Function6 means five state arguments plus the Continuation; the arity of 6 passed to the
 * superclass must match this.
 */
public final class PlanLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These fields are set only by invoke on a fresh instance and are read back in invokeSuspend;
     * calling invokeSuspend on an instance not built through invoke would see nulls.
     */
    public AppCheckState usageState;
    public AppCheckState planState;
    public AppCheckState priceIncreaseState;
    public AppCheckState accountState;
    public AppCheckState discountsState;
    public final int variant;
    public final Subscription vmPlan;

    /**
     * The subscription is captured once and reused by every instance that invoke creates.
     */
    public PlanLoader(Subscription subscription, kotlin.coroutines.Continuation continuation, int i) {
        super(6, continuation);
        this.variant = i;
        this.vmPlan = subscription;
    }

    @Override
    public final Object invoke(Object appCheckState, Object appCheckState2, Object appCheckState3, Object appCheckState4, Object appCheckState5, Object continuation) {
        AppCheckState first = (AppCheckState) appCheckState;
        AppCheckState second = (AppCheckState) appCheckState2;
        AppCheckState third = (AppCheckState) appCheckState3;
        AppCheckState fourth = (AppCheckState) appCheckState4;
        AppCheckState fifth = (AppCheckState) appCheckState5;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (this.variant) {
            case 0: {
                // A new instance per call keeps concurrent invocations from sharing the five state
                // fields. The variant is copied so the same branch runs in invokeSuspend.
                PlanLoader planLoader = new PlanLoader(this.vmPlan, completion, 0);
                // Argument order matters: first becomes plan, second priceIncrease, third account,
                // fourth discounts, and fifth usage. Reordering the input streams would therefore
                // mislabel the states.
                planLoader.planState = first;
                planLoader.priceIncreaseState = second;
                planLoader.accountState = third;
                planLoader.discountsState = fourth;
                planLoader.usageState = fifth;
                return planLoader.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PlanLoader planLoader = new PlanLoader(this.vmPlan, completion, 1);
                planLoader.planState = first;
                planLoader.priceIncreaseState = second;
                planLoader.accountState = third;
                planLoader.discountsState = fourth;
                planLoader.usageState = fifth;
                return planLoader.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Subscription subscription = this.vmPlan;
        switch (this.variant) {
            case 0: {
                AppCheckState plan = this.planState;
                AppCheckState priceIncrease = this.priceIncreaseState;
                AppCheckState account = this.accountState;
                AppCheckState discounts = this.discountsState;
                AppCheckState usage = this.usageState;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows any failure carried by the resume value before the state is built.
                kotlin.ResultKt.throwOnFailure(result);
                // The fully qualified name is needed because the imported Loaded in this file
                // refers to app.dashboard2.Loaded; false is passed as the last constructor
                // argument.
                PlanState res = new app.payg.actions.Loaded(new SuccessResult(subscription), plan, priceIncrease, account, discounts, usage, false);
                return new SuccessResult(res);
            }
            default: {
                AppCheckState plan = this.planState;
                AppCheckState priceIncrease = this.priceIncreaseState;
                AppCheckState account = this.accountState;
                AppCheckState discounts = this.discountsState;
                AppCheckState usage = this.usageState;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // This resolves to app.dashboard2.Loaded through the import, and it takes no
                // trailing flag.
                Loaded loaded = new Loaded(new SuccessResult(subscription), plan, priceIncrease, account, discounts, usage);
                return new SuccessResult(loaded);
            }
        }
    }
}
