/*
 * No-argument action that records a screen view on the direct debit view model. The screen name is
 * chosen by the variant given at construction, and the result is Unit.
 */
package app.payments3;

import app.injection.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PaymentDateAction implements Function0 {

    public final int variant;

    public final DirectDebitViewModel screen;

    public PaymentDateAction(DirectDebitViewModel directDebitViewModel, int i) {
        this.variant = i;
        this.screen = directDebitViewModel;
    }

    @Override // ex.Function0
    public final Object invoke() {
        // 0 logs the select-new-date screen. Any other value logs the screen asking the user to
        // confirm the date edit.
        switch (this.variant) {
            case 0:
                BaseViewModel.logScreenOnly(this.screen, "Payments - select new payment date");
                break;
            default:
                BaseViewModel.logScreenOnly(this.screen, "Payments - edit payment date are you sure");
                break;
        }
        return Unit.INSTANCE;
    }
}
