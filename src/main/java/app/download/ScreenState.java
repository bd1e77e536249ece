/*
 * Holds a single FunctionValue in a public final field named state.
 */
package app.download;

import ui.overlay.FunctionValue;

public final class ScreenState {
    public final FunctionValue state;

    public ScreenState(FunctionValue state) {
        this.state = state;
    }

}
