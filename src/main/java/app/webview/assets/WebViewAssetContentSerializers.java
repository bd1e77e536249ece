/*
 * Supplies the kotlinx.serialization serializer singleton for WebViewAssetContent, serving as that
 * class's Companion.
 */
package app.webview.assets;

import kotlinx.serialization.KSerializer;

import com.solraren.android.internal.features.webviewbridge.assets.WebViewAssetContent$$serializer;

public final class WebViewAssetContentSerializers {

    public final KSerializer serializer() {
        return WebViewAssetContent$$serializer.INSTANCE;
    }
}
