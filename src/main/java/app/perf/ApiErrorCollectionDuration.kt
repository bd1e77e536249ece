package app.perf

/**
 * Pairs a duration with its level and optional size levels.
 */
data class ApiErrorCollectionDuration(
	val duration: Long,
	val durationLevel: Int,
	val requestSizeLevel: Int?,
	val responseSizeLevel: Int?,
)
