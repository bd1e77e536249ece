/*
 * A compose-destinations navigation type that handles three value kinds chosen by kind: 0 for
 * Boolean, 1 for Long and any other number for String. Every operation branches on kind, so
 * BOOL_TYPE, LONG_TYPE and STRING_TYPE share this one class. This covers Bundle and
 * SavedStateHandle put and get, parseValue and serializeValue. For the Boolean and Long kinds, a
 * null is written as a zero byte and read back through a safe cast, so it comes out as null again.
 * Strings go through NavType.StringType or the encodeArg markers.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import android.net.Uri
import androidx.navigation.NavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavType as SavedStateType

class SavedStateArgType(val kind: Int, allowsNull: Boolean): SavedStateType<Any?>() {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> {
                // A null value is stored as a zero byte
                val stored: Any = (value as Boolean?) ?: 0.toByte()
                when (stored) {
                    is Byte -> bundle.putByte(key, stored)
                    is Boolean -> bundle.putBoolean(key, stored)
                    else -> throw IllegalStateException("Unexpected type " + stored.javaClass)
                }
            }
            1 -> {
                // A null value is stored as a zero byte
                val stored: Any = (value as Long?) ?: 0.toByte()
                when (stored) {
                    is Byte -> bundle.putByte(key, stored)
                    is Long -> bundle.putLong(key, stored)
                    else -> throw IllegalStateException("Unexpected type " + stored.javaClass)
                }
            }
            else -> NavType.StringType.put(bundle, key, value as String?)
        }
    }

    override fun get(bundle: Bundle, key: String): Any? {
        return when (kind) {
            // A stored zero byte fails the safe cast, so put(bundle, "k", null) followed by
            // get(bundle, "k") gives null, not false.
            0 -> bundle.get(key) as? Boolean
            1 -> bundle.get(key) as? Long
            else -> NavType.StringType[bundle, key]
        }
    }

    override fun parseValue(value: String): Any? {
        return when (kind) {
            // An empty segment means a null Boolean. Any other text goes to
            // NavType.BoolType.parseValue.
            0 -> if ("" == value) null else NavType.BoolType.parseValue(value)
            1 -> if ("" == value) null else NavType.LongType.parseValue(value)
            // compose-destinations' string type: its null, empty and placeholder markers back to null, "" and the text.
            else -> DestinationsStringNavType.parseValue(value)
        }
    }

    override fun put(handle: SavedStateHandle, key: String, value: Any?) {
        when (kind) {
            // Same null handling as the Bundle put: a zero byte is stored, and get later turns it
            // back into null.
            0 -> handle.set(key, (value as Boolean?) ?: 0.toByte())
            1 -> handle.set(key, (value as Long?) ?: 0.toByte())
            else -> handle.set(key, value as String?)
        }
    }

    override fun get(handle: SavedStateHandle, key: String): Any? {
        return when (kind) {
            0 -> handle.get<Any>(key) as? Boolean
            1 -> handle.get<Any>(key) as? Long
            else -> getSavedStateValue(handle, key)
        }
    }

    // The route text of a value: kinds 0 and 1 print it, strings are encoded as encodeArg does.
    override fun serializeValue(value: Any?): String? = if (kind < 2) value?.toString() else encodeArg(null, value as String?)

    companion object {
        @JvmField
        val BOOL_TYPE = SavedStateArgType(0, true)
        @JvmField
        val LONG_TYPE = SavedStateArgType(1, true)
        @JvmField
        val STRING_TYPE = SavedStateArgType(2, true)

        @JvmStatic
        fun getSavedStateValue(handle: SavedStateHandle, key: String): String? {
            return handle.get<Any>(key) as String?
        }

        @JvmStatic
        fun encodeArg(key: String?, value: String?): String {
            // With a null key the template gives "{null}", which is what serializeValue passes in.
            // A value equal to the placeholder gets a marker prefix before Uri encoding. Null and
            // empty values get their own markers, and any other value is simply Uri.encode'd.
            return if ("{$key}" == value) {
                "%02def%03" + Uri.encode(value)
            } else if (value == null) {
                "%02null%03"
            } else if (value.isEmpty()) {
                // Empty values get their own encoding, distinct from null
                "%02%03"
            } else {
                Uri.encode(value)
            }
        }
    }
}
