package app.flow3

import app.network.EmptyState
import app.network.ErrorResult
import app.network.SuccessResult
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as DynamicHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object RemoteConfigFetchFlow {
    suspend fun collectFirst(scope: ProducerScope<Any?>, cache: DynamicHolder) {
      // The completion callback reports the activated values (or the defaults) to scope.
      cache.activate().addOnCompleteListener { scope.trySend(SuccessResult(readConfig(cache))) }
      // Keeps the flow open until the collector cancels. callbackFlow fails if its block returns
      // without awaitClose.
      scope.awaitClose {  }
    }

    suspend fun collectSecond(scope: ProducerScope<Any?>, cache: DynamicHolder) {
        // EmptyState goes out first, so collectors see a state before any fetch result.
        scope.trySend(EmptyState.INSTANCE)
        // fetch() uses the minimum fetch interval of the config settings. Failures go out as
        // ErrorResult on the same scope.
        val result = cache.fetch()
        result.addOnSuccessListener { scope.trySend(SuccessResult(Unit)) }
        result.addOnFailureListener { scope.trySend(ErrorResult(it)) }
        scope.awaitClose {  }
    }

    /** A callbackFlow of activate-and-read, one per collection. */
    fun activation(cache: DynamicHolder): Flow<Any?> = callbackFlow { collectFirst(this, cache) }

    /** Sends each config update the server pushes; the listener goes when the collector cancels. */
    suspend fun collectUpdates(scope: ProducerScope<Any?>, cache: DynamicHolder) {
        val registration = cache.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) { scope.trySend(configUpdate) }
            override fun onError(error: FirebaseRemoteConfigException) {}
        })
        scope.awaitClose { registration.remove() }
    }

    /** The remote config values under their keys; a missing key reads as the default (0, "", false). */
    fun readConfig(r: DynamicHolder) = FirebaseRemoteConfigDto(
        r.getLong("android_minimum_version_number"),
        r.getString("android_maintenance_title"),
        r.getString("android_maintenance_message"),
        r.getString("android_home_configuration"),
        r.getString("in_app_message_red"),
        r.getString("in_app_message_yellow"),
        r.getString("in_app_message_blue"),
        r.getBoolean("enable_estimated_bill_breakdown"),
        r.getBoolean("enable_esim_survey"),
        r.getBoolean("enable_report_a_problem"),
        r.getString("switch_service_alert"),
        r.getString("leave_service_alert"),
        r.getString("final_offer_configuration"),
        r.getBoolean("enable_new_communication_preferences"),
        r.getBoolean("enable_new_communication_preferences_experiment"),
        r.getBoolean("enable_currys_communication_preferences"),
        r.getString("onboarding_currys_communication_preferences_screen"),
        r.getBoolean("clickable_otp_live_chat_link"),
    )
}
