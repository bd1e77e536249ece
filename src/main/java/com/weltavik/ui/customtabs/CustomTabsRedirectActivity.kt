/*
 * Receives the redirect URI and copies each query parameter into extras, so ?a=1&b=2 becomes a="1"
 * and b="2". It then sends them to CustomTabsActivity as a close request.
 */
package com.weltavik.ui.customtabs

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

class CustomTabsRedirectActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val data = intent.data
    val toMainActivity = Intent(
      this,
      CustomTabsActivity::class.java
    ).apply {
      data?.let { uri -> uri.queryParameterNames.forEach { putExtra(it, uri.getQueryParameter(it)) } }
      putExtra("close_request", true)
      // These flags let an existing CustomTabsActivity receive this intent through onNewIntent.
      addFlags(
        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
      )
    }
    startActivity(toMainActivity)
    finish()
  }
}
