package app.renewal

/**
 * Renewal of a purchase: StatusIdle when it renews, NonRenewal when it is a one-off.
 */
interface RenewalStatus
