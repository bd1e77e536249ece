/*
 * Lazy-list item body: for each index it looks up an AddonCountry in items and draws that
 * country's name through CountryText, or skips the row when the composer allows it.
 */
package app.countries;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.Unit;

import app.sim.ui.SwitchSimUiHelpers;

import app.upgrades.AddonCountry;
import app.compose.JavaInterop;

public final class ItemListContent implements Function4 {
    public final List items;

    public ItemListContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flag bits for lazyItemScope: if the caller left mask 6 clear, 4 marks it changed and 2
        // unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Same for the index under mask 48: 32 means changed, 16 unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        Composer composerImpl = composer;
        // Skipping needs the flags masked by 147 to equal 146, which means bits 2, 16 and 128 are
        // set; e.g. flags 18 mask to 18 and the row is drawn. intValue must be a valid index into
        // items, or get throws.
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // One row per country, padded horizontally.
            AddonCountry country = (AddonCountry) items.get(intValue);
            composerImpl.startReplaceGroup(-1744464193);
            SwitchSimUiHelpers.CountryText(country.getCountryName(), JavaInterop.padding(Modifier.Companion, 16, 0.0f, 16, 0.0f), composer, 48);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
