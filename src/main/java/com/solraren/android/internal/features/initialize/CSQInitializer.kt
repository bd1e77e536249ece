/*
 * Registered as an androidx.startup Initializer, create installs a single ActivityTracker for the
 * Application if none exists yet, then constructs SdkAutoInitializer with the given context.
 */
package com.solraren.android.internal.features.initialize

import android.app.Application
import android.content.Context
import app.dispatch2.SdkAutoInitializer
import app.lifecycle2.ActivityTracker
import androidx.startup.Initializer as b_2

class CSQInitializer : b_2<Unit> {
  override fun create(context: Context) {
    if (ActivityTracker.instance == null) {
      ActivityTracker.instance = ActivityTracker(context.applicationContext as Application)
    }

    SdkAutoInitializer(context)
  }

  override fun dependencies(): List<Class<out b_2<*>>> = emptyList()
}
