/*
 * Relink screen arguments; RelinkViewModel requires all six under these key names in its
 * SavedStateHandle.
 */
package relink

import java.util.Date

data class RelinkSubscriptionScreenNavArgs(
    val phoneNumber: String,
    val lastName: String,
    val dateOfBirth: Date,
    val otp: String,
    val comingFromOnBoarding: Boolean,
    val firstTimeInFlow: Boolean
)
