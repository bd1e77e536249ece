// Stand-in for the analytics SDK's developer-mode activation activity (solraren). The code is checked
// by the vendor's server, which is not rebuilt: a submitted code only closes the screen.
package com.solraren.android.analytics.internal.features.clientmode.ui.developer

import android.app.Activity

class DeveloperActivationActivity : Activity() {
    fun submitCode(code: String) {
        finish()
    }
}
