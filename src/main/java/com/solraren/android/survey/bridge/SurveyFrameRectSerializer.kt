/*
 * kotlinx.serialization serializer for SurveyFrameRect with four required float elements, x, y,
 * width and height, at indices 0 to 3. deserialize loops until the decoder reports done, keeping
 * each element's value and setting one bit per element in seen. It then passes the four floats and
 * seen to the constructor, while serialize writes all four in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.solraren.android.survey.bridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import app.surveybridge.SurveyFrameRect
import kotlinx.serialization.encoding.Decoder as b_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as r0_2
import kotlinx.serialization.internal.GeneratedSerializer as z_2
import kotlinx.serialization.UnknownFieldException as k_2
import kotlinx.serialization.encoding.Encoder as u_2

@Deprecated("This synthesized declaration should not be used directly")
internal object `SurveyFrameRect$$serializer` : z_2<SurveyFrameRect> {
  override val descriptor: SerialDescriptor =
    r0_2("com.solraren.android.survey.bridge.SurveyFrameRect", this, 4).apply {
      addElement("x", false)
      addElement("y", false)
      addElement("width", false)
      addElement("height", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The order must match the element indices declared in the descriptor.
    return arrayOf(Float.serializer(), Float.serializer(), Float.serializer(), Float.serializer())
  }

  override fun deserialize(decoder: b_2): SurveyFrameRect {
    return decoder.beginStructure(descriptor)
        .run {
          var shouldDecode = true
          var seen = 0
          // Missing elements keep these 0.0 defaults.
          var x = 0.0f
          var y = 0.0f
          var width = 0.0f
          var height = 0.0f
          while (shouldDecode) {
            when (val index = decodeElementIndex(descriptor)) {
              -1 -> {
                shouldDecode = false
              }
              0 -> {
                x = decodeFloatElement(descriptor, 0)
                // Bits 1, 2, 4 and 8 stand for x, y, width and height, so x and width alone give
                // seen 5 and all four give 15. Elements may arrive in any order.
                seen = seen or 1
              }
              1 -> {
                y = decodeFloatElement(descriptor, 1)
                seen = seen or 2
              }
              2 -> {
                width = decodeFloatElement(descriptor, 2)
                seen = seen or 4
              }
              3 -> {
                height = decodeFloatElement(descriptor, 3)
                seen = seen or 8
              }
              else -> {
                // Any index beyond 3 throws UnknownFieldException.
                throw k_2(index)
              }
            }
          }
          endStructure(descriptor)
          // Unlike in Message, seen goes last here, after the four floats.
          SurveyFrameRect(x, y, width, height, seen)
        }
  }

  override fun serialize(encoder: u_2, value: SurveyFrameRect) {
    encoder.beginStructure(descriptor).run {
      encodeFloatElement(descriptor, 0, value.x)
      encodeFloatElement(descriptor, 1, value.y)
      encodeFloatElement(descriptor, 2, value.width)
      encodeFloatElement(descriptor, 3, value.height)
      endStructure(descriptor)
    }
  }
}
