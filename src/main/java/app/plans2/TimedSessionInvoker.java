/*
 * A Compose content callback that re-invokes PlanComponents.SegmentDialog with a Segment, a long,
 * three Action callbacks and a one-argument callback, all captured at construction.
 */
package app.plans2;

import app.upgrades.Segment;

import compose.ComposableLambdaFactory;
import compose.Composer;

import core.Unit;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

public final class TimedSessionInvoker implements Function2 {
    public final Action callback;
    public final long flags;

    public final OneArgFunction onFinish;

    public final Segment onStart;
    public final int timeoutMillis;
    public final Action onStop;
    public final Action onDismiss;

    public TimedSessionInvoker(Segment segment, long flags, Action action, Action action2, OneArgFunction oneArgFunction, Action action3, int changedFlags) {
        this.onStart = segment;
        this.flags = flags;
        this.callback = action;
        this.onStop = action2;
        this.onFinish = oneArgFunction;
        this.onDismiss = action3;
        // The last constructor int is stored here and is later used only as a changed mask, never
        // as a time value in the shown code.
        this.timeoutMillis = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        // OR-ing with 1 sets the mask's low bit, so a stored 6 becomes 7 before
        // updateChangedFlags; the incoming changed value is ignored.
        int updatedFlags = ComposableLambdaFactory.updateChangedFlags(timeoutMillis | 1);
        PlanComponents.SegmentDialog(onStart, flags, callback, onStop, onFinish, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
