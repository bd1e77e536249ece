// Stand-in for the session SDK's (solraren) explanation dialog callback (ResumableTask 2): shows the content.
package callbacks

interface DialogCallback {
    fun invoke(content: Any?)
}
