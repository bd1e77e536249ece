package app.addons3;

import app.cache.ExpiringCache;

import selbemex.EsimScreens;

import qw.b0_2;

import ww.a_2;

/**
 * After an operation this clears cached repos. kind 0 clears only current addons; any other kind
 * also clears allowances and upcoming bills.
 */
public final class PurchaseSuspendLambda extends xw.i_2 implements ex.n {
    public final int kind;
    public final NordaFenRepos state;

    public PurchaseSuspendLambda(NordaFenRepos nordaFenRepos, vw.d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = nordaFenRepos;
    }

    @Override
    public final vw.d_2 create(Object obj, vw.d_2 continuation) {
        // obj is ignored; only kind and state carry over to the new instance.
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
        vw.d_2 continuation = (vw.d_2) obj2;
        switch (i) {
            case 0:
                PurchaseSuspendLambda addonsLambda = new PurchaseSuspendLambda(this.state, continuation, 0);
                b0_2 unit = b0_2.a;
                addonsLambda.invokeSuspend(unit);
                return unit;
            default:
                PurchaseSuspendLambda reposLambda = new PurchaseSuspendLambda(this.state, continuation, 1);
                b0_2 reposUnit = b0_2.a;
                reposLambda.invokeSuspend(reposUnit);
                return reposUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        b0_2 unit = b0_2.a;
        NordaFenRepos nordaFenRepos = this.state;
        switch (i) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                // A failed result is rethrown before any cache is cleared, so nothing is cleared
                // on failure.
                EsimScreens.throwIfFailure(obj);
                ((ExpiringCache) nordaFenRepos.currentAddonsRepo).clear();
                return unit;
            default:
                a_2 suspendedMarker = a_2.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                ((ExpiringCache) nordaFenRepos.currentAddonsRepo).clear();
                ((ExpiringCache) nordaFenRepos.allowancesRepo).clear();
                ((ExpiringCache) nordaFenRepos.upcomingBillsRepo).clear();
                return unit;
        }
    }
}
