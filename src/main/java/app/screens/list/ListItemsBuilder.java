/*
 * Renders one country row of a lazy Compose list. invoke receives the item scope, the index, the
 * composer and the change flags. It skips recomposition when nothing relevant changed, and
 * otherwise draws the country at that index with CountryList. The kind chosen at construction
 * decides which list in the Loaded state gives the row its position, so one class serves two
 * lists.
 */
package app.screens.list;

import app.consent.CmpHelper;
import app.ui.screens2.ScreenComposablesKt;
import app.upgrades.AddonCountry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;

public final class ListItemsBuilder implements kotlin.jvm.functions.Function4 {

    /**
     * 0 takes the row position from the frequently called list; any other value takes it from the
     * filtered list.
     */
    public final int kind;
    public final List items;
    public final CountriesState itemState;
    public final kotlin.jvm.functions.Function1 onClick;

    public ListItemsBuilder(List list, CountriesState listitemstate, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.items = list;
        this.itemState = listitemstate;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) object;
                int index = ((Number) object1).intValue();
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                int dirty = changed;
                // Record which of the scope and index arguments changed since the last composition
                if ((changed & 6) == 0) {
                    dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
                }

                // Bits 16 and 32 record the index as unchanged or changed, unless the caller
                // already set them in changed.
                if ((changed & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }

                // The masked bits equal 146 only when scope is 2 (unchanged), index is 16
                // (unchanged), bit 128 is set and force bit 1 is clear. For example, dirty 146
                // leaves hasChanges false, so the row may be skipped.
                boolean hasChanges = (dirty & 0x93) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, dirty & 1)) {
                    // The index must lie within items, and itemState must be a Loaded instance, or
                    // the cast below throws.
                    AddonCountry country = (AddonCountry) this.items.get(index);
                    // Each kind uses its own group key, which keeps the two row variants apart in
                    // the composition.
                    composerImpl.startReplaceGroup(849147370);
                    ScreenComposablesKt.CountryList(app.compose.JavaInterop.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F, 16, 0.0F), country,
                            CmpHelper.getItemPositionByIndex(index, ((Loaded) this.itemState).getFrequentlyCalledCountries()),
                            this.onClick, composer, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    // Nothing changed, so the row emitted last time is kept.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Follows the same steps as case 0, but the position comes from filteredCountries; any
            // kind other than 0 lands here.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) object;
                int index = ((Number) object1).intValue();
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                int dirty = changed;
                // Record which of the scope and index arguments changed since the last composition
                if ((changed & 6) == 0) {
                    dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }

                boolean hasChanges = (dirty & 0x93) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasChanges, dirty & 1)) {
                    AddonCountry country = (AddonCountry) this.items.get(index);
                    composerImpl.startReplaceGroup(2014710991);
                    ScreenComposablesKt.CountryList(app.compose.JavaInterop.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F, 16, 0.0F), country,
                            CmpHelper.getItemPositionByIndex(index, ((Loaded) this.itemState).filteredCountries()),
                            this.onClick, composer, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
