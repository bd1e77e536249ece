// Stand-in for the session SDK's (solraren) body-type names: the scope a body-attribute rule names
// ("request", "response"; "request-response" covers both and is matched by the caller).
package bodytype

object BodyTypeNames {
    /** Type 1 is a request body, every other type a response body. */
    @JvmStatic
    fun of(type: Int): String = if (type == 1) "request" else "response"
}
