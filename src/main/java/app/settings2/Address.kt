/*
 * Parcelable postal address held by a subscription; county is the only nullable field.
 */
package app.settings2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val houseNumber: String,
    val street: String,
    val town: String,
    val county: String?,
    val postcode: String,
    val country: String
) : Parcelable
