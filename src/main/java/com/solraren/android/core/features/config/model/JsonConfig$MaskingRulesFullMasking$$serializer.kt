package com.solraren.android.core.features.config.model

import app.dispatch.f_2
import b00.b_2
import c00.r0_2
import c00.z_2
import e00.k_2
import e00.u_2
import qw.c_2
import app.remoteconfig.MaskingRulesFullMasking
import rw.t_2

/**
 * Serializer for MaskingRulesFullMasking. It has three optional lists, indexed 0 app, 1 sdk and 2
 * flutter_plugin in the order registered in init.
 */
@c_2
object `JsonConfig$MaskingRulesFullMasking$$serializer` : z_2<MaskingRulesFullMasking> {

    private val descriptor: r0_2

    init {
        val serialDesc = r0_2(
            "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesFullMasking",
            this,
            3,
        )
        serialDesc.b("app", true)
        serialDesc.b("sdk", true)
        serialDesc.b("flutter_plugin", true)
        descriptor = serialDesc
    }

    override fun c(encoder: u_2, value: MaskingRulesFullMasking) {
        val output = encoder.a(this.descriptor)
        val valueFlutterPlugin: List<String>? = value.flutterPlugin
        val valueSdk: List<String>? = value.sdk
        val valueApp: List<String>? = value.app

        // app

        if (output.x(this.descriptor) || !((valueApp == t_2.e))) {
            // Each list is written only when it differs from t_2.e or when output.x returns true.
            // A list equal to t_2.e therefore usually leaves no key.
            output.q(this.descriptor, 0, MaskingRulesFullMasking.serializers[0], valueApp)
        }

        // sdk

        if (output.x(this.descriptor) || !((valueSdk == t_2.e))) {
            output.q(this.descriptor, 1, MaskingRulesFullMasking.serializers[1], valueSdk)
        }

        // flutter plugin

        if (output.x(this.descriptor) || !((valueFlutterPlugin == t_2.e))) {
            output.q(
                this.descriptor,
                2,
                MaskingRulesFullMasking.serializers[2],
                valueFlutterPlugin,
            )
        }

        output.w(this.descriptor)
    }

    override fun a(decoder: b_2): MaskingRulesFullMasking {
        val dec = decoder.f(this.descriptor)

        var app: Any? = null
        var sdk: Any? = null
        var flutterPlugin: Any? = null
        // one bit for each field that was read
        var label = 0

        // -1 stops the loop, an index past 2 throws k_2, and a field seen twice passes its earlier
        // value back to dec.v.
        loop@ while (true) {
            val idx: Int = dec.a(this.descriptor)
            val cont = idx != -1

            when {
                !cont -> {
                    break@loop
                }
                idx == 0 -> {
                    app = dec.v(
                        this.descriptor,
                        0,
                        MaskingRulesFullMasking.serializers[0],
                        app,
                    )
                    // Bits 1, 2 and 4 mark app, sdk and flutter_plugin. An input holding only sdk
                    // yields label 2.
                    label = label or 1
                }
                idx == 1 -> {
                    sdk = dec.v(
                        this.descriptor,
                        1,
                        MaskingRulesFullMasking.serializers[1],
                        sdk,
                    )
                    label = label or 2
                }
                idx == 2 -> {
                    flutterPlugin = dec.v(
                        this.descriptor,
                        2,
                        MaskingRulesFullMasking.serializers[2],
                        flutterPlugin,
                    )
                    label = label or 4
                }
                else -> {
                    throw k_2(idx)
                }
            }
        }
        dec.n(this.descriptor)
        return MaskingRulesFullMasking(
            label,
            app as List<String>?,
            sdk as List<String>?,
            flutterPlugin as List<String>?,
        )
    }

    /**
     * Entries must stay in the same index order as the names in init.
     */
    override fun b(): Array<yz.a_2<*>> {
        return arrayOf(
            vq.a_2.t(MaskingRulesFullMasking.serializers[0]),
            vq.a_2.t(MaskingRulesFullMasking.serializers[1]),
            vq.a_2.t(MaskingRulesFullMasking.serializers[2]),
        )
    }

    override fun d(): f_2 {
        return descriptor
    }
}
