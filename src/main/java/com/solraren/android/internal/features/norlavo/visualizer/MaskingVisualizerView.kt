/*
 * Draws each rectangle in the model's cachedState as a translucent grey fill, and registers itself
 * as the model's visualizer on construction.
 */
package com.solraren.android.internal.features.norlavo.visualizer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.masking2.MaskingRectCollector as MaskingVisualizerModel

@SuppressLint("ViewConstructor")
internal class MaskingVisualizerView(context: Context, maskingVisualizerModel: MaskingVisualizerModel) :
  View(context) {

  private val model: MaskingVisualizerModel = maskingVisualizerModel

  init {
    this.model.visualizer = this
  }

  private val paint: Paint =
    Paint().apply {
      color = 0x808080
      style = Paint.Style.FILL
      // Set after color, because the color int carries a zero alpha byte that would otherwise
      // leave the fill invisible.
      alpha = 240
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    for (r in model.cachedState) {
      canvas.drawRect(r, paint)
    }
  }
}
