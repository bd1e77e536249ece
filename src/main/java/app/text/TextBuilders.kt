@file:JvmName("TextBuilders")

package app.text

import androidx.compose.ui.text.AnnotatedString

/**
 * Closes the style opened at [styleIndex], appends [text] unstyled and returns the finished text:
 * the last step of the styled texts PlanScreenText builds.
 */
fun popAppendAndBuild(builder: AnnotatedString.Builder, styleIndex: Int, text: String): AnnotatedString {
    builder.pop(styleIndex)
    builder.append(text)
    return builder.toAnnotatedString()
}
