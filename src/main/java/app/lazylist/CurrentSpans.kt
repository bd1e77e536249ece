package app.lazylist

import androidx.compose.ui.text.AnnotatedString

/**
 * The styled ranges a plain text starts with when it becomes an AnnotatedString: none, as
 * AnnotatedString's own default for its span list.
 */
fun currentSpans(): List<AnnotatedString.Range<*>> = emptyList()
