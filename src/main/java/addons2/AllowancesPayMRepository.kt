package addons2

/** The pay-monthly allowances repository (plan API call kept five minutes) is TimedRequest. */
typealias AllowancesPayMRepository = TimedRequest
