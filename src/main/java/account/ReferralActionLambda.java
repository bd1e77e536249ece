/*
 * Wraps one of two composable helpers as a two-argument function: kind 0 calls
 * ComposeHelpers.ActionContent and every other kind calls ComposeHelpers.ActionFooter, both with
 * the stored state and callback.
 */
package account;

import runtime.Composer;
import runtime.ComposableLambdaFactory;

import payg.ComposeHelpers;

import core.Unit;

import functions.Action;
import functions.Function2;

public final class ReferralActionLambda implements Function2 {
    public final int kind;
    public final LoadedState state;
    public final Action callback;
    public final int flags;

    public ReferralActionLambda(LoadedState state, Action action, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // Bit 0 of the stored flags is set before updateChangedFlags, so the helper always
                // gets the bit that other branches in this package read as changedFlags & 1; the
                // incoming p2 is never read.
                ComposeHelpers.ActionContent(this.state, this.callback, $composer, ComposableLambdaFactory.updateChangedFlags(this.flags | 1));
                break;
            default:
                ComposeHelpers.ActionFooter(this.state, this.callback, $composer, ComposableLambdaFactory.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
