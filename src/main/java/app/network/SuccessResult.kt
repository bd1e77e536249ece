package app.network

/**
 * A call that came back with a value; the other states are FailureResult, ErrorResult and EmptyState.
 */
data class SuccessResult<T>(@JvmField val value: T) : AppCheckState<T>() {
    val data: T get() = value

    override fun getValue(): Any? = value

    override fun toString(): String = "Success(value=$value)"
}
