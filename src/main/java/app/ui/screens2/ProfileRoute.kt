package app.ui.screens2

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.actions.ActionDispatcher
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import popup.UpgradeRepositories
import app.upgrade.Failed
import app.upgrade.Loaded
import app.upgrade.UpgradeCommerceViewModel
import components.ScreenHeader
import components.ErrorContent
import components.LoadedOrSpinner

/**
 * The upgrade web-commerce screen: once the view model knows the page URL and its post data, the
 * page is opened by posting that data to the URL; until then a progress indicator shows. The
 * offerings load (ActionDispatcher 9) once on entry; a failed load shows the error, whose retry loads them again
 * (ActionDispatcher 10, the offerings load's second kind). A back
 * button shows only when [onBackClick] is given.
 */
@Composable
fun ProfileRoute(onBackClick: (() -> Unit)?) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 126, on this entry's arguments.
        UpgradeCommerceViewModel(createSavedStateHandle(), it.upgradeRepositoriesProvider.get() as UpgradeRepositories, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val state by viewModel.uiState.collectAsState()
    val load = remember(viewModel) {
        ActionDispatcher(0, viewModel, UpgradeCommerceViewModel::class.java, "getUpgradeOfferings", "getUpgradeOfferings()V", 0, 9)
    }
    val retry = remember(viewModel) {
        ActionDispatcher(0, viewModel, UpgradeCommerceViewModel::class.java, "getUpgradeOfferings", "getUpgradeOfferings()V", 0, 10)
    }
    LaunchedEffect(viewModel) { load() }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(title = "Upgrades.", onBack = onBackClick)
        if (state is Failed) ErrorContent(onRetry = { retry() })
        else LoadedOrSpinner(state as? Loaded) { loaded ->
            AndroidView(
                factory = { WebView(it).apply { postUrl(loaded.url, loaded.postData.toByteArray()) } },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
