// Stand-in for the session SDK's (solraren) action callback: runs and gives its result.
package callbacks

fun interface Action {
    operator fun invoke(): Any
}
