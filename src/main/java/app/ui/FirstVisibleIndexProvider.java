package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

public final class FirstVisibleIndexProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LazyListState state;

    public FirstVisibleIndexProvider(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 reads the index from the state. Any other kind reads it from the layout info,
        // which must be a ListLayoutSnapshot or the cast throws.
        switch (this.kind) {
            case 0:
                return this.state.getFirstVisibleItemIndex();
            default:
                return ((app.lazylist.ListLayoutSnapshot) this.state.getLayoutInfo()).firstVisibleItemIndex;
        }
    }
}
