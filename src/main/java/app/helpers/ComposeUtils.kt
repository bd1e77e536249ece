package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose steps for callers that hold their composer themselves. */
object ComposeUtils {
    /** painterResource([id]) in the caller's composition: the drawable (vector or bitmap) as a painter. */
    @JvmStatic
    fun loadVectorPainter(id: Int, composer: Composer, changed: Int): Painter {
        @Suppress("UNCHECKED_CAST")
        return (resourcePainter as (Int, Composer, Int) -> Painter).invoke(id, composer, changed)
    }
}

private val resourcePainter: @Composable (Int) -> Painter = { id -> painterResource(id) }
