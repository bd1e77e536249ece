/*
 * Supplies the kotlinx.serialization serializer singleton for WebViewAsset.
 */
package app.webview.assets;

import kotlinx.serialization.KSerializer;

import com.solraren.android.internal.features.webviewbridge.assets.WebViewAsset$$serializer;

public final class WebViewAssetSerializers {

    public final KSerializer serializer() {
        return WebViewAsset$$serializer.INSTANCE;
    }
}
