package com.solraren.android.survey.bridge

import app.dispatch.f_2
import app.surveybridge.SurveyFrameRect
import b00.b_2
import c00.r0_2
import c00.y_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2

@c_2
internal object `SurveyFrameRect$$serializer` : z_2<SurveyFrameRect> {
  private val descriptor: r0_2 =
    r0_2("com.solraren.android.survey.bridge.SurveyFrameRect", this, 4).apply {
      b("x", false)
      b("y", false)
      b("width", false)
      b("height", false)
    }

  override fun b(): Array<yz.a_2<*>> {
    // There is one entry per descriptor element, in index order 0 to 3.
    return arrayOf(y_2.a, y_2.a, y_2.a, y_2.a)
  }

  override fun a(decoder: b_2): SurveyFrameRect {
    return decoder.f(descriptor)
        .run {
          var shouldDecode = true
          var seen = 0
          var x = 0.0f
          var y = 0.0f
          var width = 0.0f
          var height = 0.0f
          // Each field sets one bit: x is 1, y is 2, width is 4 and height is 8. All four together
          // give 15. If only x and height arrive, seen is 9 and the others stay 0.0f. Index -1
          // ends the loop, and any other unknown index throws.
          while (shouldDecode) {
            when (val index = a(descriptor)) {
              -1 -> {
                shouldDecode = false
              }
              0 -> {
                x = l(descriptor, 0)
                seen = seen or 1
              }
              1 -> {
                y = l(descriptor, 1)
                seen = seen or 2
              }
              2 -> {
                width = l(descriptor, 2)
                seen = seen or 4
              }
              3 -> {
                height = l(descriptor, 3)
                seen = seen or 8
              }
              else -> {
                throw k_2(index)
              }
            }
          }
          n(descriptor)
          SurveyFrameRect(x, y, width, height, seen)
        }
  }

  override fun c(encoder: u_2, value: SurveyFrameRect) {
    encoder.a(descriptor).run {
      // All four fields are written, in descriptor index order.
      i(descriptor, 0, value.x)
      i(descriptor, 1, value.y)
      i(descriptor, 2, value.width)
      i(descriptor, 3, value.height)
      w(descriptor)
    }
  }

  override fun d(): f_2 = descriptor
}
