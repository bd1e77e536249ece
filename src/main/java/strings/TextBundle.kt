package strings

/** A text step that returns the text it is given, changed or not (ComposeScreensKt.createDefaultProvider). */
fun interface TextTemplate {
    fun apply(text: String): String
}

/** A text step that returns the text it is given, changed or not (ComposeScreensKt.createDefaultProvider). */
fun interface TextFormatter {
    fun format(text: String): String
}

/** Default texts of a [TextBundle]; the first commit gives them no members. */
class DefaultTexts

/** Extra texts of a [TextBundle]; the first commit gives them no members. */
class ExtraTexts

/** The texts ComposeScreensKt.createDefaultProvider builds: its two text steps and its two text sets. */
class TextBundle(
    val template: TextTemplate,
    val formatter: TextFormatter,
    val defaults: DefaultTexts,
    val extras: ExtraTexts,
)
