/*
 * Stores a plan's allowances, price and id, and is made Parcelable through @Parcelize.
 */
package plans2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailablePlan(
    val dataAllowance: Double,
    val callAllowance: Int,
    val textAllowance: Int,
    val price: Long,
    val planId: String
) : Parcelable
