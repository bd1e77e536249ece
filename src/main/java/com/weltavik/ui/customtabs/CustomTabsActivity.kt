/*
 * Opens a URL in a Custom Tab and waits for the close request that CustomTabsRedirectActivity
 * sends. A close request, in onCreate or onNewIntent, sets RESULT_OK with the incoming extras
 * minus close_request and finishes. If the activity is resumed again after the tab was launched
 * and no close request came, it finishes with no result set.
 */
package com.weltavik.ui.customtabs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity as u_2

class CustomTabsActivity : u_2() {
  private var launched = false
  private lateinit var url: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When saved state exists it is read instead of the intent extras, and "url" and "launched"
    // are saved.
    val extras: Bundle? = savedInstanceState ?: intent?.extras
    // After recreation close_request is read from saved state, which onSaveInstanceState never
    // writes, so there it is false.
    val isCloseRequest: Boolean = extras?.getBoolean("close_request", false) ?: false
    url = extras?.getString("url", "") ?: ""
    launched = extras?.getBoolean("launched", false) ?: false
    when {
      isCloseRequest -> completeOAuth(intent)
      url.isEmpty() -> finish()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    val extras = intent.extras
    if (extras != null && extras.getBoolean("close_request", false)) completeOAuth(intent)
  }

  override fun onResume() {
    super.onResume()
    // The first resume opens the tab, and any later resume means the user came back without the
    // redirect.
    if (!launched) {
      tryLaunchCustomTab(url)
      launched = true
    } else {
      finish()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(
      "launched",
      launched
    )
    outState.putString("url", url)
  }

  private fun completeOAuth(source: Intent?) {
    setResult(Activity.RESULT_OK, copyExtras(source))
    finish()
  }

  private fun tryLaunchCustomTab(url: String) {
    try {
      val correct = Uri.parse(url)
      CustomTabsIntent.Builder().build().launchUrl(this, correct);
    } catch (_: Exception) {
      finish()
    }
  }

  private fun copyExtras(intent: Intent?): Intent {
    val result = Intent()
    val extras = intent?.extras
    extras?.keySet()?.filter { it != "close_request" }?.forEach {
      result.putExtra(it, extras.getString(it))
    }
    return result
  }
}
