// Stand-ins for the session SDK's masking rules of its remote JSON config (solraren). Each class has
// the constructor its generated serializer calls: the bit mask of the fields read comes with the
// values, and a field whose bit is unset takes its default.
package app.remoteconfig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Suppress("UNCHECKED_CAST")
private fun <T> child(serializer: KSerializer<T>): KSerializer<Any> = serializer as KSerializer<Any>
private val stringList: KSerializer<Any> = child(ListSerializer(String.serializer()))
private val nullableStringList: KSerializer<Any> = child(ListSerializer(String.serializer().nullable))

@kotlinx.serialization.Serializable
data class MaskingRules(
    val fullMasking: MaskingRulesFullMasking? = MaskingRulesFullMasking(),
    val textMasking: List<MaskingRulesTextMasking>? = emptyList(),
    val imageMasking: List<MaskingRulesImageMasking>? = emptyList(),
) {
    constructor(
        seen: Int,
        fullMasking: MaskingRulesFullMasking?,
        textMasking: List<MaskingRulesTextMasking>?,
        imageMasking: List<MaskingRulesImageMasking>?,
    ) : this(
        if (seen and 1 != 0) fullMasking else MaskingRulesFullMasking(),
        if (seen and 2 != 0) textMasking else emptyList(),
        if (seen and 4 != 0) imageMasking else emptyList(),
    )

    companion object {
        @JvmField
        val serializers: Array<KSerializer<Any>> = arrayOf(
            child(MaskingRulesFullMasking.serializer()),
            child(ListSerializer(MaskingRulesTextMasking.serializer())),
            child(ListSerializer(MaskingRulesImageMasking.serializer())),
        )
    }
}

@kotlinx.serialization.Serializable
data class MaskingRulesFullMasking(
    val app: List<String>? = emptyList(),
    val sdk: List<String>? = emptyList(),
    val flutterPlugin: List<String>? = emptyList(),
) {
    constructor(seen: Int, app: List<String>?, sdk: List<String>?, flutterPlugin: List<String>?) : this(
        if (seen and 1 != 0) app else emptyList(),
        if (seen and 2 != 0) sdk else emptyList(),
        if (seen and 4 != 0) flutterPlugin else emptyList(),
    )

    companion object {
        @JvmField
        val serializers: Array<KSerializer<Any>> = arrayOf(stringList, stringList, stringList)
    }
}

@kotlinx.serialization.Serializable
data class MaskingRulesImageMasking(
    val app: List<String?> = emptyList(),
    val maskAllImages: Boolean? = null,
) {
    constructor(seen: Int, maskAllImages: Boolean?, app: List<String?>?) : this(
        if (seen and 1 != 0 && app != null) app else emptyList(),
        if (seen and 2 != 0) maskAllImages else null,
    )

    /** `app.masking.SelectorFunction` 0 reads the rule's app list under this name. */
    val value: List<String?> get() = app

    companion object {
        @JvmField
        val serializers: Array<KSerializer<Any>> = arrayOf(nullableStringList)
    }
}

@kotlinx.serialization.Serializable
data class MaskingRulesTextMasking(
    val isEnabled: Boolean? = null,
    val app: List<String?> = emptyList(),
    val maskAllText: Boolean? = null,
    val maskOnly: MaskingRulesTextMaskingMaskOnly? = null,
) {
    constructor(
        seen: Int,
        isEnabled: Boolean?,
        app: List<String?>?,
        maskAllText: Boolean?,
        maskOnly: MaskingRulesTextMaskingMaskOnly?,
    ) : this(
        if (seen and 1 != 0) isEnabled else null,
        if (seen and 2 != 0 && app != null) app else emptyList(),
        if (seen and 4 != 0) maskAllText else null,
        if (seen and 8 != 0) maskOnly else null,
    )

    /** `app.masking.SelectorFunction` 2 tests the enabled flag under this name (null counts as false there). */
    val success: Boolean? get() = isEnabled

    /** `app.masking.SelectorFunction` 3 reads the rule's app list under this name. */
    val body: List<String?> get() = app

    companion object {
        @JvmField
        val serializers: Array<KSerializer<Any>> =
            arrayOf(child(Boolean.serializer()), nullableStringList, child(Boolean.serializer()), child(Boolean.serializer()))
    }
}

@kotlinx.serialization.Serializable
data class MaskingRulesTextMaskedPatterns(
    val label: String? = null,
    val regex: String,
    val fastLookupRegex: String? = null,
) {
    /** regex (bit 2) is required: without it the read fails as the generated code does. */
    constructor(label: String?, seen: Int, regex: String?, fastLookupRegex: String?) : this(
        if (seen and 1 != 0) label else null,
        if (seen and 2 != 0 && regex != null) regex
        else throw kotlinx.serialization.MissingFieldException("regex", "com.solraren.android.core.features.config.model.JsonConfig.MaskingRulesTextMaskedPatterns"),
        if (seen and 4 != 0) fastLookupRegex else null,
    )
}
