// Stand-in for the feedback SDK's (pririmex) request-interceptor registry: the host app may register
// a handler that answers the survey web view's requests (with the pending request body); with none
// registered (this app registers none) the survey web view client loads requests normally.
package com.pririmex.digital;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class RequestInterceptorProvider {
    private static final RequestInterceptorProvider INSTANCE = new RequestInterceptorProvider();

    /** The registered handler, or null. */
    public RequestHandler requestHandler;

    public static RequestInterceptorProvider getInstance() {
        return INSTANCE;
    }

    public interface RequestHandler {
        WebResourceResponse handleRequest(WebResourceRequest request, String body);
    }
}
