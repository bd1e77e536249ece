/*
 * Replays a ProgressIndicator.Track call on restart: invoke passes the seven stored arguments and
 * the new composer back to Track in the same order.
 */
package app.ui;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;
import lang.Unit;
import modifier.Modifier2;
import runtime.ComposableLambdaFactory;
import runtime.Composer;

public final class TrackInvoker implements Function2 {
    public final Action onStop;
    public final Modifier2 modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final OneArgFunction content;

    /**
     * The flags argument is not stored; every replay instead uses the constant 1772593 after
     * updateChangedFlags, whatever the first call passed.
     */
    public TrackInvoker(Action onStop, Modifier2 modifier, long color, long trackColor, int strokeCap, float strokeWidth, OneArgFunction content, int flags) {
        this.onStop = onStop;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        int updatedChanged = ComposableLambdaFactory.updateChangedFlags(1772593);
        ProgressIndicator.Track(onStop, modifier, color, trackColor, strokeCap, strokeWidth, content, c, updatedChanged);
        return unit;
    }
}
