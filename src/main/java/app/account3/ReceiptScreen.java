/*
 * Restart callback that reruns PacStacContent with the exact arguments captured from an earlier
 * call, so a recomposition can redraw that content on its own. Its invoke takes the composer and
 * an Integer, never reads the Integer's value, and returns Unit.
 */
package app.account3;

import addons.SharedUtilsKt;

import app.strings.LeavePayGSuccessStrings;

import app.switching.PacOrStac;

import core.Unit;

import functions.Function0;
import functions.Function2;

import java.time.LocalDate;

import runtime.ComposableLambdaFactory;
import runtime.Composer;

public final class ReceiptScreen implements Function2 {
    public final LeavePayGSuccessStrings viewModel;
    public final PacOrStac accountState;
    public final String title;
    public final LocalDate date;
    public final long timestampMillis;
    public final Function0 onCopy;
    public final Function0 onBack;
    public final Function0 onDone;
    /**
     * Changed flags of the captured call. invoke turns bit 0 on before reusing them.
     */
    public final int changed;

    public ReceiptScreen(LeavePayGSuccessStrings successStrings, PacOrStac pacOrStac, String str, LocalDate localDate, long j, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.viewModel = successStrings;
        this.accountState = pacOrStac;
        this.title = str;
        this.date = localDate;
        this.timestampMillis = j;
        this.onCopy = function0;
        this.onBack = function02;
        this.onDone = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the rerun call to recompose. For example, changed 6 becomes 7
        // before updateChangedFlags.
        i = ComposableLambdaFactory.updateChangedFlags(this.changed | 1);
        SharedUtilsKt.PacStacContent(this.viewModel, this.accountState, this.title, this.date, this.timestampMillis, this.onCopy, this.onBack, this.onDone, composer, i);
        return Unit.INSTANCE;
    }
}
