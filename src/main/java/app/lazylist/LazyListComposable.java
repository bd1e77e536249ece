/*
 * Holds every argument of one CmpHelper.LazyListLayout call so that the composition can run it
 * again. invoke receives a composer, only casts the supplied flags value, and repeats the call
 * with the stored values. The two stored changed masks go through updateChangedFlags first, and
 * only the first has bit 0 forced on.
 */
package app.lazylist;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.gestures.FlingBehavior;

import app.consent.CmpHelper;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that calls the lazy list composable again with its captured arguments.
 **/
public final class LazyListComposable implements Function2 {

    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * changed and changed1 are the captured call's two changed masks, and defaultFlags is passed
     * back unchanged as the last argument.
     */
    public final int changed, changed1, defaultFlags;

    /**
     * Arguments are kept in the order LazyListLayout takes them, so a new parameter needs a field,
     * an assignment here and a place in the call in invoke, all together.
     */
    public LazyListComposable(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A stored changed of 4 goes in as updateChangedFlags(5), while changed1 goes through
        // updateChangedFlags without any bit added.
        CmpHelper.LazyListLayout(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
