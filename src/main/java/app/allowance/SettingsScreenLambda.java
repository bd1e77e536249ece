/*
 * Composable body lambdas for a single AddonItem, with the body chosen by kind. kind 0 lays out
 * the item inline: it gathers a measure policy, a hash, an anchor and a modifier, hands them to
 * t_2 in a fixed order, then passes the name at weight 0.6, the formatted price at weight 0.4 and
 * a chevron icon. Kinds 1 to 4 either delegate to UiScreens or format the amount directly, each
 * gated by the same low-bit test on the Integer argument. Kinds 5 and above call AddonRow or
 * AddonPrice with t_2.x(1) as flags.
 */
package app.allowance;

import addons.UiScreens;

import app.helpers.t1_2;

import app.ui.e7_2;
import app.ui.f3_2;
import app.ui.f7_2;
import app.ui.t6_2;

import catalog.AddonItem;

import com.weltavik.R;

import ex.Function2;

import formatting.AmountFormatter;

import g0.a2_2;
import g0.c2_2;
import g0.h1_2;
import g0.j_2;

import g1.Composer;
import g1.ComposerImpl;
import g1.r1_2;
import g1.t2_2;
import g1.t_2;

import app.network.mappers.m0_2;

import k3.s_2;

import qw.Unit;

import r3.k_2;

import w1.h_2;
import w1.p_2;

public final class SettingsScreenLambda implements Function2 {
    public final int kind;
    /**
     * The add-on whose name and amount every kind renders.
     */
    public final AddonItem state;

    public SettingsScreenLambda(AddonItem item, int kind) {
        this.kind = kind;
        this.state = item;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kinds 0 to 4 return from inside their block. Kinds 5 and up break out to the shared
        // return at the end.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    // changed is false only when the low two bits of the Integer equal 2, so 2 and
                    // 6 give false while 0, 1 and 3 give true. rank keeps bit 0 alone. Both go to
                    // P, and when P returns false the branch calls S and skips all drawing.
                    boolean changed = (intValue & 3) != 2;
                    int rank = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.P(rank, changed)) {
                        h_2 verticalAlignment = w1.b_2.F;
                        c2_2 measurePolicy = a2_2.a(j_2.a, verticalAlignment, composer, 48);
                        // The hash of composerImpl.T is taken here and later boxed and handed to
                        // t_2.v under v2.g_2.g.
                        int hash = Long.hashCode(composerImpl.T);
                        r1_2 anchor = composerImpl.m();

                        w1.n modifierCompanion = w1.n.e;
                        p_2 modifierEChained = w1.a_2.c(composer, modifierCompanion);

                        v2.h_2.p.getClass();
                        v2.f_2 factory = v2.g_2.b;
                        // b0 runs first. S then selects l with the factory when true, or l0
                        // otherwise, and the t_2 calls below follow this choice.
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.l0();
                        }

                        // Values are handed over in this order: measure policy under f, anchor
                        // under e, boxed hash under g, t_2.r with h, then the chained modifier
                        // under d.
                        t_2.v(v2.g_2.f, composer, measurePolicy);
                        t_2.v(v2.g_2.e, composer, anchor);
                        Integer valueOf = hash;
                        t_2.v(v2.g_2.g, composer, valueOf);
                        t_2.r(composer, v2.g_2.h);
                        t_2.v(v2.g_2.d, composer, modifierEChained);

                        AddonItem item = this.state;
                        String name = item.name;
                        t2_2 compositionLocal = f7_2.a;
                        ComposerImpl localComposer = (ComposerImpl) composer;
                        // density is field e of the e7_2 obtained through k with f7_2.a.
                        m0_2 density = ((e7_2) localComposer.k(compositionLocal)).e;
                        // The name takes weight 0.6 and the price below takes 0.4, so together
                        // they split 1.0.
                        float weight = 0.6F;

                        // These checks test constants, so with 0.6 and 0.4 they do not trigger.
                        // They would only report if a weight were changed to zero or less.
                        if (!(0.6F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }

                        // The weight is capped at Float.MAX_VALUE, so 0.6 passes through
                        // unchanged. The name call uses flags 0, 0 and 131068.
                        t6_2.b(name, new h1_2(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, density, composer, 0, 0, 131068);

                        // The amount is formatted with the true flag, the same call kind 4 makes,
                        // so both paths present the price identically.
                        String priceText = AmountFormatter.format(item.amount, true);
                        m0_2 density2 = ((e7_2) localComposer.k(compositionLocal)).e;
                        s_2 style = s_2.z;

                        if (!(0.4F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }

                        // Unlike the name call, the price call passes style s_2.z, a k_2 built
                        // from 6, and flags 1572864, 0 and 129980.
                        t6_2.b(priceText, new h1_2(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.4F, true), 0L, 0L, style, 0L,
                                new k_2(6), 0L, 0, false, 0, 0, density2, composer, 1572864, 0, 129980);
                        // Chevron icon from R.drawable.ic_chevron_right, with a modifier made from
                        // modifierCompanion using 16 as its first value and zero for the other
                        // three.
                        f3_2.a(t1_2.B(R.drawable.ic_chevron_right, composer, 6), null, g0.d_2.C(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14),
                                0L, composer, 440, 8);

                        // q(true) runs after all children and pairs with the b0 call above; the S
                        // path reaches neither.
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }

                    return Unit.INSTANCE;
                }
            // Kinds 1 and 2 run identical code, each calling UiScreens.AddonRow with flags 0 under
            // the same gate.
            case 1:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int rank = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.P(rank, changed)) {
                        UiScreens.AddonRow(this.state, composer, 0);
                    } else {
                        composerImpl.S();
                    }

                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int rank = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.P(rank, changed)) {
                        UiScreens.AddonRow(this.state, composer, 0);
                    } else {
                        composerImpl.S();
                    }

                    return Unit.INSTANCE;
                }
            // kind 3 uses the same gate as kind 1 but calls AddonPrice.
            case 3:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int rank = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.P(rank, changed)) {
                        UiScreens.AddonPrice(this.state, composer, 0);
                    } else {
                        composerImpl.S();
                    }

                    return Unit.INSTANCE;
                }
            // kind 4 formats the amount itself and passes tint d2.t_2.c, field d of the e7_2 from
            // f7_2.a, and flags 384.
            case 4:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int rank = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.P(rank, changed)) {
                        long tint = d2.t_2.c;
                        t6_2.b(AmountFormatter.format(this.state.amount, true), null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((e7_2) composerImpl.k(f7_2.a)).d, composer, 384, 0, 131066);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            // From kind 5 on, the Integer is only null-checked, and t_2.x(1) replaces the bit test
            // as the flags value.
            case 5:
                {
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    int rank = t_2.x(1);
                    UiScreens.AddonRow(this.state, composer, rank);
                    break;
                }
            // Any kind other than 0 to 5, negatives included, ends up calling AddonPrice.
            default:
                {
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    int rank = t_2.x(1);
                    UiScreens.AddonPrice(this.state, composer, rank);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle int is discarded; this constructor sets the same two fields as the first one.
     */
    public SettingsScreenLambda(AddonItem item, int ignored, int kind) {
        this.kind = kind;
        this.state = item;
    }
}
