/*
 * Coroutine body that empties the repository caches held by a Repositories object. invoke builds a
 * fresh copy through create with the same mode, runs invokeSuspend on it and returns Unit. Mode 0
 * clears four caches, and any other mode clears the same four plus the top-up cache.
 */
package app.billing5;

import app.cache.ExpiringCache;

import kotlin.coroutines.Continuation;

import selbemex.EsimScreens;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Repositories owner;

    /**
     * Arity 2 matches the pair of receiver and continuation that invoke takes.
     */
    public CacheClearLambda(Repositories repositories, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = repositories;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming obj is ignored. Only the continuation and the mode carry over, and every
        // non-zero mode becomes 1.
        switch (mode) {
            case 0 :
                return new CacheClearLambda(owner, continuation, 0);
            default :
                return new CacheClearLambda(owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = mode;
        Unit unit = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0 :
                // The value invokeSuspend returns is discarded, so invoke hands Unit back in both
                // branches.
                CacheClearLambda lambda = (CacheClearLambda) create(unit, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda.invokeSuspend(unit2);
                return unit2;
            default :
                CacheClearLambda lambda2 = (CacheClearLambda) create(unit, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = mode;
        Unit unit = Unit.INSTANCE;
        Repositories repositories = owner;
        switch (kind) {
            case 0 :
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // After throwIfFailure, each repository field is cast to ExpiringCache. A field of
                // another type throws ClassCastException and leaves the later caches uncleared.
                EsimScreens.throwIfFailure(obj);
                ((ExpiringCache) repositories.purchaseHistoryRepo).clear();
                ((ExpiringCache) repositories.planRepo).clear();
                ((ExpiringCache) repositories.availablePlanRepo).clear();
                ((ExpiringCache) repositories.allowancesPayGRepo).clear();
                return unit;
            default :
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This is the same sequence as mode 0, with topUpRepo cleared second. A
                // ClassCastException on it stops the remaining three clears.
                EsimScreens.throwIfFailure(obj);
                ((ExpiringCache) repositories.purchaseHistoryRepo).clear();
                ((ExpiringCache) repositories.topUpRepo).clear();
                ((ExpiringCache) repositories.planRepo).clear();
                ((ExpiringCache) repositories.availablePlanRepo).clear();
                ((ExpiringCache) repositories.allowancesPayGRepo).clear();
                return unit;
        }
    }
}
