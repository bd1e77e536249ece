package app.services2

import com.weltavik.engine.network.api.ServicesDto

/** The line services a customer can switch, each read from its field of the services response. */
enum class ServiceSetting(val read: (ServicesDto) -> String) {
    MEMBER_PREMIUM_INCLUDED(ServicesDto::premium),
    ADULT_CONTENT_ALLOWED(ServicesDto::adultContent),
    VOICE_MAIL_SERVICE(ServicesDto::voiceMail),
    ROAMING_SERVICE(ServicesDto::roaming),
    INTERNATIONAL_ROAMING_SERVICE(ServicesDto::international),
}
