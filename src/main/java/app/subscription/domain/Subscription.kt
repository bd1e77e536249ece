package app.subscription.domain

import app.services2.ServiceSetting
import com.weltavik.engine.network.api.ServicesDto
import subscription.ServiceFlag

/** A subscription's line services as the features API gives them (ManageServicesFlows reads them). */
class Subscription(val services: ServicesDto) {
    fun getServiceFlag(setting: ServiceSetting): ServiceFlag = ServiceFlag.fromValue(setting.read(services))
}
