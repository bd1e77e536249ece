package app.network

/**
 * A call that came back with a value; the other states are FailureResult, ErrorResult and EmptyState.
 */
data class SuccessResult<T>(@JvmField val data: T) : AppCheckState<T>() {
    @JvmField val value: T = data

    override fun getValue(): Any? = data

    override fun toString(): String = "Success(data=$data)"
}
