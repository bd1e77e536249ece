package app.navigation.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.popup.PopupType
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/**
 * Navigation-argument type of the upgrade commerce screen's page type: the constant travels by name
 * (compose-destinations' enum type), with the readers the destination calls.
 */
object UpgradeTypeConverter : DestinationsNavType<PopupType?>() {
    private val enumType = DestinationsEnumNavType(PopupType::class.java)

    override fun put(bundle: Bundle, key: String, value: PopupType?) = enumType.put(bundle, key, value)

    override fun get(bundle: Bundle, key: String): PopupType? = enumType.get(bundle, key)

    override fun parseValue(value: String): PopupType? = enumType.parseValue(value)

    override fun serializeValue(value: PopupType?): String = enumType.serializeValue(value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): PopupType? = enumType.get(savedStateHandle, key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: PopupType?) =
        enumType.put(savedStateHandle, key, value)

    fun readFromHandle(savedStateHandle: SavedStateHandle, key: String): PopupType? = get(savedStateHandle, key)

    fun encodeArg(value: PopupType): String = serializeValue(value)

    fun reader(key: String, bundle: Bundle): PopupType? = get(bundle, key)
}
