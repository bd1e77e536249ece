/*
 * A two-argument suspend lambda whose only work is clearing caches held by a NordaFenRepos. Kind 0
 * clears the current-addons cache, and any other kind also clears the allowances and
 * upcoming-bills caches. create and invoke each build a fresh instance with the same state, and
 * invoke runs it to completion straight away, returning Unit.
 */
package app.addons3;

import app.cache.ExpiringCache;

import selbemex.EsimScreens;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PurchaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final NordaFenRepos state;

    public PurchaseSuspendLambda(NordaFenRepos nordaFenRepos, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = nordaFenRepos;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero kind becomes 1 here, and the first argument is ignored.
        switch (this.kind) {
            case 0:
                return new PurchaseSuspendLambda(this.state, continuation, 0);
            default:
                return new PurchaseSuspendLambda(this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Only the continuation argument is used. The lambda's own return value is dropped and
        // Unit is returned in its place.
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                PurchaseSuspendLambda addonsLambda = new PurchaseSuspendLambda(this.state, continuation, 0);
                Unit unit = Unit.INSTANCE;
                addonsLambda.invokeSuspend(unit);
                return unit;
            default:
                PurchaseSuspendLambda reposLambda = new PurchaseSuspendLambda(this.state, continuation, 1);
                Unit reposUnit = Unit.INSTANCE;
                reposLambda.invokeSuspend(reposUnit);
                return reposUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        NordaFenRepos nordaFenRepos = this.state;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes through EsimScreens.throwIfFailure first, and clearing
                // runs only if that call returns.
                EsimScreens.throwIfFailure(obj);
                ((ExpiringCache) nordaFenRepos.currentAddonsRepo).clear();
                return unit;
            default:
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each cast needs the repo to be an ExpiringCache at runtime. If one is not, the
                // ClassCastException stops the work partway, after the earlier repos have already
                // been cleared.
                EsimScreens.throwIfFailure(obj);
                ((ExpiringCache) nordaFenRepos.currentAddonsRepo).clear();
                ((ExpiringCache) nordaFenRepos.getAllowancesRepo()).clear();
                ((ExpiringCache) nordaFenRepos.getUpcomingBillsRepo()).clear();
                return unit;
        }
    }
}
