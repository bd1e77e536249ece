/*
 * Wraps ComposeHelpers.Content (kind 0) or ComposeHelpers.Header (any other kind) as a
 * two-argument function over a single LoadedState.
 */
package account;

import runtime.Composer;
import runtime.ComposableLambdaFactory;

import payg.ComposeHelpers;

import core.Unit;

import functions.Function2;

public final class ReferralScreenWrapper implements Function2 {
    public final int kind;
    public final int flags;
    public final LoadedState state;

    public ReferralScreenWrapper(LoadedState state, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 0
                // becomes 1; the incoming p2 flags are never read.
                ComposeHelpers.Content(this.state, $composer, ComposableLambdaFactory.updateChangedFlags(this.flags | 1));
                break;
            default:
                ComposeHelpers.Header(this.state, $composer, ComposableLambdaFactory.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
