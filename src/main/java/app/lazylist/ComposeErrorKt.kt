package app.lazylist

import androidx.compose.runtime.Composer

/** Shared steps of the screens' error paths and of the data classes' toString. */
object ComposeErrorKt {
    /**
     * A `when` over a state met a case it has no branch for: the group opened for that branch
     * is closed again and the error to throw is returned.
     */
    @JvmStatic
    fun composeError(composer: Composer, key: Int, isNode: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** A null item throws NullPointerException. */
    @JvmStatic
    fun checkItem(item: Any?) {
        if (item == null) throw NullPointerException("item")
    }

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, end: String): String =
        builder.append(value).append(end).toString()
}
