package subscription

/**
 * On/off state of a line service as the API writes it ("true"/"false"); isEnabled is the boolean
 * view of the same flag.
 */
enum class ServiceFlag(val value: String, val isEnabled: Boolean) {
    Enabled("true", true),
    Disabled("false", false);

    companion object {
        /**
         * Anything other than "true" (any case) reads as Disabled.
         */
        @JvmStatic
        fun fromValue(value: String?): ServiceFlag =
            if (Enabled.value.equals(value, ignoreCase = true)) Enabled else Disabled

        /** A settings switch's on/off (`SettingToggleAction`): on is Enabled, off Disabled. */
        @JvmStatic
        fun fromBoolean(enabled: Boolean): ServiceFlag = if (enabled) Enabled else Disabled
    }
}
