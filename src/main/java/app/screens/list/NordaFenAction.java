package app.screens.list;

import app.injection.BaseViewModel;

public final class NordaFenAction implements ex.a_2 {

    public final int kind;
    public final NordaFenViewModel host;

    public NordaFenAction(NordaFenViewModel calllocationsviewmodel, int i) {
        this.kind = i;
        this.host = calllocationsviewmodel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 logs the pick-a-country screen; every other kind logs the country search click.
        // Both branches return the same qw.b0_2.a value.
        switch (this.kind) {
            case 0:
                String s = "Plan - Call Abroad pick a country";
                BaseViewModel.logScreenOnly(this.host, s);
                break;
            default:
                String s1 = "click_call_abroad_country_search";
                BaseViewModel.logEventOnly(this.host, s1);
        }
        return qw.b0_2.a;
    }
}
