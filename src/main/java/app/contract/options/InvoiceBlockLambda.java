/*
 * Draws one line of subtle body-medium text from a FirstBillExplainedScreen, and index chooses the
 * string: 0 is firstBill, 1 is paymentDue, 2 is extraCharges, 3 is nextBill, and any other value
 * is billingStart. The caller invokes it as a two-argument function, passing a Composer and an
 * Integer of changed flags. Each branch either emits the text or skips its group, and every branch
 * returns Unit.
 */
package app.contract.options;

import app.strings.FirstBillExplainedScreen;
import app.theme.AppColors;

import app.compose.JavaInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Each instance is tied to one string when it is built, so this one class serves five text slots;
 * the branches differ only in which screen field they read.
 */
public final class InvoiceBlockLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls to the default branch.
     */
    public final int index;
    public final FirstBillExplainedScreen screen;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer, otherwise the cast or the unboxing
        // throws before anything is drawn.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                Composer composerImpl = composer;
                // The first argument is false only when the low two bits of flags equal 2, so
                // flags 2 gives false while flags 3 or 0 give true; the second argument passes bit
                // 0. The composer uses both to decide whether the body runs.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    FirstBillExplainedScreen firstBillExplainedScreen = this.screen;
                    // Typography is read from LocalTypography on every run, so a change of theme
                    // reaches this text; the colour is AppColors.getSubtle() and the remaining
                    // positional arguments are passed as given.
                    JavaInterop.Text(firstBillExplainedScreen.firstBill, null, AppColors.getSubtle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 384, 0, 262138);
                } else {
                    // Skipping leaves the text emitted by the previous run in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                int flags2 = (Integer) p1;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    FirstBillExplainedScreen firstBillExplainedScreen2 = this.screen;
                    JavaInterop.Text(firstBillExplainedScreen2.paymentDue, null, AppColors.getSubtle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl2.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer2, 384, 0, 262138);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                int flags3 = (Integer) p1;
                Composer composerImpl3 = composer3;
                if (composerImpl3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    FirstBillExplainedScreen firstBillExplainedScreen3 = this.screen;
                    JavaInterop.Text(firstBillExplainedScreen3.extraCharges, null, AppColors.getSubtle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl3.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer3, 384, 0, 262138);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                int flags4 = (Integer) p1;
                Composer composerImpl4 = composer4;
                if (composerImpl4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    FirstBillExplainedScreen firstBillExplainedScreen4 = this.screen;
                    JavaInterop.Text(firstBillExplainedScreen4.nextBill, null, AppColors.getSubtle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl4.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer4, 384, 0, 262138);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers index 4 and also any negative or larger index.
            default:
                Composer composer5 = (Composer) p0;
                int flags5 = (Integer) p1;
                Composer composerImpl5 = composer5;
                if (composerImpl5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    FirstBillExplainedScreen firstBillExplainedScreen5 = this.screen;
                    JavaInterop.Text(firstBillExplainedScreen5.billingStart, null, AppColors.getSubtle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl5.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer5, 384, 0, 262138);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Index is not range-checked; for example, 7 renders billingStart just as 4 does.
     */
    public InvoiceBlockLambda(FirstBillExplainedScreen firstBillExplainedScreen, int index) {
        this.screen = firstBillExplainedScreen;
        this.index = index;
    }
}
