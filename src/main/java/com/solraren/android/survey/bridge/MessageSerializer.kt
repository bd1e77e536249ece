/*
 * kotlinx.serialization serializer for Message with one required string element, message, at index
 * 0. deserialize reads elements until the decoder reports done and records in seen whether message
 * arrived. It then passes seen and the possibly null string to Message's constructor, while
 * serialize writes the one element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.solraren.android.survey.bridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import app.surveybridge.Message
import kotlinx.serialization.encoding.Decoder as b_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as r0_2
import kotlinx.serialization.internal.GeneratedSerializer as z_2
import kotlinx.serialization.UnknownFieldException as k_2
import kotlinx.serialization.encoding.Encoder as u_2

@Deprecated("This synthesized declaration should not be used directly")
internal object `Message$$serializer` : z_2<Message> {
  override val descriptor: SerialDescriptor =
    r0_2("com.solraren.android.survey.bridge.Message", this, 1).apply {
      // false marks the element as not optional.
      addElement("message", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer())
  }

  override fun deserialize(decoder: b_2): Message {
    return decoder.beginStructure(descriptor)
        .run {
          var shouldDecode = true
          var seen = 0
          var message: String? = null
          while (shouldDecode) {
            // -1 is the decoder's done signal, and any index other than 0 throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
              -1 -> {
                shouldDecode = false
              }
              0 -> {
                message = decodeStringElement(descriptor, 0)
                // If no message element arrives, seen stays 0 and message stays null.
                seen = 1
              }
              else -> {
                throw k_2(index)
              }
            }
          }
          // endStructure closes the structure opened by beginStructure before the result is built.
          endStructure(descriptor)
          Message(seen, message)
        }
  }

  override fun serialize(encoder: u_2, value: Message) {
    encoder.beginStructure(descriptor).run {
      encodeStringElement(descriptor, 0, value.message)
      endStructure(descriptor)
    }
  }
}
