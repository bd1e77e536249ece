// Stand-in for the feedback SDK's survey screen (pririmex), a fragment that shows a survey in a web
// view: only the file-chooser callback its chrome client (`com.pririmex.digital.n`, kind 0) keeps
// pending, answered when the chooser (request 1) returns. No survey is ever shown here (the
// `Pririmex` stand-in targets none).
package com.pririmex.digital

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment

open class PririmexSurveyFragment : Fragment() {
    @JvmField var C: ValueCallback<Array<Uri>>? = null

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 1) return super.onActivityResult(requestCode, resultCode, data)
        C?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        C = null
    }
}
