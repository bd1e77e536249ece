package app.plans.usage

import com.weltavik.engine.network.api.PayGUsageDto

/**
 * The pay-as-you-go usage of a subscription as PayGUsageRepo caches it.
 */
data class PaygUsageState(val usage: PayGUsageDto)
