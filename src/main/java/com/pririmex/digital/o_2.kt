/*
 * Adapts WebViewClient to the same two roles as n, chosen by kind. With kind 0 and a
 * PririmexSurveyFragment target it hands requests to the registered interceptor with the
 * fragment's pending body, injects an end-of-survey listener after each page loads, routes link
 * clicks through the fragment and logs load errors. With kind 1 and a MutableState<Boolean> target
 * it refreshes the can-go-back flag as each page starts. Other cases fall through to the base
 * client.
 */
package com.pririmex.digital

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState as e1_2

class o_2(
    val kind: Int,
    val target: Any,
) : WebViewClient() {
    override fun shouldInterceptRequest(
        webView: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        return when (kind) {
            0 -> {
                // Without a registered handler the base client answers and the WebView loads the
                // request itself.
                if (RequestInterceptorProvider.getInstance().requestHandler != null) {
                    val requestInterceptor =
                        RequestInterceptorProvider.getInstance().requestHandler
                    val fragment = target as PririmexSurveyFragment
                    val body = fragment.webRequestBody
                    // The body is cleared as soon as it is read, so it goes with one intercepted
                    // request only and later requests get null.
                    fragment.webRequestBody = null
                    requestInterceptor.handleRequest(request, body)
                } else {
                    super.shouldInterceptRequest(webView, request)
                }
            }
            else -> super.shouldInterceptRequest(webView, request)
        }
    }

    override fun onPageFinished(webView: WebView, url: String?) {
        when (kind) {
            // The script calls postMessage on a page object named android, so that JavaScript
            // interface has to exist on this WebView for the id to arrive.
            0 -> {
                // Posts the survey id when a survey ends. For "PririmexEOS|SV_abc|x", the first
                // field starting with SV_ gives "SV_abc". Nothing is posted when no id is found.
                webView.loadUrl(
                    "javascript:window.addEventListener('message', function(event) {    const data = event.data;    /* NSTE surveys: object with { message: \"endOfSurvey\", context: { surveyId: \"SV_xxx\" } } */    /* Non-NSTE surveys: pipe-delimited string containing \"PririmexEOS|SV_xxx|...\" */    const surveyId = data?.message?.includes('endOfSurvey')        ? data.context?.surveyId        : data?.includes?.('PririmexEOS') && data.split('|').find(v => /^SV_/.test(v));    if (surveyId) {        android.postMessage(surveyId);    }});",
                )
                PririmexSurveyFragment.a(webView)
            }
            else -> super.onPageFinished(webView, url)
        }
    }

    /**
     * Override URL loading in webView
     *
     * @param view the WebView
     * @param request the request object
     * @return true if url is handled otherwise false
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        return when (kind) {
            0 -> {
                val url = request?.url
                // A null URL or a false A leaves the load to the WebView by returning false;
                // otherwise b decides and its Boolean is returned straight from the function.
                return if (url != null && (target as PririmexSurveyFragment).A) {
                    (target).b(url.toString())
                } else {
                    false
                }
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        when (kind) {
            // This branch does not call the base onPageStarted.
            1 -> {
                (target as e1_2<Boolean>).value = view.canGoBack()
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        when (kind) {
            0 -> {
                // Errors without a description are not logged here, while the older overload below
                // logs even a null description.
                if (error?.description != null) {
                    c_2.a("There was an error reported when loading the survey: " + error.description.toString())
                }
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    /**
     * The WebView calls this deprecated form on older Android versions; kind 0 logs the
     * description and never calls the base method.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        when (kind) {
            0 -> {
                c_2.a("There was an error reported when loading the survey: $description")
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }
}
