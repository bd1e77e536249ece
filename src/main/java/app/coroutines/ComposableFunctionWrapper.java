/*
 * Wraps one of three composable calls as a function of a composer and a change mask, with the
 * branch chosen by the id that each constructor fixes. The three Object fields are cast per id: id
 * 0 reads a density, a modifier and a LongValue, id 1 reads a media track, a modifier and a click
 * action, and id 2 reads a track entry, display options and a callback. The business value and the
 * container flag go to every branch. Every branch returns Unit.
 */
package app.coroutines;

import common.CommonViews;

import composable.ComposableLambdas;

import display.DisplayOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import media.MediaTrack;

import platform.LocalDensity;
import platform.PlatformLocals;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCore;

import timeline.TimelineViews;

import tracks.TrackEntry;

import ui.Modifier2;

public final class ComposableFunctionWrapper implements Function2 {
    public final int id;
    public final long $business;
    public final boolean $container;
    public final Object $state;
    public final Object $squaredButtonText;
    public final Object $openItem;

    /**
     * Sets up the default branch, id 2, which shows the track entry through
     * TimelineViews.showTrack.
     */
    public ComposableFunctionWrapper(long business, boolean container, TrackEntry state, DisplayOptions squaredButtonText, Function1 openItem, int flags) {
        id = 2;
        this.$business = business;
        this.$container = container;
        this.$state = state;
        this.$squaredButtonText = squaredButtonText;
        $openItem = openItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any id other than 0 or 1 takes the default branch, which is the id set by the first
        // constructor.
        switch (id) {
            case 0:
                {
                    LocalDensity density = (LocalDensity) this.$state;
                    Modifier2 modifier = (Modifier2) this.$squaredButtonText;
                    LongValue offset = (LongValue) $openItem;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // When the low two bits of the mask equal 2, the call may be skipped. For
                    // example, a mask of 2 gives changedFlag false and forceFlag 0, while a mask
                    // of 3 gives true and 1.
                    boolean changedFlag = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerCore core = (ComposerCore) composer;
                    // When work is needed, the density is provided as a composition local around a
                    // remembered lambda under a fixed key, and that lambda runs a ContextExecutor
                    // built from the business value, the container flag, the modifier and the
                    // offset. Otherwise the whole group is skipped.
                    if (core.shouldRun(forceFlag, changedFlag)) {
                        ComposeRuntime.provideLocal(PlatformLocals.densityLocal.provides(density), ComposableLambdas.remember(1260045569, new ContextExecutor(this.$business, $container, modifier, offset), composer), composer, 56);
                    } else {
                        core.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) this.$squaredButtonText;
                    MediaTrack track = (MediaTrack) this.$state;
                    Function0 onClick = (Function0) $openItem;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast above requires changedArg to be an Integer; the mask passed on is
                    // built from the constant 1.
                    int flags = ComposeRuntime.updateChangedFlags(1);
                    CommonViews.showMediaRow(modifier, track, this.$business, $container, onClick, composer, flags);
                    break;
                }
            default:
                {
                    TrackEntry entry = (TrackEntry) this.$state;
                    DisplayOptions options = (DisplayOptions) this.$squaredButtonText;
                    Function1 callback = (Function1) $openItem;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeRuntime.updateChangedFlags(1);
                    TimelineViews.showTrack(this.$business, $container, entry, options, callback, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets up branch id 1, which shows a media row through CommonViews.showMediaRow.
     */
    public ComposableFunctionWrapper(Modifier2 squaredButtonText, MediaTrack state, long business, boolean container, Function0 openItem, int flags) {
        id = 1;
        this.$squaredButtonText = squaredButtonText;
        this.$state = state;
        this.$business = business;
        this.$container = container;
        $openItem = openItem;
    }

    /**
     * Sets up branch id 0, which provides the density and then runs the ContextExecutor content.
     */
    public ComposableFunctionWrapper(LocalDensity state, long business, boolean container, Modifier2 squaredButtonText, LongValue openItem) {
        id = 0;
        this.$state = state;
        this.$business = business;
        this.$container = container;
        this.$squaredButtonText = squaredButtonText;
        $openItem = openItem;
    }
}
