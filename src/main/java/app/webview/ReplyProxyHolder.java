/*
 * Mutable holder for a JS reply proxy, filled in by WebViewCallable index 0.
 */
package app.webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyHolder {
    public JsReplyProxyBoundaryInterface replyProxy;
}
