package app.flow2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A link's clip shape (ActionDispatcher kind 4): the outline is the link's path as given, the shape
 * that foundation's private `TextLinkScope.shapeForRange` builds and R8 inlined here.
 */
internal class BlurColumn(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}
