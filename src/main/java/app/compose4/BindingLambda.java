/*
 * Two-argument composable adapter, invoked with a Composer and a boxed changed value. It renders
 * one of two composables with the stored id and localized text.
 */
package app.compose4;

import addons.WalletUiUtils;
import app.network.mappers.LocalizedText;
import app.sim.ui.ScreenComposables;
import ex.Function2;
import g1.Composer;
import g1.t_2;
import qw.Unit;

public final class BindingLambda implements Function2 {

    /**
     * Selects the composable: 0 renders ScreenComposables.IconTextRow, and any other value renders
     * WalletUiUtils.InfoIcon.
     */
    public final int variant;

    public final int id;
    public final LocalizedText state;

    public BindingLambda(int id, LocalizedText state, int id2, int i) {
        this.variant = i;
        this.id = id;
        this.state = state;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {

        int variant = this.variant;

        Composer composer = (Composer) obj;

        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:

                // Each branch builds its flags from a fixed constant, 7 here and 1 below, rather
                // than from the incoming integer.
                int changed = t_2.x(7);
                ScreenComposables.IconTextRow(this.id, this.state, composer, changed);
                break;
            default:

                int changed2 = t_2.x(1);
                WalletUiUtils.InfoIcon(this.id, this.state, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
