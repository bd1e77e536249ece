package done

import androidx.compose.runtime.Composable
import app.consent.CmpHelper
import navigation.AppNavigator

/** The "done" screen's content with its title; the button calls [onDone]. */
@Composable
fun DoneBody(viewModel: DoneViewModel, onDone: () -> Unit, title: String, navigator: AppNavigator) {
    CmpHelper.DoneContent(title, onDone)
}
