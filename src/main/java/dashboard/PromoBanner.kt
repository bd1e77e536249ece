package dashboard

/**
 * The refer-a-friend promotion that the dashboard offers: ReferralAvailable or ReferralUnavailable
 * (the dashboard's loaded state keeps it as referFriendStatus).
 */
abstract class PromoBanner
