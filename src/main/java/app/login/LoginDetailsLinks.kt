package app.login

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.edit.EditUrl
import app.network.SuccessResult
import com.weltavik.ui.customtabs.CustomTabsActivity

/**
 * The login-details screen's load and its edit links: the user's details load when the screen shows; a
 * resolved edit link opens in CustomTabsActivity with close_request false (as ConsentSuspendLambda 7 opens
 * it), and when the tab comes back (its redirect's result, or the user leaving it) the details load again.
 */
@Composable
internal fun LoginDetailsLinks(viewModel: LoginViewModel) {
    val context = LocalContext.current
    val editUrl by viewModel.editUrlState.collectAsState()
    val tab = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.fetchUserInfo() }
    LaunchedEffect(viewModel) { viewModel.fetchUserInfo() }
    LaunchedEffect(editUrl) {
        val link = (editUrl as? SuccessResult<*>)?.data as? EditUrl ?: return@LaunchedEffect
        viewModel.editUrlState.value = null
        tab.launch(Intent(context, CustomTabsActivity::class.java).putExtra("url", link.url).putExtra("close_request", false))
    }
}
