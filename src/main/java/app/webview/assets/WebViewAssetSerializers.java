package app.webview.assets;

import app.error.Codec;

import com.solraren.android.internal.features.webviewbridge.assets.WebViewAsset$$serializer;

public final class WebViewAssetSerializers {

    /**
     * Returns the shared generated serializer instance for WebViewAsset.
     */
    public final Codec serializer() {
        return WebViewAsset$$serializer.INSTANCE;
    }
}
