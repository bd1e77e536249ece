/*
 * A serializable asset holding a MIME type, its Base64 text and the decoded bytes. The
 * deserialization constructor checks a field-presence mask, and the single-argument constructor
 * always marks the asset as text/css. In both, text that is not valid Base64 is logged and leaves
 * bytes null instead of throwing.
 */
package app.webview.assets;

import android.util.Base64;

import com.solraren.android.internal.features.webviewbridge.assets.WebViewAssetContent$$serializer;

import selbemex.EsimScreens;

import logging.Logger2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class WebViewAssetContent {

    public static final WebViewAssetContentSerializers Companion;
    public static final Logger2 logger;

    public final String mimeType;

    public final String data;

    public final byte[] bytes;

    static {
        Companion = new WebViewAssetContentSerializers();
        logger = new Logger2("WebViewAssetContent");
    }

    public WebViewAssetContent(int seenFields, String mimeType, String data, byte[] bytes) {
        // The first two fields are required; the bytes are decoded from data when absent
        if (3 != (seenFields & 3)) {
            WebViewAssetContent$$serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, WebViewAssetContent$$serializer.a);
            throw null;
        }
        this.mimeType = mimeType;
        this.data = data;
        if ((seenFields & 4) == 0) {
            byte[] decoded = null;
            try {
                decoded = Base64.decode((String)data, (int)0);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                EsimScreens.logError(logger, "Cannot decode Base64 data", illegalArgumentException);
            }
            this.bytes = decoded;
            return;
        }
        this.bytes = bytes;
    }

    public WebViewAssetContent(String data) {
        byte[] decoded;
        this.mimeType = "text/css";
        this.data = data;
        try {
            decoded = Base64.decode((String)data, (int)0);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            EsimScreens.logError(logger, "Cannot decode Base64 data", illegalArgumentException);
            decoded = null;
        }
        this.bytes = decoded;
    }
}
