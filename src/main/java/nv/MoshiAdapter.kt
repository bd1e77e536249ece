package nv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's own adapter factory that ProviderFactory adds first to both Moshi builders (ids 62 and
 * 67), [variant] 6 of its merged class. It claims no type of its own, so every type goes on to the
 * LocalDateAdapter and the Kotlin reflection factory added after it.
 */
class MoshiAdapter(val variant: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = null
}
