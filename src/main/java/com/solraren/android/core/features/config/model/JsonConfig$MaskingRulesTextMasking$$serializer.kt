package com.solraren.android.core.features.config.model

import b00.b_2
import c00.f_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2
import app.remoteconfig.MaskingRulesTextMaskOnly
import app.remoteconfig.MaskingRulesTextMasking
import rw.t_2

/**
 * Serializer for MaskingRulesTextMasking with four optional fields, indexed 0 is_enabled, 1 app, 2
 * mask_all_text and 3 mask_only. mask_only is handled by
 * JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer.
 */
@c_2
object `JsonConfig$MaskingRulesTextMasking$$serializer` : z_2<MaskingRulesTextMasking> {

    private val descriptor: r0_2

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMasking",
            this,
            4,
        )
        serialDesc.b("is_enabled", true)
        serialDesc.b("app", true)
        serialDesc.b("mask_all_text", true)
        serialDesc.b("mask_only", true)
        descriptor = serialDesc
    }

    override fun c(encoder: u_2, value: MaskingRulesTextMasking) {
        val output = encoder.a(this.descriptor)
        val valueMaskOnly: MaskingRulesTextMaskOnly? = value.maskOnly
        val valueMaskAllText: Boolean? = value.maskAllText
        val valueApp: List<String?> = value.app
        val valueIsEnabled: Boolean? = value.isEnabled

        // isEnabled

        if (output.x(this.descriptor) || !((valueIsEnabled == null))) {
            // is_enabled, mask_all_text and mask_only are skipped when null, unless output.x
            // returns true.
            output.q(this.descriptor, 0, f_2.a, valueIsEnabled)
        }

        // app

        if (output.x(this.descriptor) || !((valueApp == t_2.e))) {
            // app is a non-null List<String?>, so it uses output.r here and dec.z when read. It is
            // skipped only when it equals t_2.e.
            output.r(this.descriptor, 1, MaskingRulesTextMasking.serializers[1], valueApp)
        }

        // mask all text

        if (output.x(this.descriptor) || !((valueMaskAllText == null))) {
            output.q(
                this.descriptor,
                2,
                f_2.a,
                valueMaskAllText,
            )
        }

        // mask only

        if (output.x(this.descriptor) || !((valueMaskOnly == null))) {
            output.q(
                this.descriptor,
                3,
                `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`,
                valueMaskOnly,
            )
        }

        output.w(this.descriptor)
    }

    override fun a(decoder: b_2): MaskingRulesTextMasking {
        val dec = decoder.f(this.descriptor)

        var isEnabled: Any? = null
        var app: Any? = null
        var maskAllText: Any? = null
        var maskOnly: Any? = null
        // one bit for each field that was read
        var label = 0

        // -1 ends the loop and an index of 4 or above throws k_2. The order of fields in the input
        // does not matter.
        loop@ while (true) {
            val idx: Int = dec.a(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    isEnabled =
                        dec.v(
                            this.descriptor,
                            0,
                            f_2.a,
                            isEnabled,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    app =
                        dec.z(
                            this.descriptor,
                            1,
                            MaskingRulesTextMasking.serializers[1],
                            app,
                        )
                    label = label or 2
                }
                idx == 2 -> {
                    maskAllText =
                        dec.v(
                            this.descriptor,
                            2,
                            f_2.a,
                            maskAllText,
                        )
                    label = label or 4
                }
                idx == 3 -> {
                    maskOnly =
                        dec.v(
                            this.descriptor,
                            3,
                            `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`,
                            maskOnly,
                        )
                    // The four fields use bits 1, 2, 4 and 8. An input with only is_enabled and
                    // mask_only gives label 9.
                    label = label or 8
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.n(this.descriptor)
        // The argument order here matches the descriptor, with label first.
        return MaskingRulesTextMasking(
            label,
            isEnabled as Boolean?,
            app as List<String?>?,
            maskAllText as Boolean?,
            maskOnly as MaskingRulesTextMaskOnly?,
        )
    }

    override fun b(): Array<yz.a_2<*>> {
        // Only app at index 1 is listed without vq.a_2.t, in step with the r/z calls used for it.
        return arrayOf(
            vq.a_2.t(f_2.a),
            MaskingRulesTextMasking.serializers[1],
            vq.a_2.t(f_2.a),
            vq.a_2.t(`JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer`),
        )
    }

    override fun d(): a00.f_2 {
        return descriptor
    }
}
