package app.webview.assets;

import app.error.Codec;

import com.solraren.android.internal.features.webviewbridge.assets.WebViewAssetContent$$serializer;

public final class WebViewAssetContentSerializers {

    /**
     * Returns the shared generated serializer instance for WebViewAssetContent.
     */
    public final Codec serializer() {
        return WebViewAssetContent$$serializer.INSTANCE;
    }
}
