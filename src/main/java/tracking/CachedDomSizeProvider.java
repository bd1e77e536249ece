/*
 * Finds a WebView's DOM size by checking a WeakHashMap keyed by the view, whose weak keys let
 * discarded views be reclaimed. On a miss it asks a BoundedCache created with 16, which serves as
 * the delegate provider.
 */
package tracking;

import android.webkit.WebView;

import app.billing.BoundedCache;
import app.valledex.DomSizeProvider;

import java.util.WeakHashMap;

public final class CachedDomSizeProvider implements DomSizeProvider {

    public final DomSizeProvider delegate;
    public final WeakHashMap viewCache = new WeakHashMap();

    public CachedDomSizeProvider() {
        BoundedCache cache = new BoundedCache(16);
        delegate = cache;
    }

    @Override
    public final long getDomSize(WebView webview) {
        Long val = (Long) viewCache.get(webview);
        return val == null ? delegate.getDomSize(webview) : val;
    }
}
