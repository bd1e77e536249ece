package app.countries;

import ex.p_2;

import g1.l0_2;
import g1.n;

import app.lazylist.k_2;

import java.util.List;

import qw.b0_2;

import app.sim.ui.SwitchSimUiHelpers;

import app.upgrades.AddonCountry;

/**
 * Builds one list row per call. The second argument is a row index into items, so every element
 * must be an AddonCountry.
 */
public final class ItemListContent implements p_2 {
    public final List items;

    public ItemListContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k_2 lazyItemScope = (k_2) obj;
        int intValue = ((Number) obj2).intValue();
        n composer = (n) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 4/2 and 32/16 are filled in only when absent. For example, 0 becomes 4 | 16 = 20
        // when g is true and e is false.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((l0_2) composer).g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((l0_2) composer).e(intValue) ? 32 : 16;
        }
        l0_2 composerImpl = (l0_2) composer;
        // The second argument is false only when the masked value is 146, meaning bits 2, 16 and
        // 128 are set and bit 1 is clear. For example, 20 & 147 = 16, so it passes.
        if (composerImpl.P(intValue2 & 1, (intValue2 & 147) != 146)) {
            // One row per country, padded horizontally.
            AddonCountry country = (AddonCountry) items.get(intValue);
            composerImpl.X(-1744464193);
            SwitchSimUiHelpers.CountryText(country.countryName, g0.d_2.A(w1.n.e, 16, 0.0f, 2), composer, 48);
            composerImpl.q(false);
        } else {
            composerImpl.S();
        }
        return b0_2.a;
    }
}
