package app.services2

import subscription.ServiceFlag

/**
 * Holds one ServiceFlag for each setting read in ManageServicesFlows.collectServices.
 */
data class Services(
    val premium: ServiceFlag,
    val adultContent: ServiceFlag,
    val voiceMail: ServiceFlag,
    val roaming: ServiceFlag,
    val international: ServiceFlag,
) {
    companion object {
        /**
         * `copy` with a default mask, as Java callers (`SettingToggleAction`) write Kotlin's
         * defaulted copy: a set bit i keeps field i of [services], a clear bit takes the value passed.
         */
        @JvmStatic
        fun copy(
            services: Services,
            premium: ServiceFlag?,
            adultContent: ServiceFlag?,
            voiceMail: ServiceFlag?,
            roaming: ServiceFlag?,
            international: ServiceFlag?,
            mask: Int,
        ): Services = Services(
            if (mask and 1 != 0) services.premium else premium!!,
            if (mask and 2 != 0) services.adultContent else adultContent!!,
            if (mask and 4 != 0) services.voiceMail else voiceMail!!,
            if (mask and 8 != 0) services.roaming else roaming!!,
            if (mask and 16 != 0) services.international else international!!,
        )
    }
}
