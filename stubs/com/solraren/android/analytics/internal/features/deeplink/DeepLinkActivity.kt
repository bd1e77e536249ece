// Stand-in for the analytics SDK's (solraren) deep-link activity, the screen its links open.
package com.solraren.android.analytics.internal.features.deeplink

import android.app.Activity

open class DeepLinkActivity : Activity()
