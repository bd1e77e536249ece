/*
 * Bundles the expiry date passed to the cancellation success step.
 */
package addon

import java.util.Date

data class CancelAddonSuccessArgs (val expiryDate: Date)
