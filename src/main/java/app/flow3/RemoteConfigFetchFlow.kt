package app.flow3

import app.banner2.DynamicHolder
import app.network.EmptyState
import app.network.SuccessResult
import app.ui.TaskContinuation
import app.ui5.DispatchLambda1
import auth.TokenExchangeCallback
import configfetch.FetchTask
import configfetch.ConfigFetcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import mapping.ResultMapper
import app.subscription3.AppScreens

object RemoteConfigFetchFlow {
    suspend fun collectFirst(scope: ProducerScope<Any?>, cache: DynamicHolder) {
      // The cast throws unless cache.payload is a RemoteConfig.
      val remoteConfig = cache.payload as remoteconfig.RemoteConfig
      val fetchedTask = remoteConfig.fetchedCache.get()
      val activatedTask = remoteConfig.activatedCache.get()
      // Activation runs only after both the fetched and activated values complete. The completion
      // callback reports to scope.
      AppScreens.whenAllVarargs(fetchedTask, activatedTask).continueWithTask(remoteConfig.executor, remoteconfig.ActivationStep(remoteConfig, fetchedTask, activatedTask, 0)).addListener(callbacks.CompletionCallback(18, scope, cache))
      // Keeps the flow open until the collector cancels. callbackFlow fails if its block returns
      // without awaitClose.
      scope.awaitClose {  }
    }

    suspend fun collectSecond(scope: ProducerScope<Any?>, cache: DynamicHolder) {
        // EmptyState goes out first, so collectors see a state before any fetch result.
        scope.trySend(EmptyState)
        // When active is set, no fetch happens and success is sent at once.
        if(cache.active) {
              scope.trySend(SuccessResult(Unit))
          } else {
            val config = (cache.payload as remoteconfig.RemoteConfig).fetchHandler // remote config
            // Uses the default interval when the preference is unset.
            val RCinterval: Long = config.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.DEFAULT_FETCH_INTERVAL)
            // Copied so that adding the fetch-type header leaves config.customHeaders unchanged.
            val RCBuilder: MutableMap<String, String> = java.util.HashMap(config.customHeaders)
            RCBuilder["X-Firebase-RC-Fetch-Type"] = "BASE/1"
            val fuckits = config.configCache.get().continueWithTask(
                config.executor, FetchTask(config, RCinterval, RCBuilder)
            )
            val result = fuckits.continueWith(ResultMapper, TaskContinuation(14))
            val fuckitall = DispatchLambda1(27, scope)
            // Both listeners run on the main executor. Failures go to TokenExchangeCallback with
            // the same scope.
            result.addOnSuccessListener(tasks.MainExecutors.main, remoteconfig.ListenerAdapter(17, fuckitall))
            result.addOnFailureListener(tasks.MainExecutors.main, TokenExchangeCallback(scope))
        }
        scope.awaitClose {  }
    }
}
