package app.consent

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * A message port of a WebView message, as `app.webview.WebMessageListenerAdapter` wraps each port
 * it receives: the WebView's port boundary object, set after construction.
 */
class ConsentDataLoader {
    var delegate: WebMessagePortBoundaryInterface? = null
}
