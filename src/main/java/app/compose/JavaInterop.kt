@file:JvmName("JavaInterop")
@file:Suppress("unused")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Plain JVM names for the Compose calls that the decompiled Java files make: Kotlin mangles the JVM name of a
// function with a value-class parameter (Color, Dp, Updater...), which Java cannot call. Each one only forwards.

/** `Updater.set(value, block)` of a layout node being emitted. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** `Updater.reconcile(block)` of a layout node being emitted. */
fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

/** material3 `Icon(painter, contentDescription, modifier, tint)`. */
@JvmName("Icon") @Composable @NonRestartableComposable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/** `Dp.toPx()` in a [Density]. */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/** `DrawScope.size` as its packed long. */
@JvmName("size")
fun size(scope: DrawScope): Long = scope.size.packedValue

/** `DrawScope.drawLine(color, start, end, strokeWidth)`. */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float) = scope.drawLine(color, start, end, strokeWidth)

/** `MultiParagraph.getOffsetForPosition(position)`. */
@JvmName("offsetForPosition")
fun offsetForPosition(paragraph: androidx.compose.ui.text.MultiParagraph, position: Offset): Int = paragraph.getOffsetForPosition(position)

/** material3 `Text(text: String, ...)`, parameters and defaults as material3 has them. */
@JvmName("Text") @Composable @NonRestartableComposable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, autoSize: androidx.compose.foundation.text.TextAutoSize? = null, fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, fontStyle: androidx.compose.ui.text.font.FontStyle? = null, fontWeight: androidx.compose.ui.text.font.FontWeight? = null, fontFamily: androidx.compose.ui.text.font.FontFamily? = null, letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, textDecoration: androidx.compose.ui.text.style.TextDecoration? = null, textAlign: androidx.compose.ui.text.style.TextAlign? = null, lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null, style: androidx.compose.ui.text.TextStyle = LocalTextStyle.current) =
    androidx.compose.material3.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** material3 `Text(text: AnnotatedString, modifier, style = ...)`, the other parameters left at material3's defaults. */
@JvmName("Text") @Composable @NonRestartableComposable
fun Text(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier = Modifier, style: androidx.compose.ui.text.TextStyle = LocalTextStyle.current) =
    androidx.compose.material3.Text(text, modifier, style = style)

/** material3 `Text(text: AnnotatedString, ...)`, parameters and defaults as material3 has them. */
@JvmName("Text") @Composable @NonRestartableComposable
fun Text(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, autoSize: androidx.compose.foundation.text.TextAutoSize? = null, fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, fontStyle: androidx.compose.ui.text.font.FontStyle? = null, fontWeight: androidx.compose.ui.text.font.FontWeight? = null, fontFamily: androidx.compose.ui.text.font.FontFamily? = null, letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, textDecoration: androidx.compose.ui.text.style.TextDecoration? = null, textAlign: androidx.compose.ui.text.style.TextAlign? = null, lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(), onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {}, style: androidx.compose.ui.text.TextStyle = LocalTextStyle.current) =
    androidx.compose.material3.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

/** `Modifier.padding(start, top, end, bottom)`. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

/** `Modifier.background(color, shape)`. */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

/** `Modifier.height(height)`. */
@JvmName("height")
fun height(modifier: Modifier, value: Dp) = modifier.height(value)

/** `Modifier.width(width)`. */
@JvmName("width")
fun width(modifier: Modifier, value: Dp) = modifier.width(value)

/** `KeyEvent.type` of a native key event. */
@JvmName("keyType")
fun keyType(event: android.view.KeyEvent): KeyEventType = KeyEvent(event).type

/** `Measurable.measure(constraints)`, the constraints as their packed long. */
@JvmName("measure")
fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long): androidx.compose.ui.layout.Placeable =
    measurable.measure(androidx.compose.ui.unit.Constraints(constraints))

/** A packed [Color] boxed as the `Color` object, for Java, which cannot call the synthetic `Color.box-impl`. */
@JvmName("boxColor")
fun boxColor(color: Color): Any = color

/** `Modifier.requiredSizeIn(minWidth, minHeight)` (the maximums left unbounded). */
@JvmName("requiredSizeIn")
fun requiredSizeIn(modifier: Modifier, minWidth: Dp, minHeight: Dp) =
    modifier.requiredSizeIn(minWidth = minWidth, minHeight = minHeight)

/** `DpSize.width` of a packed [DpSize]. */
@JvmName("dpSizeWidth")
fun dpSizeWidth(size: androidx.compose.ui.unit.DpSize): Dp = size.width

/** `DpSize.height` of a packed [DpSize]. */
@JvmName("dpSizeHeight")
fun dpSizeHeight(size: androidx.compose.ui.unit.DpSize): Dp = size.height
