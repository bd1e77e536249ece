package parsing

/** Thrown when a response body cannot be read into its DTO; ApiCallHandler reports it as a deserialization failure. */
class MalformedResponseException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
