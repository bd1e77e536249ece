package nv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.lang.reflect.Type
import java.util.Date

/**
 * The app's own adapter factory that ProviderFactory adds first to both Moshi builders (ids 62 and
 * 67), [variant] 6 of its merged class: the reader of the DTOs' `java.util.Date` fields (Moshi has
 * none built in), as ISO-8601 text. Every other type goes on to the LocalDateAdapter and the
 * Kotlin reflection factory added after it.
 */
class MoshiAdapter(val variant: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == Date::class.java) Rfc3339DateJsonAdapter().nullSafe() else null
}
