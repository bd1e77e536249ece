package errors

/** The error state that ActionReference 20 sets (with no error). */
data class ErrorState(val error: Throwable?)
