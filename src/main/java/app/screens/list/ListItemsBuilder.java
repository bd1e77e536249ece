package app.screens.list;

import app.consent.CmpHelper;
import app.ui.screens2.ScreenComposablesKt;
import app.upgrades.AddonCountry;
import g1.l0_2;
import g1.n;
import java.util.List;

public final class ListItemsBuilder implements ex.p_2 {

    public final int kind;
    public final List items;
    public final CountriesState itemState;
    public final ex.k_2 onClick;

    public ListItemsBuilder(List list, CountriesState listitemstate, ex.k_2 function1, int i) {
        this.kind = i;
        this.items = list;
        this.itemState = listitemstate;
        this.onClick = function1;
    }

    /**
     * Kind 0 takes row positions from frequentlyCalledCountries, any other kind from
     * getFilteredCountries. Both read the row from items by the same index.
     */
    @Override
    public final Object invoke(Object object, Object object1, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                i0.k_2 scope = (i0.k_2) object;
                int index = ((Number) object1).intValue();
                n composer = (n) object2;
                int changed = ((Number) object3).intValue();
                int dirty = changed;
                // Record which of the scope and index arguments changed since the last composition
                if ((changed & 6) == 0) {
                    dirty = (((l0_2) composer).g(scope) ? 4 : 2) | changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= ((l0_2) composer).e(index) ? 32 : 16;
                }

                // 0x93 keeps bits 0, 1, 4 and 7. hasChanges is false only when exactly 2, 16 and
                // 128 are set, giving dirty & 0x93 == 146.
                boolean hasChanges = (dirty & 0x93) != 146;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.P(dirty & 1, hasChanges)) {
                    // index must be below items.size(), or get throws IndexOutOfBoundsException.
                    AddonCountry country = (AddonCountry) this.items.get(index);
                    composerImpl.X(849147370);
                    // itemState is cast to ListStateLoaded here; any other CountriesState throws
                    // ClassCastException.
                    ScreenComposablesKt.CountryList(g0.d_2.A(w1.n.e, 16, 0.0F, 2), country,
                            CmpHelper.getItemPositionByIndex(index, ((ListStateLoaded) this.itemState).frequentlyCalledCountries),
                            this.onClick, composer, 6);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }

                return qw.b0_2.a;
            }
            default: {
                i0.k_2 scope = (i0.k_2) object;
                int index = ((Number) object1).intValue();
                n composer = (n) object2;
                int changed = ((Number) object3).intValue();
                int dirty = changed;
                // Record which of the scope and index arguments changed since the last composition
                if ((changed & 6) == 0) {
                    dirty = (((l0_2) composer).g(scope) ? 4 : 2) | changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= ((l0_2) composer).e(index) ? 32 : 16;
                }

                // Same mask test as kind 0: a masked value of 146 gives false.
                boolean hasChanges = (dirty & 0x93) != 146;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.P(dirty & 1, hasChanges)) {
                    AddonCountry country = (AddonCountry) this.items.get(index);
                    composerImpl.X(2014710991);
                    // The position comes from the filtered list while the row comes from items,
                    // using one shared index.
                    ScreenComposablesKt.CountryList(g0.d_2.A(w1.n.e, 16, 0.0F, 2), country,
                            CmpHelper.getItemPositionByIndex(index, ((ListStateLoaded) this.itemState).getFilteredCountries()),
                            this.onClick, composer, 6);
                    composerImpl.q(false);
                } else {
                    composerImpl.S();
                }

                return qw.b0_2.a;
            }
        }
    }
}
