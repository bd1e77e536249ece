/*
 * Square overlay view that polls a shared ring buffer in NorlaVoManager every 100 ms and draws its
 * newest values, up to 25 of them, as a bar chart. Each onDraw schedules the next invalidate and
 * copies entries under the manager's lock first, then the buffer's lock. Bars are scaled against
 * maxValueMs, which jumps up to new peaks and shrinks slowly. The scale is labelled top left and
 * the newest value is labelled beside the last bar.
 */
package com.solraren.android.internal.features.norlavo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.replay.ContextExecutor
import app.replay.NorlaVoManager
import cache2.ValueEntry

class NorlaVoProfilerView(context: Context, attrs: AttributeSet? = null) :
  View(context, attrs) {
  companion object {
    const val START_INDEX = 0
  }

  private val backgroundPaint =
    Paint().apply {
      color = Color.parseColor("#000000")
      alpha = 100
      style = Paint.Style.FILL
    }

  private val barPaint =
    Paint().apply {
      color = Color.parseColor("#4ECDC4")
      style = Paint.Style.FILL
    }

  private val textPaint =
    Paint().apply {
      color = Color.parseColor("#6BFFB5")
      textSize = 40f
    }

  private val fontMetrics = Paint.FontMetrics()

  private var maxValueMs = 0f
  private var frameCounter = 0

  private val pollIntervalMs =
    100L
  private val MAX_FRAMES = 25
  private val DECAY_INTERVAL_FRAMES = 50

  private val TRACK_PER_PROCESS = ContextExecutor.ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS

  /**
   * Always square and sized by width alone: EXACTLY keeps the given size and AT_MOST keeps it only
   * below 200, otherwise 200 is used. So AT_MOST 150 gives 150x150, while AT_MOST 500 or
   * UNSPECIFIED gives 200x200.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var widthMeasureSpec = widthMeasureSpec
    val minDimension = 200
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    widthMeasureSpec =
      if (widthMode == MeasureSpec.EXACTLY ||
        (widthMode == MeasureSpec.AT_MOST && widthSize < minDimension)) {
        widthSize
      } else {
        minDimension
      }
    setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
  }

  override fun onDraw(canvas: Canvas) {
    // Posted before the empty-data return so the redraw loop keeps running while no values exist
    // yet.
    postDelayed({ invalidate() }, pollIntervalMs)
    super.onDraw(canvas)
    val lightBuffers = NorlaVoManager.lazyInstance.value
    val frames =
      synchronized(lightBuffers) {
        val buffer = lightBuffers.buffers[TRACK_PER_PROCESS]
        // read the ring buffer of 50 slots from its oldest entry onwards
        val buffered =
          if (buffer != null) {
            synchronized(buffer) {
              val items = ArrayList<ValueEntry>()
              var index = buffer.head
              // Null slots are skipped, so fewer than count entries may come back.
              repeat(Math.min(buffer.count, 50)) {
                val item = buffer.items[index]
                if (item != null) {
                  items.add(item)
                }
                index = (index + 1) % 50
              }
              items
            }
          } else {
            null
          }
        (buffered ?: emptyList()).map { ValueEntry(it.timestamp, it.value) }
      }.takeLast(MAX_FRAMES)
    val rawMeasurings = frames.map { it.value!! }

    if (rawMeasurings.isEmpty()) return

    val width = width.toFloat()
    val height = height.toFloat()
    val barWidth = width / rawMeasurings.size

    val dynamicMax = (rawMeasurings.maxOrNull()?.toFloat() ?: 1f)
    // From the 50th frame below the peak on, the scale shrinks by 0.8 each frame until it would
    // drop under the current peak, and then it snaps to that peak. For example, 100 with a peak of
    // 40 goes 80, 64, 51.2, 40.96, then 40. Thus maxValueMs never ends below a drawn value, and
    // bars stay within the view.
    if (dynamicMax >= maxValueMs) {
      maxValueMs = dynamicMax
      frameCounter = 0
    } else {
      frameCounter++
      if (frameCounter >= DECAY_INTERVAL_FRAMES) {
        maxValueMs *= 0.8f
        if (maxValueMs < dynamicMax) {
          maxValueMs = dynamicMax
          frameCounter = 0
        }
      }
    }

    canvas.drawRect(0f, 0f, width, height, backgroundPaint)

    for (i in rawMeasurings.indices) {
      val value = rawMeasurings[i]
      val barHeight = (value.toFloat() / maxValueMs) * height
      val left = i * barWidth
      val right = (i + 1) * barWidth
      canvas.drawRect(left, height - barHeight, right, height, barPaint)
    }

    // max value über balken oben links
    val maxValueText = "Max: ${maxValueMs.toInt()}ms"
    textPaint.textAlign = Paint.Align.LEFT
    textPaint.getFontMetrics(fontMetrics)
    // Placing the baseline at the full line height keeps the label's ascent inside the top edge.
    val textHeightMax = fontMetrics.bottom - fontMetrics.top
    canvas.drawText(maxValueText, 10f, textHeightMax, textPaint)

    val lastBarValue = rawMeasurings.last()
    val lastBarHeight = (lastBarValue.toFloat() / maxValueMs) * height

    val lastValueText = "${lastBarValue.toInt()}"
    textPaint.textAlign = Paint.Align.RIGHT
    canvas.drawText(lastValueText, width, height - lastBarHeight - fontMetrics.descent, textPaint)
  }
}
