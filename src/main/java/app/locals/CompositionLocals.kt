package app.locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.strings.QuestionContentStrings

/** The CompositionLocals that the decompiled Java rows read (`plans.ClickActionWrapper`). */
object CompositionLocals {
    @JvmField
    val LocalQuestionContentStrings = staticCompositionLocalOf { QuestionContentStrings() }
}
