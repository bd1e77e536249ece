/*
 * Captures the arguments of a leave-ID success screen and, when invoked with a Composer, calls
 * ComposeScreens.LeaveIdSuccessContent with them, returning Unit. The Integer second argument is
 * unboxed but not used, and the changed flags passed on are always updateChangedFlags(1).
 */
package app.leaveid;

import app.switching.PacOrStac;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.screens.ComposeScreens;

import java.time.LocalDate;

public final class ExtendedScreenContent implements Function2 {
    public final ScreenState $state;
    public final LocalDate date;
    public final PacOrStac pacOrStac;
    public final long $timeout;
    public final Function0 $onNext;
    public final Function0 $onBack;
    public final Function0 $onSave;
    public final long $timestamp;
    public final String text;

    /**
     * The trailing int is not stored. The parameters come in a different order from the fields,
     * with text before date and timestamp before timeout, which matches the order the call later
     * passes them.
     */
    public ExtendedScreenContent(ScreenState screenState, PacOrStac pacOrStac, String str, LocalDate localDate, long j11, long j12,
                                 Function0 action, Function0 action2, Function0 action3, int unused) {
        this.$state = screenState;
        this.pacOrStac = pacOrStac;
        this.text = str;
        this.date = localDate;
        this.$timestamp = j11;
        this.$timeout = j12;
        this.$onNext = action;
        this.$onBack = action2;
        this.$onSave = action3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeScreens.LeaveIdSuccessContent(this.$state, this.pacOrStac, this.text, this.date, this.$timestamp, this.$timeout, this.$onNext,
                this.$onBack, this.$onSave, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
