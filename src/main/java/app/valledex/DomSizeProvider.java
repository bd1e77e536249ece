/*
 * Supplies a DOM size, as a long, for a given WebView.
 */
package app.valledex;

import android.webkit.WebView;

public interface DomSizeProvider {
    long getDomSize(WebView webView);
}
