package app.flow3

import androidx.datastore.preferences.protobuf.k1_2
import app.banner2.DynamicHolder
import app.scope.BadgeContent
import app.coroutines.SuspendingBlock
import app.ui3.ConfigFlow
import app.ui5.DispatchLambda1
import com.weltavik.engine.remoteconfig.StatusMessageDto
import jsonmapping.JsonMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.merge
import remoteconfig.RemoteConfig

class StatusMessageRepository(
    val cache: DynamicHolder,
    val scope: JsonMapper
) {
    fun observeRemoteConfig(): ConfigFlow<StatusMessageDto?> {
        val cache = cache
        val flow: Flow<Any?> =
          k1_2.O(
            callbackFlow<Any?> { RemoteConfigFetchFlow.collectSecond(this, cache) },
            FlowBuilder(cache, null, 0)
          )
        // The cast throws unless cache.payload is a RemoteConfig.
        val flow1 = callbackFlow(
          SuspendingBlock(cache.payload as RemoteConfig, null, 8)
        )
        // Both sources are merged, so emissions from either reach the result as they arrive.
        return k1_2.h0(
          merge(flow, k1_2.O(BadgeContent(flow1, 1), FlowBuilder(cache, null, 1))),
          DispatchLambda1(26, this)
        )
    }

    fun parseStatusMessage(s: String) : StatusMessageDto? {
        return try {
            // Empty input and any parsing exception both give null, so malformed JSON looks the
            // same as no message.
            if (s.isNotEmpty()){
                return scope.adapter(StatusMessageDto::class.java)
                    .fromJson(s)
            }
            return null
        } catch (e: Exception) {
            null
        }
    }
}
