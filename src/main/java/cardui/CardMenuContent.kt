package cardui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.cardui.LoadedSubscription
import app.core2.ActiveCard
import app.injection.SaveState
import app.strings.CardModel
import app.theme.AppColors
import app.ui5.showDivider
import com.weltavik.R

/**
 * The saved card's menu in the wallet (`WalletUiUtils.showPaymentDialog` builds it with the card, the loaded
 * wallet, its copy and the remove dialog's flag; written nowhere in the first commit): the card's delete icon
 * ("delete card", as `ReferralScreenLambda` 20 draws it for the same state), which opens the remove dialog; while
 * the delete saves, the progress indicator in its place.
 */
class CardMenuContent(val card: ActiveCard, val state: LoadedSubscription, val copy: CardModel, val showDialog: MutableState<Boolean>) {
    @Composable
    fun Content() {
        if (state.deleteSaveState == SaveState.SaveInProgress) showDivider()
        else IconButton(onClick = { showDialog.value = true }) { Icon(painterResource(R.drawable.ic_delete), "delete card", tint = AppColors.border) }
    }
}
