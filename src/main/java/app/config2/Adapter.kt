package app.config2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import java.io.Serializable

/**
 * Navigation-argument type of a Parcelable or Serializable argument, as AdapterRegistry builds them
 * (the argument class's serializer and an index): in a route the value travels as the
 * serializer's string, in a Bundle or SavedStateHandle as the value itself.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class Adapter(serializer: DestinationsNavTypeSerializer<*>, val index: Int) : DestinationsNavType<Any?>() {
    private val stringSerializer = serializer as DestinationsNavTypeSerializer<Any>

    override fun put(bundle: Bundle, key: String, value: Any?) {
        if (value is Parcelable) bundle.putParcelable(key, value) else bundle.putSerializable(key, value as Serializable?)
    }

    override operator fun get(bundle: Bundle, key: String): Any? = bundle.get(key)

    override fun parseValue(value: String): Any? =
        if (value == "\u0002null\u0003") null else stringSerializer.fromRouteString(value)

    override fun serializeValue(value: Any?): String =
        if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): Any? = savedStateHandle.get<Any?>(key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: Any?) {
        savedStateHandle[key] = value
    }

    /** The value as it is written into a route. */
    fun encode(value: Any?): String = serializeValue(value)
}
