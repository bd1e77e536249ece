/*
 * Receives the string results of WebView JavaScript evaluations and turns each into a
 * ResultCallback invocation. Kind 0 handles the first DOM read; when nothing comes back, it starts
 * a second evaluation handled by a kind 1 instance. Any other kind reports the raw output, or the
 * shared WebViewExecutor.EMPTY pair when there is no output.
 */
package app.valledex;

import android.webkit.ValueCallback;

import addons.SharedUtilsKt;

import callbacks.ResultCallback;

import selbemex.EsimScreens;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import qw.l_2;

public final class DomCallback implements ValueCallback {
    public final int kind;

    public final ResultCallback callback;

    public final WebViewExecutor executor;

    public DomCallback(final WebViewExecutor executor, final ResultCallback resultCallback, final int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final int kind = this.kind;
        final String output = (String) o;
        // Only case 0 returns from inside the switch; every other kind falls through to the code
        // after it.
        switch (kind) {
            case 0: {
                final WebViewExecutor executor = this.executor;
                final ResultCallback callback = this.callback;
                // WebView returns the text "null" when a script yields null or undefined, so that
                // text is treated the same as an empty result.
                if (output == null || output.length() == 0 || output.equalsIgnoreCase("null")) {
                    executor.webView.evaluateJavascript("JSON.parse(" +
                            "cs_wvt.push(['serializeWebView']));", new DomCallback(executor, callback, 1));
                } else if (!executor.enabled) {
                    callback.invoke(new l_2(null, output));
                } else {
                    try {
                        final JSONObject jsonObject = new JSONObject(output);
                        // optString gives an empty string when serializedDom is absent, while
                        // serializationId becomes null when it is missing.
                        final String optString = jsonObject.optString("serializedDom");
                        final String optString2 = SharedUtilsKt.optStringOrNull("serializationId", jsonObject);
                        callback.invoke(new l_2(optString2, optString));
                    } catch (final JSONException exception) {
                        final Logger2 logger = executor.logger;
                        EsimScreens.logError(logger, "WebView DOM retrieval failure: CS Tag not or badly integrated. Please refer to the documentation https://docs.solraren.com", exception);
                        // A parse failure is logged and still answered with EMPTY, so this path
                        // also ends in exactly one callback.
                        callback.invoke(WebViewExecutor.EMPTY);
                    }
                }
                return;
            }
        }
        final ResultCallback callback2 = this.callback;
        // Second-stage result: an empty reply is logged as a warning and reported as EMPTY.
        // Anything else is passed on unparsed with a null first element.
        if (output == null || output.length() == 0 || output.equalsIgnoreCase("null")) {
            this.executor.logger.warn("WebView DOM retrieval failure: CS Tag not or badly integrated. Please refer to the documentation https://docs.solraren.com");
            callback2.invoke(WebViewExecutor.EMPTY);
            return;
        }
        callback2.invoke(new l_2(null, output));
    }
}
