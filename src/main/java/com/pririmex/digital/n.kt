/*
 * Adapts WebChromeClient to two roles chosen by kind, with target cast to match: kind 1 keeps a
 * Compose MutableState<Boolean> equal to whether the WebView can go back, kind 0 opens the system
 * file picker for a PririmexSurveyFragment, and other kinds act like the base client.
 */
package com.pririmex.digital

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState as e1_2

class n(
    val kind: Int,
    val target: Any,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (kind) {
            1 -> {
                super.onProgressChanged(view, newProgress)
                (target as e1_2<Boolean>).value = view.canGoBack()
            }
            else -> super.onProgressChanged(view, newProgress)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        return when (kind) {
            0 -> {
                val fragment = target as PririmexSurveyFragment
                // Any callback still held in C gets null first, ending an earlier pick before the
                // new callback replaces it.
                fragment.C?.onReceiveValue(null)
                fragment.C = filePathCallback
                val intentType = "*/*"
                val requestCode = 1

                val i = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = intentType
                }

                val chooser = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, i)
                    putExtra(Intent.EXTRA_TITLE, "File Chooser")
                }
                // Request code 1 marks this pick when its result returns to the fragment;
                // returning true tells the WebView the callback will be answered later.
                fragment.startActivityForResult(chooser, requestCode)
                true
            }
            else -> super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }
}
