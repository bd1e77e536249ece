package com.solraren.android.core.features.config.model

import b00.b_2
import c00.f_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2
import app.remoteconfig.MaskingRulesImageMasking
import rw.t_2

/**
 * Serializer for MaskingRulesImageMasking. app is a non-null List<String?>, so it goes through
 * output.r and dec.z. The nullable mask_all_images uses the q and v pair instead.
 */
@c_2
object `JsonConfig$MaskingRulesImageMasking$$serializer` : z_2<MaskingRulesImageMasking> {

    private val descriptor: r0_2

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesImageMasking",
            this,
            2,
        )
        serialDesc.b("app", true)
        serialDesc.b("mask_all_images", true)
        descriptor = serialDesc
    }

    override fun c(encoder: u_2, value: MaskingRulesImageMasking) {
        val output = encoder.a(this.descriptor)
        val valueMaskAllImages: Boolean? = value.maskAllImages
        val valueApp: List<String?> = value.app

        // app

        if (output.x(this.descriptor) || !((valueApp == t_2.e))) {
            output.r(this.descriptor, 0, MaskingRulesImageMasking.serializers[0], valueApp)
        }

        // mask all images

        if (output.x(this.descriptor) || valueMaskAllImages != null) {
            // mask_all_images is left out when null, unless output.x returns true.
            output.q(
                this.descriptor,
                1,
                f_2.a,
                valueMaskAllImages,
            )
        }

        output.w(this.descriptor)
    }

    override fun a(decoder: b_2): MaskingRulesImageMasking {
        val dec = decoder.f(this.descriptor)

        var app: Any? = null
        var maskAllImages: Any? = null
        // one bit for each field that was read
        var label = 0

        loop@ while (true) {
            val idx: Int = dec.a(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    app = dec.z(
                        this.descriptor,
                        0,
                        MaskingRulesImageMasking.serializers[0],
                        app,
                    )
                    // Bit 1 marks app and bit 2 marks mask_all_images. Reading both gives 3.
                    label = label or 1
                }
                idx == 1 -> {
                    maskAllImages =
                        dec.v(this.descriptor, 1, f_2.a, maskAllImages)
                    label = label or 2
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.n(this.descriptor)
        // The constructor takes maskAllImages before app, which is the reverse of the descriptor
        // order.
        return MaskingRulesImageMasking(
            label,
            maskAllImages as Boolean?,
            app as List<String?>?,
        )
    }

    override fun b(): Array<yz.a_2<*>> {
        // app's serializer is listed without the vq.a_2.t wrapper used at index 1.
        return arrayOf(
            MaskingRulesImageMasking.serializers[0],
            vq.a_2.t(f_2.a),
        )
    }

    override fun d(): a00.f_2 {
        return descriptor
    }
}
