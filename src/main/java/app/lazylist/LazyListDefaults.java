/*
 * Supplies a remembered, saveable LazyListState and a shared default LocalColors value built from
 * empty or zero parts.
 */
package app.lazylist;

import androidx.compose.foundation.lazy.LazyListState;

import app.banner2.Orientation;

import app.dashboard.ArrayUtils;

import app.ui.screens3.EmptyContext;

import collections.Collections2;

import density.Constraints;

import functions.Action;

import kotlinx.coroutines.CoroutineScopeKt;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;

import saveable.ListSaver;
import saveable.SaveableHolder;

public abstract class LazyListDefaults {

    /**
     * Creates a LazyListState that is remembered across compositions.
     *
     * @param initialFirstVisibleItemIndex the initial first visible item index
     * @param changed default mask; when bit 0 is set the index falls back to 0
     */
    public static final LazyListState rememberLazyListState(int initialFirstVisibleItemIndex, Composer composer, int changed) {
        // Bit 0 of changed means the caller left the index at its default, so any passed value is
        // replaced by 0.
        int t = changed & 1;
        if (t != 0) {
            initialFirstVisibleItemIndex = 0;
        }
        Object[] inputs = {};
        LazyListState.Companion.getClass();
        ListSaver saver = LazyListState.Saver;
        boolean indexChanged = ((ComposerImpl) composer).changedInt(initialFirstVisibleItemIndex);
        boolean offsetChanged = ((ComposerImpl) composer).changedInt(0);
        Object remembered = ((ComposerImpl) composer).rememberedValue();
        // A new LazyListStateInit factory is made only on first composition or when the index, or
        // the fixed offset 0, has changed; otherwise the remembered one is reused.
        if (indexChanged || offsetChanged || remembered == ComposerDefaults.Empty) {
            remembered = new LazyListStateInit(initialFirstVisibleItemIndex, 0);
            ((ComposerImpl) composer).updateRememberedValue(remembered);
        }
        Action factory = (Action) remembered;
        // The factory and LazyListState.Saver are handed to rememberSaveable with an empty input
        // array.
        return (LazyListState) SaveableHolder.rememberSaveable(inputs, saver, factory, composer, 0);
    }

    /**
     * Shared default built once from an empty measure result, a coroutine scope over an empty
     * context, default constraints, an empty collection and vertical orientation.
     */
    public static final LocalColors DefaultState = new LocalColors(null, 0, false, 0.0F, new EmptyMeasureResult(), 0.0F, false, CoroutineScopeKt.CoroutineScope(EmptyContext.EMPTY), ArrayUtils.defaultDensity(), Constraints.createDefaulted(0, 0, 0, 0, 15), Collections2.EMPTY, 0, 0, 0, false, Orientation.Vertical, 0, 0);

}
