// Stand-in for the feedback SDK's survey screen (pririmex), a fragment over the activity that shows a targeted
// survey's page in a web view, with the SDK's chrome client (`com.pririmex.digital.n`, kind 0: the file chooser
// whose callback it keeps pending, answered when the chooser (request 1) returns) and web view client
// (`com.pririmex.digital.o_2`, kind 0: it reads the pending request body, the flag `A` under which it takes URLs,
// `b(url)` and `a(webView)`, and posts the survey's id to `android.postMessage` when the survey ends: the survey
// is recorded as taken and the screen closes). Nothing here sets a body or the flag.
package com.pririmex.digital

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class PririmexSurveyFragment : Fragment() {
    @JvmField var C: ValueCallback<Array<Uri>>? = null

    /** The body to send with the next intercepted survey request (one request only). */
    @JvmField var webRequestBody: String? = null

    /** While set, the survey's URLs go to [b] instead of loading in the web view. */
    @JvmField var A: Boolean = false

    /** Takes a survey URL; false: the stand-in handles none, so the web view loads it itself. */
    open fun b(url: String): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            setBackgroundColor(Color.WHITE)
            settings.javaScriptEnabled = true
            webViewClient = o_2(0, this@PririmexSurveyFragment)
            webChromeClient = n(0, this@PririmexSurveyFragment)
            addJavascriptInterface(SurveyEnd(), "android")
            arguments?.getString(PAGE)?.let { loadUrl(it) }
        }

    /** The page's end-of-survey message: the survey screen closes. */
    private inner class SurveyEnd {
        @JavascriptInterface
        fun postMessage(surveyId: String) {
            Pririmex.instance().properties.setSurveyHasBeenTaken(surveyId)
            view?.post { if (isAdded) parentFragmentManager.popBackStack() }
        }
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 1) return super.onActivityResult(requestCode, resultCode, data)
        C?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        C = null
    }

    companion object {
        private const val PAGE = "page"

        /** Called when a survey page has loaded; the stand-in fragment has no page state to update. */
        @JvmStatic
        fun a(webView: WebView) {}

        /** Opens the survey at [page] over [activity]'s content; back closes it. */
        @JvmStatic
        fun show(activity: FragmentActivity, page: String) {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PririmexSurveyFragment().apply { arguments = bundleOf(PAGE to page) })
                .addToBackStack(null)
                .commit()
        }
    }
}
