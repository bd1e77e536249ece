package dashboard

/**
 * The dashboard's refer-a-friend promotion as the dashboard state holds it
 * (`account.Loaded.referFriendStatus`): [referral.ReferralAvailable] or [referral.ReferralUnavailable],
 * which `account.ReferralStateLoader` picks from the date of the last referral.
 */
abstract class PromoBanner
