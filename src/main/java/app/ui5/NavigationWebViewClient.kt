/*
 * Keeps a Compose state in step with the WebView's back history and reports page starts whose URL
 * begins with a listed prefix. Both page callbacks refresh canGoBackState, but only onPageStarted
 * checks urlPatterns.
 */
package app.ui5

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient


class NavigationWebViewClient(
    val urlPatterns: List<String>,
    val onUrlMatched: (String) -> kotlin.Unit,
    val canGoBackState: androidx.compose.runtime.MutableState<Boolean>
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        this.canGoBackState.value = view.canGoBack()
        // A null URL or an empty pattern list skips matching. Prefix checks are case-sensitive,
        // and the loop stops at the first match, so onUrlMatched fires at most once per page
        // start.
        if (url != null && this.urlPatterns.isNotEmpty()) {
            val it = this.urlPatterns.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                if (url.startsWith(it.next(), false)) {
                    this.onUrlMatched.invoke(url)
                    break
                }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view leaves the state unchanged.
        if (view != null) {
            this.canGoBackState.value = view.canGoBack()
        }
    }
}
