/*
 * No-argument callback on the subscriptions view model. Switch id 0 logs the Wallet screen view,
 * any other id asks the model to refresh, and both return Unit.
 */
package app.cardui;

import app.injection.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WalletAction implements Function0 {
    /**
     * Set at construction; every nonzero value leads to refresh.
     */
    public final int switchId;
    public final SubscriptionsViewModel owner;

    public WalletAction(SubscriptionsViewModel subscriptionsViewModel, int i) {
        this.switchId = i;
        this.owner = subscriptionsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                BaseViewModel.logScreenOnly(this.owner, "Wallet");
                break;
            default:
                this.owner.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
