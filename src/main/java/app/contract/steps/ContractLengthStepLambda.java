/*
 * Defers a call to ComposeHelpers.PriceIncreaseNote for a contract and an amount until it is
 * invoked with a Composer; both branches make the same call.
 */
package app.contract.steps;

import app.settings2.Contract;
import app.billing2.ComposeHelpers;

import ex.Function2;

import g1.ComposableLambdaFactory;
import g1.Composer;

import qw.Unit;

public final class ContractLengthStepLambda implements Function2 {
    public final int index;
    public final Contract state;
    public final long amount;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                ComposeHelpers.PriceIncreaseNote(this.state, this.amount, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers.PriceIncreaseNote(this.state, this.amount, composer, ComposableLambdaFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The flags argument is not stored and obj2 is never read, so the note always receives
     * updateChangedFlags(1) instead of the caller's flags.
     */
    public ContractLengthStepLambda(Contract contract, long amount, int flags, int index) {
        this.index = index;
        this.state = contract;
        this.amount = amount;
    }
}
