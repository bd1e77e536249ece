package com.solraren.android.survey.bridge

import app.dispatch.f_2
import app.surveybridge.Message
import b00.b_2
import c00.b1_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2

@c_2
internal object `Message$$serializer` : z_2<Message> {
  private val descriptor: r0_2 =
    r0_2("com.solraren.android.survey.bridge.Message", this, 1).apply {
      b("message", false)
    }

  override fun b(): Array<yz.a_2<*>> {
    return arrayOf(b1_2.a)
  }

  override fun a(decoder: b_2): Message {
    return decoder.f(descriptor)
        .run {
          var shouldDecode = true
          var seen = 0
          var message: String? = null
          while (shouldDecode) {
            // Decoding stops only at index -1. Any index other than 0 throws.
            when (val index = a(descriptor)) {
              -1 -> {
                shouldDecode = false
              }
              0 -> {
                message = y(descriptor, 0)
                // seen is 1 only if "message" arrived. Otherwise message stays null and seen stays
                // 0. Both are passed to Message.
                seen = 1
              }
              else -> {
                throw k_2(index)
              }
            }
          }
          n(descriptor)
          Message(seen, message)
        }
  }

  override fun c(encoder: u_2, value: Message) {
    encoder.a(descriptor).run {
      // The message is always written at index 0, matching the single descriptor element.
      v(descriptor, 0, value.message)
      w(descriptor)
    }
  }

  override fun d(): f_2 = descriptor
}
