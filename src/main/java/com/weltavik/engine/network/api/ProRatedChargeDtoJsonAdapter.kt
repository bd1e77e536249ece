/*
 * Converts ProRatedChargeDto to and from a flat JSON object of six required fields. Construction
 * fetches three delegates from Moshi: one for LocalDate, one for Int and one Long adapter shared
 * by all four amount fields. fromJson dispatches each key by its index in options into a nullable
 * local and skips unknown keys. After the object closes it checks every local in turn, so the
 * first absent field in declaration order is the one reported. toJson writes all six fields in
 * that same order.
 */
package com.weltavik.engine.network.api

import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as Dispatcher
import java.time.LocalDate

class ProRatedChargeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProRatedChargeDto>() {

    /**
     * Position in this list is the branch number in fromJson: 0 packageChangeDate through 5
     * proratedChargeAmount.
     */
    private val options: Dispatcher = Dispatcher.of(
        "packageChangeDate",
        "billingCycleDaysRemaining",
        "previousPackageCost",
        "newPackageCost",
        "averageBilledAmount",
        "proratedChargeAmount"
    )

    /**
     * LocalDate has no built-in Moshi adapter, so the Moshi given here must supply one or
     * construction fails.
     */
    private val packageChangeDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "packageChangeDate")

    /**
     * Int::class.java is the primitive int class; values outside the Int range fail while reading.
     */
    private val billingCycleDaysRemainingAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "billingCycleDaysRemaining")

    /**
     * One Long adapter serves previousPackageCost, newPackageCost, averageBilledAmount and
     * proratedChargeAmount, as they share type and annotations; the name given here is just the
     * first of them.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "previousPackageCost")

    override fun fromJson(reader: JsonReader): ProRatedChargeDto {
        // Each local stays null until its key is read, which lets the final step tell missing
        // fields apart.
        var packageChangeDate: LocalDate? = null
        var billingCycleDaysRemaining: Int? = null
        var previousPackageCost: Long? = null
        var newPackageCost: Long? = null
        var averageBilledAmount: Long? = null
        var proratedChargeAmount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageChangeDate =
                    packageChangeDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "packageChangeDate", "packageChangeDate", reader
                        )

                1 -> billingCycleDaysRemaining =
                    billingCycleDaysRemainingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "billingCycleDaysRemaining",
                            "billingCycleDaysRemaining",
                            reader
                        )

                // Branches 2 to 5 reuse longAdapter, differing only in the target local and the
                // name in the error.
                2 -> previousPackageCost =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "previousPackageCost",
                            "previousPackageCost",
                            reader
                        )

                3 -> newPackageCost =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "newPackageCost",
                            "newPackageCost",
                            reader
                        )

                4 -> averageBilledAmount =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "averageBilledAmount",
                            "averageBilledAmount",
                            reader
                        )

                5 -> proratedChargeAmount =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "proratedChargeAmount",
                            "proratedChargeAmount",
                            reader
                        )

                -1 -> {
                    // Unknown keys are skipped with their whole value, nested objects included, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for any enclosing adapter.
        reader.endObject()

        // Example: an object carrying only packageChangeDate and proratedChargeAmount fails on
        // billingCycleDaysRemaining, the first null checked, even though three others are also
        // missing.
        return ProRatedChargeDto(
            packageChangeDate = packageChangeDate
                ?: throw Util.missingProperty("packageChangeDate", "packageChangeDate", reader),
            billingCycleDaysRemaining = billingCycleDaysRemaining
                ?: throw Util.missingProperty(
                    "billingCycleDaysRemaining",
                    "billingCycleDaysRemaining",
                    reader
                ),
            previousPackageCost = previousPackageCost
                ?: throw Util.missingProperty(
                    "previousPackageCost",
                    "previousPackageCost",
                    reader
                ),
            newPackageCost = newPackageCost
                ?: throw Util.missingProperty(
                    "newPackageCost",
                    "newPackageCost",
                    reader
                ),
            averageBilledAmount = averageBilledAmount
                ?: throw Util.missingProperty(
                    "averageBilledAmount",
                    "averageBilledAmount",
                    reader
                ),
            proratedChargeAmount = proratedChargeAmount
                ?: throw Util.missingProperty(
                    "proratedChargeAmount",
                    "proratedChargeAmount",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProRatedChargeDto?) {
        // Null input throws; wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("packageChangeDate")
        packageChangeDateAdapter.toJson(writer, value.packageChangeDate)
        writer.name("billingCycleDaysRemaining")
        billingCycleDaysRemainingAdapter.toJson(
            writer,
            value.billingCycleDaysRemaining
        )
        writer.name("previousPackageCost")
        longAdapter.toJson(writer, value.previousPackageCost)
        writer.name("newPackageCost")
        longAdapter.toJson(writer, value.newPackageCost)
        writer.name("averageBilledAmount")
        longAdapter.toJson(writer, value.averageBilledAmount)
        writer.name("proratedChargeAmount")
        longAdapter.toJson(writer, value.proratedChargeAmount)
        writer.endObject()
    }

    override fun toString(): String =
        b_2.l(
            39,
            "GeneratedJsonAdapter(ProRatedChargeDto)"
        )

}
