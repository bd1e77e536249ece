package addnumber

import androidx.compose.runtime.Composable
import app.consent.CmpHelper
import navigation.AppNavigator

/** The "number added" screen's content; its button calls [onAddNumber]. */
@Composable
fun AddNumberSuccessBody(viewModel: AddNumberSuccessViewModel, onAddNumber: () -> Unit, navigator: AppNavigator) {
    CmpHelper.AddNumberSuccessContent(onAddNumber)
}
