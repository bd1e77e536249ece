package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.helpers.ComposeUtils.emit

/** A titled section for callers that pass their composer: the title above the content block (a plain Column; guess). */
object Sections {
    @JvmStatic
    fun titledSection(title: String, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) = emit(composer) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content.invoke(currentComposer, 0)
        }
    }
}
