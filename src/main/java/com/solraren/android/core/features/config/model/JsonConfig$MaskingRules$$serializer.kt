package com.solraren.android.core.features.config.model

import app.dispatch.f_2
import b00.b_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2
import app.remoteconfig.MaskingRules
import app.remoteconfig.MaskingRulesFullMasking
import app.remoteconfig.MaskingRulesImageMasking
import app.remoteconfig.MaskingRulesTextMasking
import rw.t_2

/**
 * Serializer for MaskingRules with three optional fields. Indices 0, 1 and 2 follow the order of
 * the names registered in init, and c, a and b all use them by position.
 */
@c_2
object `JsonConfig$MaskingRules$$serializer` : z_2<MaskingRules> {

    private val descriptor: r0_2

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRules",
            this,
            3,
        )
        // All three names are registered with true. Reordering these calls shifts every index used
        // below.
        serialDesc.b("full_masking", true)
        serialDesc.b("text_masking", true)
        serialDesc.b("image_masking", true)
        descriptor = serialDesc
    }

    override fun c(encoder: u_2, value: MaskingRules) {
        val output = encoder.a(this.descriptor)
        val valueImageMasking: List<MaskingRulesImageMasking>? = value.imageMasking
        val valueTextMasking: List<MaskingRulesTextMasking>? = value.textMasking
        val valueFullMasking: MaskingRulesFullMasking? = value.fullMasking

        // full masking

        if (output.x(this.descriptor) || valueFullMasking != MaskingRulesFullMasking()) {
            // Written when output.x allows it or when the value differs from a newly built
            // MaskingRulesFullMasking(). A value equal to that instance is left out.
            output.q(this.descriptor, 0, `JsonConfig$MaskingRulesFullMasking$$serializer`, valueFullMasking)
        }

        // text masking

        if (output.x(this.descriptor) || !((valueTextMasking == t_2.e))) {
            // Skipped when the list equals t_2.e, unless output.x returns true. The same rule
            // applies to image_masking.
            output.q(this.descriptor, 1, MaskingRules.serializers[1], valueTextMasking)
        }

        // images masking
        if (output.x(this.descriptor) || !((valueImageMasking == t_2.e))) {
            output.q(this.descriptor, 2, MaskingRules.serializers[2], valueImageMasking)
        }
        output.w(this.descriptor)
    }

    override fun a(decoder: b_2): MaskingRules {
        val dec = decoder.f(this.descriptor)

        var fullMasking: Any? = null
        var textMasking: Any? = null
        var imageMasking: Any? = null
        // one bit for each field that was read
        var label = 0

        // Fields may arrive in any order. -1 ends the loop and any index above 2 throws k_2. If an
        // index repeats, the value read so far is passed back into dec.v.
        loop@ while (true) {
            val idx: Int = dec.a(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    fullMasking =
                        dec.v(
                            this.descriptor,
                            0,
                            `JsonConfig$MaskingRulesFullMasking$$serializer`,
                            fullMasking,
                        )
                    // Each field sets its own bit. Reading only full_masking and image_masking
                    // leaves label at 1 or 4 = 5, which goes to the constructor first.
                    label = label or 1
                }
                idx == 1 -> {
                    textMasking =
                        dec.v(
                            this.descriptor,
                            1,
                            MaskingRules.serializers[1],
                            textMasking,
                        )
                    label = label or 2
                }
                idx == 2 -> {
                    imageMasking =
                        dec.v(
                            this.descriptor,
                            2,
                            MaskingRules.serializers[2],
                            imageMasking,
                        )
                    label = label or 4
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.n(this.descriptor)
        // Each slot is assigned only from the serializer at its own index. An absent field stays
        // null and its bit stays clear.
        return MaskingRules(
            label,
            fullMasking as MaskingRulesFullMasking?,
            textMasking as List<MaskingRulesTextMasking>?,
            imageMasking as List<MaskingRulesImageMasking>?,
        )
    }

    override fun b(): Array<yz.a_2<*>> {
        return arrayOf(
            vq.a_2.t(`JsonConfig$MaskingRulesFullMasking$$serializer`),
            vq.a_2.t(MaskingRules.serializers[1]),
            vq.a_2.t(MaskingRules.serializers[2]),
        )
    }

    override fun d(): f_2 {
        return descriptor
    }
}
