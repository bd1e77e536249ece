/*
 * Builds and refreshes a ContentPainterNode from a painter, an alignment, a content scale, an
 * alpha and a color filter. Compose compares elements with equals and hashCode to decide whether
 * to call update. create makes the node once. update copies all five values onto the existing node
 * and always requests a redraw, but it asks for a new measurement only when the painter's
 * intrinsic size has changed. The file-level suppression allows use of members that would
 * otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.painter

import androidx.compose.ui.graphics.ColorFilter

import androidx.compose.ui.graphics.painter.Painter as ClickActionWrapper

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import coil.compose.ContentPainterNode

import androidx.compose.ui.Alignment

import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.ui.layout.ContentScale

/**
 * A [ModifierNodeElement] that draws its content in a [ContentPainterNode].
 */
internal class ContentPainterElement(
  val painter: ClickActionWrapper,
  val alignment: Alignment,
  val contentScale: ContentScale,
  val alpha: Float,
  val colorFilter: ColorFilter?,
) : ModifierNodeElement<ContentPainterNode>() {
  /**
   * Returns true if this element is equivalent to [other].
   */
  override fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is ContentPainterElement -> false
      painter != other.painter -> false
      alignment != other.alignment -> false
      contentScale != other.contentScale -> false
      // compareTo treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which matches
      // how the boxed Float hashCode behaves.
      alpha.compareTo(other.alpha) != 0 -> false
      colorFilter != other.colorFilter -> false
      else -> true
    }

  override fun hashCode(): Int {
    var result = painter.hashCode()
    result = 31 * result + alignment.hashCode()
    result = 31 * result + contentScale.hashCode()
    result = 31 * result + alpha.hashCode()
    // A null colorFilter hashes to 0 through Kotlin's nullable hashCode extension.
    result = 31 * result + colorFilter.hashCode()
    return result
  }

  override fun create(): ContentPainterNode {
    return ContentPainterNode(painter, alignment, contentScale, alpha, colorFilter).apply {
      this.painter = this@ContentPainterElement.painter
      this.alignment = this@ContentPainterElement.alignment
      this.contentScale = this@ContentPainterElement.contentScale
      this.alpha = this@ContentPainterElement.alpha
      this.colorFilter = this@ContentPainterElement.colorFilter
    }
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "content"
    properties["painter"] = painter
    properties["alignment"] = alignment
    properties["contentScale"] = contentScale
    properties["alpha"] = alpha
    properties["colorFilter"] = colorFilter
  }

  override fun update(node: ContentPainterNode) {
    // Only invalidate layout if the intrinsic size has changed.
    val invalidateLayout = node.painter.intrinsicSize != painter.intrinsicSize
    node.painter = painter
    node.alignment = alignment
    node.contentScale = contentScale
    node.alpha = alpha
    node.colorFilter = colorFilter
    if (invalidateLayout) {
      node.invalidateMeasurement()
    }
    node.invalidateDraw()
  }

  override fun toString(): String {
    return "ContentPainterElement(" +
      "painter=$painter, " +
      "alignment=$alignment, " +
      "contentScale=$contentScale, " +
      "alpha=$alpha, " +
      "colorFilter=$colorFilter)"
  }
}
