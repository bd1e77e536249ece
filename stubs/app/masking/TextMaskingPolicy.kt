// Stand-in for the session SDK's (solraren session replay) text masking policy: whether captured
// text is masked (each character but whitespace replaced by '*'), as it is by default.
package app.masking

class TextMaskingPolicy(val maskText: Boolean = true) {
    fun apply(text: String): String =
        if (maskText) text.map { if (it.isWhitespace()) it else '*' }.joinToString("") else text
}
