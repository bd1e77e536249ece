package com.solraren.android.core.features.config.model

import b00.b_2
import c00.f_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2
import app.remoteconfig.MaskingRulesTextMaskOnly
import app.remoteconfig.MaskingRulesTextMaskedPatterns
import rw.t_2

/**
 * Serializer for MaskingRulesTextMaskOnly, with mask_input_fields at index 0 and masked_patterns
 * at index 1. Both are registered with true.
 */
@c_2
object `JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer` : z_2<MaskingRulesTextMaskOnly> {

    private val descriptor: r0_2

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMaskingMaskOnly",
            this,
            2,
        )
        serialDesc.b("mask_input_fields", true)
        serialDesc.b("masked_patterns", true)
        descriptor = serialDesc
    }

    override fun c(encoder: u_2, value: MaskingRulesTextMaskOnly) {
        val output = encoder.a(this.descriptor)
        val valueMaskedPatterns: List<MaskingRulesTextMaskedPatterns>? = value.maskedPatterns
        val valueMaskInputFields: Boolean? = value.maskInputFields

        // mask input fields

        if (output.x(this.descriptor) || !((valueMaskInputFields == false))) {
            // mask_input_fields is compared to false, not null. false is omitted unless output.x
            // returns true, while true and null are both written.
            output.q(
                this.descriptor,
                0,
                f_2.a,
                valueMaskInputFields,
            )
        }

        // masked patterns

        if (output.x(this.descriptor) || !((valueMaskedPatterns == t_2.e))) {
            // masked_patterns is omitted when it equals t_2.e. Each list goes through
            // MaskingRulesTextMaskOnly.serializers[1], which must agree with the one used in a and
            // b.
            output.q(
                this.descriptor,
                1,
                MaskingRulesTextMaskOnly.serializers[1],
                valueMaskedPatterns,
            )
        }

        output.w(this.descriptor)
    }

    override fun a(decoder: b_2): MaskingRulesTextMaskOnly {
        val dec = decoder.f(this.descriptor)

        var maskInputFields: Any? = null
        var maskedPatterns: Any? = null
        // one bit for each field that was read
        var label = 0

        // -1 ends the loop and any index above 1 throws k_2. A repeated index passes the earlier
        // value back into dec.v.
        loop@ while (true) {
            val idx: Int = dec.a(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    maskInputFields =
                        dec.v(
                            this.descriptor,
                            0,
                            f_2.a,
                            maskInputFields,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    maskedPatterns =
                        dec.v(
                            this.descriptor,
                            1,
                            MaskingRulesTextMaskOnly.serializers[1],
                            maskedPatterns,
                        )
                    // Bits 1 and 2 are used. An input with only masked_patterns gives label 2, and
                    // one with both gives 3.
                    label = label or 2
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.n(this.descriptor)
        return MaskingRulesTextMaskOnly(
            label,
            maskInputFields as Boolean?,
            maskedPatterns as List<MaskingRulesTextMaskedPatterns>?,
        )
    }

    override fun b(): Array<yz.a_2<*>> {
        // Entries must follow the order of the names in init, index 0 first.
        return arrayOf(
            vq.a_2.t(f_2.a),
            vq.a_2.t(MaskingRulesTextMaskOnly.serializers[1]),
        )
    }

    override fun d(): a00.f_2 {
        return descriptor
    }
}
