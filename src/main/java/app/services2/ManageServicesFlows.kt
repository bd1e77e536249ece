/*
 * Reads and writes the current line's service flags. Both observers follow the current
 * subscription and switch to the services repository's stream for it. They then turn each
 * subscription into flags, either as a Services object or as a map keyed by setting.
 * updateServices resolves the subscription id, sends the change through the repository's call
 * policy, and then clears the repository.
 */
package app.services2

import account.api.SubscriptionsRepository
import app.flows.flatMapResult
import app.flows.mapResult
import kotlinx.coroutines.flow.first
import app.services2.SessionTimer as ManageServicesRepository

class ManageServicesFlows(
    private val manageServicesRepo: ManageServicesRepository,
    private val subscriptionsRepo: SubscriptionsRepository
) {

    fun observeServices() = subscriptionsRepo.currentSubscriptionFlow().flatMapResult(manageServicesRepo::observeServices).mapResult(::collectServices)


    /**
     * A null subscription maps every setting to null rather than failing, unlike collectServices,
     * which needs a non-null subscription.
     */
    fun observeServicesFor(services: Services?) =
        subscriptionsRepo.currentSubscriptionFlow().flatMapResult(manageServicesRepo::observeServices).mapResult { sub: app.subscription.domain.Subscription? ->
                mapOf(
                    ServiceSetting.MEMBER_PREMIUM_INCLUDED to sub?.getServiceFlag(ServiceSetting.MEMBER_PREMIUM_INCLUDED),
                    ServiceSetting.ADULT_CONTENT_ALLOWED to sub?.getServiceFlag(ServiceSetting.ADULT_CONTENT_ALLOWED),
                    ServiceSetting.VOICE_MAIL_SERVICE to sub?.getServiceFlag(ServiceSetting.VOICE_MAIL_SERVICE),
                    ServiceSetting.ROAMING_SERVICE to sub?.getServiceFlag(ServiceSetting.ROAMING_SERVICE),
                    ServiceSetting.INTERNATIONAL_ROAMING_SERVICE to sub?.getServiceFlag(ServiceSetting.INTERNATIONAL_ROAMING_SERVICE)
                )
            }



    private fun collectServices(sub: app.subscription.domain.Subscription): Services {
        return Services(
            premium = sub.getServiceFlag(ServiceSetting.MEMBER_PREMIUM_INCLUDED),
            adultContent = sub.getServiceFlag(ServiceSetting.ADULT_CONTENT_ALLOWED),
            voiceMail = sub.getServiceFlag(ServiceSetting.VOICE_MAIL_SERVICE),
            roaming = sub.getServiceFlag(ServiceSetting.ROAMING_SERVICE),
            international = sub.getServiceFlag(ServiceSetting.INTERNATIONAL_ROAMING_SERVICE)
        )
    }

    /**
     * Saves [services] on the current line (ActionTask 2, the services update); the cached services go, so the next
     * read asks again.
     */
    suspend fun updateServices(services: Services): app.network.AppCheckState<*> {
        // Waits for the first id emission that is a success or an error. An error, or a success
        // whose data is not a String, returns FailureResult before any network call.
        val id = (subscriptionsRepo.observeSubscriptionId().first { it is app.network.SuccessResult<*> || it.isError() } as? app.network.SuccessResult<*>)?.data as? String
            ?: return app.network.FailureResult()
        val result = manageServicesRepo.config.executeCall { app.plans2.ActionTask(manageServicesRepo, id, services, 2).invoke() as retrofit2.Call<Any?> }
        // Runs whatever the call returned, so the next read fetches the services again.
        manageServicesRepo.clear()
        return result
    }
}
