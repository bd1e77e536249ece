package com.solraren.android.core.features.config.model

import app.dispatch.f_2
import b00.b_2
import c00.b1_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2
import app.remoteconfig.MaskingRulesTextMaskedPatterns

/**
 * Serializer for MaskingRulesTextMaskedPatterns, indexed 0 label, 1 regex and 2 fast_lookup_regex.
 */
@c_2
object `JsonConfig$MaskingRulesTextMaskedPatterns$$serializer` : z_2<MaskingRulesTextMaskedPatterns> {

    private val descriptor: r0_2

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMaskedPatterns",
            this,
            3,
        )
        serialDesc.b("label", true)
        // regex is the only name registered with false. It is written on every call with output.v
        // and read with dec.y, unlike the nullable label and fast_lookup_regex.
        serialDesc.b("regex", false)
        serialDesc.b("fast_lookup_regex", true)
        descriptor = serialDesc
    }

    override fun c(encoder: u_2, value: MaskingRulesTextMaskedPatterns) {
        val output = encoder.a(this.descriptor)
        val valueFastLookupRegex: String? = value.fastLookupRegex
        val valueRegex: String = value.regex
        val valueLabel: String? = value.label

        // label

        if (output.x(this.descriptor) || !(valueLabel == null)) {
            // label and fast_lookup_regex are omitted when null, unless output.x returns true.
            output.q(this.descriptor, 0, b1_2.a, valueLabel)
        }

        // regex

        output.v(this.descriptor, 1, valueRegex)

        // fast lookup regex

        if (output.x(this.descriptor) || !(valueFastLookupRegex == null)) {
            output.q(this.descriptor, 2, b1_2.a, valueFastLookupRegex)
        }

        output.w(this.descriptor)
    }

    override fun a(decoder: b_2): MaskingRulesTextMaskedPatterns {
        val dec = decoder.f(this.descriptor)

        // The field named label is held in patternLabel, because label below is the bit mask of
        // fields read.
        var patternLabel: Any? = null
        var regex: Any? = null
        var fastLookupRegex: Any? = null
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
                    patternLabel =
                        dec.v(
                            this.descriptor,
                            0,
                            b1_2.a,
                            patternLabel,
                        )
                    label = label or 1
                }
                idx == 1 -> {
                    regex =
                        dec.y(
                            this.descriptor,
                            1,
                        )
                    // An input carrying only regex sets label to 2. With all three fields it is 7.
                    label = label or 2
                }
                idx == 2 -> {
                    fastLookupRegex =
                        dec.v(
                            this.descriptor,
                            2,
                            b1_2.a,
                            fastLookupRegex,
                        )
                    label = label or 4
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.n(this.descriptor)
        // Unlike the other serializers, the pattern label comes before the bit mask here. If regex
        // was never read, null reaches the constructor through the String? cast.
        return MaskingRulesTextMaskedPatterns(
            patternLabel as String?,
            label,
            regex as String?,
            fastLookupRegex as String?,
        )
    }

    override fun b(): Array<yz.a_2<*>> {
        // regex at index 1 is the only entry not wrapped by vq.a_2.t.
        return arrayOf(
            vq.a_2.t(b1_2.a),
            b1_2.a,
            vq.a_2.t(b1_2.a),
        )
    }

    override fun d(): f_2 {
        return descriptor
    }
}
