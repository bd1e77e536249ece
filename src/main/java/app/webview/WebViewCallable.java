/*
 * Callable whose index, fixed at construction, decides what call does. Index 0 wraps the stored
 * JsReplyProxyBoundaryInterface in a new ReplyProxyHolder and returns it. Index 1, index 2 and
 * every other index throw UnsupportedOperationException.
 */
package app.webview;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class WebViewCallable implements Callable {

    public final int switching_field;
    public final Object switching_field_2;

    public WebViewCallable(int i, Object obj) {
        this.switching_field = i;
        this.switching_field_2 = obj;
    }

    /**
     * Fixes the index at 3, which call sends to the default branch.
     */
    public WebViewCallable(Object flagClient, Object flagSession, String str) {
        this.switching_field = 3;
        this.switching_field_2 = flagClient;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.switching_field) {
            case 0:
                {
                    // A stored object of any other type makes this cast throw ClassCastException.
                    JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) this.switching_field_2;
                    ReplyProxyHolder holder = new ReplyProxyHolder();
                    holder.replyProxy = replyProxy;
                    return holder;
                }
            case 1:
                {
                    throw new UnsupportedOperationException("disklrucache internal");
                }
            case 2:
                {
                    throw new UnsupportedOperationException("play-services internal");
                }
            default:
                {
                    throw new UnsupportedOperationException("play-services internal");
                }
        }
    }
}
