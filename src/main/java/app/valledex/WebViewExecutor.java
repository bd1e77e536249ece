/*
 * Wraps a WebView together with a logger and a mutable enabled flag, which DomCallback reads to
 * decide whether to parse JSON. EMPTY is the shared pair of null and an empty string returned on
 * failures.
 */
package app.valledex;

import android.webkit.WebView;

import logging.Logger2;

import kotlin.Pair;

public final class WebViewExecutor {
    public static final Pair EMPTY;
    public final WebView webView;
    public final Logger2 logger;
    public boolean enabled;
    static {
        EMPTY = new Pair(null, "");
    }

    public WebViewExecutor(final WebView webView, final boolean enabled) {
        this.webView = webView;
        this.enabled = enabled;
        this.logger = new Logger2("WebViewJsExecutor");
    }

    public final void startAnalytics() {
        // With a null callback, the script's result is discarded.
        this.webView.evaluateJavascript("window._uxa.push(['webview:analytics:start'])",
                null);
    }
}
