// Stand-in for the session SDK's (solraren) scroll step callback that app/consent2/SuspendActions
// case 4 runs (written nowhere in the first commit): one step of a capture scroll.
package app.capture2

fun interface ScrollStep {
    suspend operator fun invoke()
}
