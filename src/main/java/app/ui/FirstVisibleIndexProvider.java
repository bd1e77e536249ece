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
        // kind 0 reads the index from the state. Any other kind read it from foundation's internal
        // lazy-list measure result, which no public API exposes.
        switch (this.kind) {
            case 0:
                return this.state.getFirstVisibleItemIndex();
            default:
                throw new UnsupportedOperationException("compose-foundation internal");
        }
    }
}
