/*
 * A Compose content callback that draws one plan-component view for a stored Segment: mode 0
 * renders ContractDetails and every other mode renders SegmentCard.
 */
package app.plans2;

import app.upgrades.Segment;

import compose.ComposableLambdaFactory;
import compose.Composer;

import core.Unit;

import functions.Function2;

public final class SessionStepInvoker implements Function2 {
    public final Segment session;

    public final int mode;

    public SessionStepInvoker(Segment session, int flags, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;

        switch (mode) {
            default: {
                Segment segment = session;
                // The caller's changed mask is cast but not forwarded; each branch passes
                // updateChangedFlags(1). The casts throw ClassCastException if the arguments are
                // not a Composer and an Integer.
                int updatedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                PlanComponents.SegmentCard(segment, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                Segment segment = session;
                int updatedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                PlanComponents.ContractDetails(segment, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
