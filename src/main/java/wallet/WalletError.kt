package wallet

import app.cardui.SubscriptionsState
import app.injection.SaveState

/** The wallet could not be loaded (`WalletUiUtils.WalletContent` draws its retry content). */
object WalletError : SubscriptionsState() {
    override val deleteSaveState: SaveState = SaveState.NotSaving
}
