package app.billing;

import android.webkit.WebView;

import app.valledex.DomSizeProvider;
import okio.Path;

/**
 * One class for several small roles, told apart by the kind its creator passes: the fallback
 * DOM size source of a WebView and the filter of the entries kept from a resource jar.
 */
public final class BoundedCache implements DomSizeProvider {

    public final int kind;

    public BoundedCache(int kind) {
        this.kind = kind;
    }

    /**
     * No DOM size is known without a measurement, so the fallback reports 0.
     */
    @Override
    public long getDomSize(WebView webView) {
        return 0L;
    }

    /**
     * Class files are left out of the index; every other entry is kept.
     */
    public static boolean shouldKeep(Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
