package app.lazylist;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.lazy.LazyListState;

import app.banner2.FlingBehavior;

import app.consent.CmpHelper;

import arrange.HorizontalArrangement;
import arrange.PaddingValues;
import arrange.VerticalArrangement;

import base.Unit;

import functions.Function2;
import functions.OneArgFunction;

import runtime.ComposableLambdaFactory;
import runtime.Composer;

import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.VerticalAlignment;

/**
 * Restart lambda that calls the lazy list composable again with its captured arguments.
 **/
public final class LazyListComposable implements Function2 {

    public final Modifier2 modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalArrangement verticalArrangement;
    public final VerticalAlignment verticalAlignment;
    public final HorizontalArrangement horizontalArrangement;
    public final OneArgFunction content;
    /**
     * changed and changed1 are replayed as flags. Only changed gets bit 0 forced; changed1 and
     * defaultFlags pass through as captured.
     */
    public final int changed, changed1, defaultFlags;

    public LazyListComposable(Modifier2 modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement, OneArgFunction content, int changed, int changed1, int defaultFlags) {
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
        // The incoming flags are not used, but the cast still requires an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every captured argument is replayed exactly as it was at construction.
        CmpHelper.renderLazyList(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, ComposableLambdaFactory.updateChangedFlags(this.changed | 1), ComposableLambdaFactory.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
