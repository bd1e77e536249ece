package app.semantics

/**
 * Default value factory that always returns null.
 */
object NullResultLambda : () -> Nothing? {
    /**
     * The return type Nothing? admits only null.
     */
    override fun invoke(): Nothing? {
        return null
    }
}
