package app.config2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/**
 * Navigation-argument type of the screens' enum arguments, as ConverterRegistry builds them (kind
 * 2 and the argument's class): a value travels as the name of its constant. AdapterRegistry's
 * kinds 0 and 1 carry a Serializable value instead. The companion reads
 * an argument that a view model gets through its SavedStateHandle.
 */
@Suppress("UNCHECKED_CAST")
class SavedStateReader(val kind: Int, val type: Class<*>?) : DestinationsNavType<Any?>() {
    private var serializer: DestinationsNavTypeSerializer<*>? = null

    /** Kinds 0 and 1 (AdapterRegistry): a Serializable argument, such as a date, carried through [serializer]. */
    constructor(kind: Int, serializer: DestinationsNavTypeSerializer<*>) : this(kind, null) {
        this.serializer = serializer
    }

    private val enumType by lazy {
        (serializer?.let { Adapter(it, kind) } ?: DestinationsEnumNavType(type as Class<Enum<*>>)) as DestinationsNavType<Any?>
    }

    override fun put(bundle: Bundle, key: String, value: Any?) = enumType.put(bundle, key, value)

    override fun get(bundle: Bundle, key: String): Any? = enumType.get(bundle, key)

    override fun parseValue(value: String): Any? = enumType.parseValue(value)

    override fun serializeValue(value: Any?): String = enumType.serializeValue(value)!!

    override fun get(savedStateHandle: SavedStateHandle, key: String): Any? = enumType.get(savedStateHandle, key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: Any?) = enumType.put(savedStateHandle, key, value)

    companion object {
        /** The argument stored under [key], or null when it is absent. */
        @JvmStatic
        fun <T> read(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle.get<T>(key)
    }
}
