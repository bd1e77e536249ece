/*
 * Adapts a three-argument content lambda to the four-argument item call of scope, index, composer
 * and flags. Kind 0 treats the scope as a LazyItemScope and kind 1 hands everything to
 * LazyListScope.a, while any other kind treats the scope as a GridItemScope. Kind 0 and the grid
 * kind decide from the flags whether to run, then pass content only the scope, the composer and
 * the scope's flag bits.
 */
package app.lazylist;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import lazygrid.GridItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LazyItemContent implements Function4 {
    /**
     * 0 is a list item, 1 is a delegated list item and anything else is a grid item;
     * LazyListScopeImpl.item uses 0.
     */
    public final int kind;
    public final Function3 content;

    public LazyItemContent(Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object s_orig, Object index_orig, Object h, Object _int) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope1 = (LazyItemScope) s_orig;
                    ((Integer) index_orig).intValue();
                    Composer composer1 = (Composer) h;
                    int intValue2 = (Integer) _int;
                    // If bits 1 and 2 carry no verdict about the scope, the composer is asked, and
                    // a changed scope adds 4 while an unchanged one adds 2.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= ((ComposerImpl) composer1).changed(lazyItemScope1) ? 4 : 2;
                    }
                    // Only the value 130 (bits 1 and 7 set, bit 0 clear) permits skipping; for
                    // example, flags 2 give 2 here and the content runs.
                    boolean z = (intValue2 & 0x83) != 130;
                    int skipBit = intValue2 & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer1;
                    if (composerImpl.shouldExecute(skipBit, z)) {
                        // Keeps bits 1 to 3 as the content's own flags, so 0x86 becomes 6.
                        Integer flags = intValue2 & 0xe;
                        content.invoke(lazyItemScope1, composer1, flags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope lazyItemScope1 = (LazyItemScope) s_orig;
                    int index = (Integer) index_orig;
                    Composer composer1 = (Composer) h;
                    int intValue2 = (Integer) _int;
                    return LazyListScope.a(content, lazyItemScope1, index, composer1, intValue2);
                }
            default:
                {
                    GridItemScope gridItemScope = (GridItemScope) s_orig;
                    ((Integer) index_orig).intValue();
                    Composer composer1 = (Composer) h;
                    int intValue2 = (Integer) _int;
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= ((ComposerImpl) composer1).changed(gridItemScope) ? 4 : 2;
                    }
                    boolean z = (intValue2 & 0x83) != 130;
                    int skipBit = intValue2 & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer1;
                    if (composerImpl.shouldExecute(skipBit, z)) {
                        Integer flags = intValue2 & 0xe;
                        content.invoke(gridItemScope, composer1, flags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
