package app.savedstate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.consent3.ConsentUtils
import navargs.SavedStateType
import navtypes.BannerState
import text.StringUtils
import text.Strings

class SavedStateArgType(val kind: Int, allowsNull: Boolean): SavedStateType<Any?>(allowsNull) {
    override fun write(bundle: Bundle, key: String, value: Any?) {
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
            else -> BannerState.stringSaver.write(bundle, key, value as String?)
        }
    }

    override fun read(key: String, bundle: Bundle): Any? {
        return when (kind) {
            0 -> bundle.get(key) as? Boolean
            1 -> bundle.get(key) as? Long
            else -> BannerState.stringSaver.read(key, bundle) as String?
        }
    }

    override fun decode(value: String): Any? {
        return when (kind) {
            0 -> if ("" == value) null else BannerState.booleanSaver.decode(value) as Boolean?
            1 -> if ("" == value) null else BannerState.longSaver.decode(value) as Long?
            else -> if (StringUtils.startsWith(value, "", false)) Strings.removePrefix(value, "") else if ("" == value) null else if ("" == value) "" else value
        }
    }

    override fun writeToHandle(handle: SavedStateHandle, key: String, value: Any?) {
        when (kind) {
            0 -> handle.set(key, (value as Boolean?) ?: 0.toByte())
            1 -> handle.set(key, (value as Long?) ?: 0.toByte())
            else -> handle.set(key, value as String?)
        }
    }

    override fun readFromHandle(handle: SavedStateHandle, key: String): Any? {
        return when (kind) {
            0 -> handle.get<Any>(key) as? Boolean
            1 -> handle.get<Any>(key) as? Long
            else -> getSavedStateValue(handle, key)
        }
    }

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
            return if ("{$key}" == value) {
                "" + ConsentUtils.urlEncode(value)
            } else if (value == null) {
                ""
            } else if (value.isEmpty()) {
                // Empty values get their own encoding, distinct from null
                "%02%03"
            } else {
                ConsentUtils.urlEncode(value)
            }
        }
    }
}
