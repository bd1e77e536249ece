/*
 * Holds the single date that CancelMyPlanSuccessScreenDestination writes into its route and reads
 * back from it.
 */
package app.navigation.destinations

import java.time.LocalDate

data class CancelMyPlanSuccessScreenDestinationNavArgs(
    val cancellationDate: LocalDate
)
