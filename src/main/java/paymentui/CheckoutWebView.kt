package paymentui

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import app.ui5.NavigationWebViewClient

/**
 * A card checkout's page at [url] in a web view with JavaScript on; a page load of one of [returnUrls] (the
 * provider's return to the app) goes to [onReturn] with its address.
 */
@Composable
fun CheckoutWebView(url: String, returnUrls: List<String> = emptyList(), onReturn: (String) -> Unit = {}) {
    val canGoBack = remember { mutableStateOf(false) }
    AndroidView(factory = {
        WebView(it).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            webViewClient = NavigationWebViewClient(returnUrls, onReturn, canGoBack)
            settings.javaScriptEnabled = true
            loadUrl(url)
        }
    })
}
