/*
 * A Compose content callback that renders one payment-menu row through
 * PaymentsScreenKt.ChevronRow, with the stored index choosing the label. Every branch casts its
 * two arguments to a Composer and an int changed mask, asks the composer whether the row must run,
 * and then either draws the row or skips to the end of its group. The labels are literal strings.
 * The strings holder is only touched by a getClass() call, which throws NullPointerException if
 * that holder, or the sub-object read from it, is null.
 */
package accessibility;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.strings.PaymentsScreenStrings;

public final class PaymentMenuInvoker implements Function2 {

    /**
     * Selects the row: 0, 3 and 7 make a payment; 1, 4 and any unlisted value show payment
     * history; 2 sets up a Direct Debit; 5 edits its details; 6 changes the payment date.
     */
    public final int index;

    public final PaymentsScreenStrings menuHandler;

    public PaymentMenuInvoker(PaymentsScreenStrings menuStrings, int index) {
        this.index = index;
        this.menuHandler = menuStrings;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        // Indices outside 0–7, such as 9 or -1, fall to default and render the payment-history
        // row.
        switch (this.index) {
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                // The first argument is false only when the low two bits of changed equal 2, as
                // with changed = 2 or 6, which lets the composer skip; changed & 1 passes the low
                // force bit. With changed = 3, 3 & 3 is 3, not 2, so the row is drawn.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.getClass();
                    PaymentsScreenKt.ChevronRow("View payment history", composer, 0);
                } else {
                    // Skipping moves the composer past this row's group, so the previously
                    // composed row stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.getClass();
                    PaymentsScreenKt.ChevronRow("Make a payment", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.getClass();
                    PaymentsScreenKt.ChevronRow("View payment history", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 2, 5 and 6 touch a sub-object of the strings holder instead, so a null
                    // ddNotSetUp or ddIsSetUp also throws here before the row is drawn.
                    this.menuHandler.ddNotSetUp.getClass();
                    PaymentsScreenKt.ChevronRow("Set up a Direct Debit", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.getClass();
                    PaymentsScreenKt.ChevronRow("Make a payment", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.getClass();
                    PaymentsScreenKt.ChevronRow("View payment history", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.ddIsSetUp.getClass();
                    PaymentsScreenKt.ChevronRow("Edit Direct Debit details", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.menuHandler.ddIsSetUp.getClass();
                    PaymentsScreenKt.ChevronRow("Change payment date", composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 draws the same "Make a payment" row as cases 0 and 3, only through named
                // locals.
                PaymentsScreenStrings menuHandler;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    menuHandler = this.menuHandler;
                    String label = "Make a payment";
                    menuHandler.getClass();
                    PaymentsScreenKt.ChevronRow(label, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
