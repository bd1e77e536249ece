package app.payg.actions;

import app.network.AppCheckState;
import app.network.SuccessResult;

import app.settings2.Subscription;

import qw.b0_2;

import app.dashboard2.Loaded;

/**
 * Coroutine body that combines five state values with a fixed subscription. Variant 0 builds a
 * LoadedState and any other variant builds a Loaded, each wrapped in a SuccessResult.
 */
public final class PlanLoader extends xw.i_2 implements ex.r_2 {
    public AppCheckState usageState;
    public AppCheckState planState;
    public AppCheckState priceIncreaseState;
    public AppCheckState accountState;
    public AppCheckState discountsState;
    public final int variant;
    public final Subscription vmPlan;

    public PlanLoader(Subscription subscription, vw.d_2 continuation, int i) {
        // 6 matches the six parameters of e: five states plus the continuation.
        super(6, continuation);
        this.variant = i;
        this.vmPlan = subscription;
    }

    @Override
    public final Object e(Object appCheckState, Object appCheckState2, Object appCheckState3, Object appCheckState4, Object appCheckState5, Object continuation) {
        AppCheckState first = (AppCheckState) appCheckState;
        AppCheckState second = (AppCheckState) appCheckState2;
        AppCheckState third = (AppCheckState) appCheckState3;
        AppCheckState fourth = (AppCheckState) appCheckState4;
        AppCheckState fifth = (AppCheckState) appCheckState5;
        vw.d_2 completion = (vw.d_2) continuation;
        switch (this.variant) {
            case 0: {
                PlanLoader planLoader = new PlanLoader(this.vmPlan, completion, 0);
                planLoader.planState = first;
                planLoader.priceIncreaseState = second;
                planLoader.accountState = third;
                planLoader.discountsState = fourth;
                planLoader.usageState = fifth;
                return planLoader.invokeSuspend(b0_2.a);
            }
            default: {
                PlanLoader planLoader = new PlanLoader(this.vmPlan, completion, 1);
                planLoader.planState = first;
                planLoader.priceIncreaseState = second;
                planLoader.accountState = third;
                planLoader.discountsState = fourth;
                planLoader.usageState = fifth;
                return planLoader.invokeSuspend(b0_2.a);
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
                ww.a_2 suspended = ww.a_2.COROUTINE_SUSPENDED;
                ii.g_2.X(result);
                // The subscription is wrapped as a SuccessResult whatever the incoming states
                // hold.
                PlanState res = new LoadedState(new SuccessResult(subscription), plan, priceIncrease, account, discounts, usage, 64);
                return new SuccessResult(res);
            }
            default: {
                AppCheckState plan = this.planState;
                AppCheckState priceIncrease = this.priceIncreaseState;
                AppCheckState account = this.accountState;
                AppCheckState discounts = this.discountsState;
                AppCheckState usage = this.usageState;
                ww.a_2 suspended = ww.a_2.COROUTINE_SUSPENDED;
                ii.g_2.X(result);
                // Loaded gets the same six arguments in the same order, without the trailing 64.
                Loaded loaded = new Loaded(new SuccessResult(subscription), plan, priceIncrease, account, discounts, usage);
                return new SuccessResult(loaded);
            }
        }
    }
}
