package planscreens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import images.ImageSource
import plans.PlanSegment

/** The plan cards of `accordion/ContentLambda` kinds 11 and 12 (composer by hand; built nowhere): their bodies are written nowhere, plain empty boxes (guess). */
object PlanScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SegmentCard(segment: PlanSegment, onSelect: () -> Unit, onInfo: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { Box(Modifier) }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ImageRow(source: ImageSource, first: String, second: String, composer: Composer, changed: Int) =
        emit(composer) { Box(Modifier) }
}
