// Stand-in for the analytics SDK's client-mode tutorial screen.
package com.solraren.android.analytics.internal.features.clientmode.ui.tutorial

import android.app.Activity

class ClientModeTutorialActivity : Activity()
