package app.cardui

import app.injection.SaveState

/** State of the wallet's subscription card: active until a subscription with its card is loaded. */
abstract class SubscriptionsState {
    /** Progress of deleting the saved card. */
    abstract val deleteSaveState: SaveState

    object Active : SubscriptionsState() {
        override val deleteSaveState: SaveState = SaveState.NotSaving
    }
}
