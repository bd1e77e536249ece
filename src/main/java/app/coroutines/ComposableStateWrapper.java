/*
 * Restart function that replays one call to ViewUtils.showLabeledSwitchRow with the eight captured
 * values. It passes on the composer it receives, along with a change mask derived from the stored
 * flags.
 */
package app.coroutines;

import app.executors.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Orientation;

import runtime.ComposeRuntime;
import runtime.Composer;

import ui.Modifier2;

public final class ComposableStateWrapper implements Function2 {
    public final long $enabled;
    public final int $flags;
    public final float $mineLinked;
    public final Modifier2 $minus;
    public final boolean $offlineAllVar;
    public final Orientation $scrollState;
    public final LongValue $startExoPlayerService;
    public final boolean $workingCode;

    public ComposableStateWrapper(LongValue startExoPlayerService, boolean workingCode, Orientation scrollState, boolean offlineAllVar, long enabled, float mineLinked, Modifier2 minus, int flags) {
        this.$startExoPlayerService = startExoPlayerService;
        this.$workingCode = workingCode;
        this.$scrollState = scrollState;
        this.$offlineAllVar = offlineAllVar;
        this.$enabled = enabled;
        this.$mineLinked = mineLinked;
        this.$minus = minus;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 before the update marks the replayed call as forced; for example, a stored
        // mask of 6 becomes 7. The cast above only requires changedArg to be an Integer.
        int flags = ComposeRuntime.updateChangedFlags(this.$flags | 1);
        ViewUtils.showLabeledSwitchRow(this.$startExoPlayerService, this.$workingCode, this.$scrollState, this.$offlineAllVar, this.$enabled, this.$mineLinked, this.$minus, composer, flags);
        return Unit.INSTANCE;
    }
}
