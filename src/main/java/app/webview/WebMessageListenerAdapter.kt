/*
 * Adapts WebView postMessage callbacks from the support-library boundary interfaces into app
 * message handling. Each incoming message is unwrapped, its ports are wrapped in ConsentDataLoader
 * objects, and its reply proxy is resolved to a shared peer. The string payload is then parsed as
 * JSON, and its "type" string goes with the whole object to WebViewMessages.handleMessage.
 * Failures after unwrapping are logged, not thrown, except ThreadDeath.
 */
package app.webview

import android.net.Uri
import android.webkit.WebView
import app.consent.ConsentDataLoader
import app.logging.Logger
import app.webview2.WebViewMessages
import app.webview.WebViewProviderFactory as f_2
import app.webview.ReplyProxyHolder as ReplyProxy
import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONObject

/**
 * Receives messages posted from a WebView and passes JSON messages on by their "type" field.
 */
class WebMessageListenerAdapter : WebMessageListenerBoundaryInterface, f_2 {
    /**
     * Reports the single feature this listener supports.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER")
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getFeatures(): Array<String> {
        return EMPTY_FEATURES
    }

    override fun onPostMessage(
        view: WebView,
        messageBoundaryInterface: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        replyProxyBoundaryInterface: InvocationHandler
    ) {
        // The !! throws NullPointerException to the caller if the cast yields null, because this
        // runs before the try block.
        val messageWrapper = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            messageBoundaryInterface
        )!!

        val data = messageWrapper.data

        val rawPorts = messageWrapper.ports!!
        // Builds one ConsentDataLoader per incoming port, index for index, with its delegate set
        // to the cast port interface; an empty port array gives an empty array.
        val ports = Array<ConsentDataLoader>(rawPorts.size) {
            val port = ConsentDataLoader()
            port.delegate = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java, rawPorts[it]
            )
            port
        }

        val replyProxyWrapper = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            JsReplyProxyBoundaryInterface::class.java,
            replyProxyBoundaryInterface
        )!!
        // getOrCreatePeer returns the peer already attached to this proxy or creates one with the
        // given WebViewCallable, so repeated messages through one proxy share one object.
        val replyProxy = replyProxyWrapper.getOrCreatePeer(
            WebViewCallable(0, replyProxyWrapper)
        ) as ReplyProxy

        try {
            // A message with no string data ends here without being logged.
            if (data == null) return
            val json = JSONObject(data)
            // getString throws JSONException when "type" is missing; that, like invalid JSON, is
            // caught and logged below. For example, {"type":"close"} passes "close" and the full
            // object on.
            val action = json.getString("type")
            WebViewMessages.handleMessage(action, json)
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            Logger.error("Failed to process message from WebView.", e)
        }
    }

    companion object {
        /**
         * Shared empty array so getFeatures() allocates nothing per call.
         */
        val EMPTY_FEATURES = arrayOf<String>()
    }
}
