/*
 * Composable lambda that passes its BillingSettings and the composer to
 * ComposeHelpers.formatDateRow, along with a fixed value built from 1.
 */
package app.payg.actions;

import app.billing2.ComposeHelpers;
import app.billing5.BillingSettings;

import g1.t_2;

import qw.b0_2;

public final class PlanComposeInvoker implements ex.n {
    public final int kind;
    public final BillingSettings model;

    /**
     * The middle int is not stored; only i2 becomes kind.
     */
    public PlanComposeInvoker(BillingSettings billingSettings, int i, int i2) {
        this.kind = i2;
        this.model = billingSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                g1.n composer = (g1.n) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.formatDateRow(this.model, composer, t_2.x(1));
                return b0_2.a;
            default:
                g1.n composer2 = (g1.n) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.formatDateRow(this.model, composer2, t_2.x(1));
                return b0_2.a;
        }
    }
}
