/*
 * Constructing the module registers SurveyEligibilityProvider.instance with CommonUtils.
 * registerCallbacks attaches lifecycleCallbacks to the Application, and unregisterCallbacks
 * detaches them and clears their weak reference. The companion holds a settable instance slot and
 * a shared SortCodeValidator.
 */
package com.solraren.android.survey

import android.app.Application
import android.content.Context
import app.flags.SwitchSuccessScreenNavArgs
import app.logging.Logger2
import app.modules.SdkModule
import app.survey.SurveyEligibilityProvider
import app.util2.CommonUtils
import validation.SortCodeValidator
import java.lang.ref.WeakReference

class SurveyModule : SdkModule {
  companion object {
    @JvmField var instance: SurveyModule? = null
    @JvmField val sharedHelper = SortCodeValidator(6)
  }

  private val logger = Logger2("CSQSurveyModule")

  val lifecycleCallbacks =
    SwitchSuccessScreenNavArgs(1).apply {
      reference = WeakReference(null)
    }

  override fun registerCallbacks(context: Context) {
    val application = context.applicationContext as Application
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  override fun unregisterCallbacks(context: Context) {
    val application = context.applicationContext as Application
    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    // Clearing after detaching drops whatever object the callbacks held in their reference.
    lifecycleCallbacks.reference.clear()
  }

  init {
    CommonUtils.register(SurveyEligibilityProvider.instance)
  }
}
