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
)
