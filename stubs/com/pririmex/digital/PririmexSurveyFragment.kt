// Stand-in for the feedback SDK's survey screen (pririmex), a fragment that shows a survey in a web
// view: only the file-chooser callback its chrome client (`com.pririmex.digital.n`, kind 0) keeps
// pending, answered when the chooser (request 1) returns; and what its web view client
// (`com.pririmex.digital.o_2`, kind 0) reads: the pending request body, the flag `A` under which it
// takes URLs, `b(url)` and `a(webView)`. No survey is ever shown here (the `Pririmex` stand-in
// targets none), so nothing sets a body or the flag.
package com.pririmex.digital

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment

open class PririmexSurveyFragment : Fragment() {
    @JvmField var C: ValueCallback<Array<Uri>>? = null

    /** The body to send with the next intercepted survey request (one request only). */
    @JvmField var webRequestBody: String? = null

    /** While set, the survey's URLs go to [b] instead of loading in the web view. */
    @JvmField var A: Boolean = false

    /** Takes a survey URL; false: the stand-in handles none, so the web view loads it itself. */
    open fun b(url: String): Boolean = false

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 1) return super.onActivityResult(requestCode, resultCode, data)
        C?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        C = null
    }

    companion object {
        /** Called when a survey page has loaded; the stand-in fragment has no page state to update. */
        @JvmStatic
        fun a(webView: WebView) {}
    }
}
