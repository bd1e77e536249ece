/*
 * Holds the loaded state of an add-on cancellation, carrying its expiry date.
 */
package addon

import java.util.Date

interface CancelAddonState  {

}

data class CancelAddonLoaded (val expiryDate: Date): CancelAddonState {
	override fun toString(): String {
		return "Loaded(expiryDate=$expiryDate)"
	}
}
