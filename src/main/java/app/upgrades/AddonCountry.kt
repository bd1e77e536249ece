/*
 * Parcelable pair of country code and name for passing between Android components.
 */
package app.upgrades

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonCountry(
    val countryCode: String,
    val countryName: String
) : Parcelable
