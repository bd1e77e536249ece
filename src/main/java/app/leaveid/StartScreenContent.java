/*
 * Holds the arguments for the date statement screen and passes them into
 * ComposeScreens.DateStatementContent each time it is invoked with a Composer, returning Unit. The
 * changed flags it forwards come from the stored changedFlags with the lowest bit ORed in, so the
 * flags given at construction carry into every call. The Integer passed at invocation is unboxed
 * and then ignored.
 */
package app.leaveid;

import app.strings.LeaveIdSuccessStrings;
import app.switching.PacOrStac;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.screens.ComposeScreens;

import java.time.LocalDate;

public final class StartScreenContent implements Function2 {
    public final Function0 $onFailure;
    public final Function0 $onSuccess;
    public final long $timeout;
    public final long $timestamp;
    public final LocalDate date;
    public final int changedFlags;
    public final String text;
    public final PacOrStac pacOrStac;
    public final LeaveIdSuccessStrings strings;

    public StartScreenContent(LeaveIdSuccessStrings leaveIdSuccessStrings, PacOrStac pacOrStac, String str, LocalDate localDate,
                              long j11, long j12, Function0 action, Function0 action2, int i11) {
        this.strings = leaveIdSuccessStrings;
        this.pacOrStac = pacOrStac;
        this.text = str;
        this.date = localDate;
        this.$timestamp = j11;
        this.$timeout = j12;
        this.$onSuccess = action;
        this.$onFailure = action2;
        // Example: a stored value of 6 is forwarded as updateChangedFlags(7), while an odd value
        // such as 5 stays 5 before that call.
        this.changedFlags = i11;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeScreens.DateStatementContent(this.strings, this.pacOrStac, this.text, this.date, this.$timestamp, this.$timeout, this.$onSuccess, this.$onFailure, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
