package app.consent8

import app.injection.SaveState

/** State of the marketing-consent edit screen: [Loading] until the preferences arrive, then [Loaded]. */
abstract class ConsentState {
    abstract val saveState: SaveState

    /** The preferences are not loaded yet; nothing is being saved. */
    object Loading : ConsentState() {
        override val saveState: SaveState
            get() = SaveState.NotSaving
    }
}
